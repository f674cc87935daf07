/*
 * Scales every view, then sizes pnlab, pcontent and webview1 to the full screen width, with
 * webview1 taking pcontent's height.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_ajuda {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map designScriptVariants,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((100d / 100 * width)));
views.get("pcontent").vw.setWidth((int)((100d / 100 * width)));
// pcontent gets the height left over after pnlab, e.g. 800 - 60 = 740. webview1 copies this value,
// so its height step must stay after this one.
views.get("pcontent").vw.setHeight((int)((100d / 100 * height) - (views.get("pnlab").vw.getHeight())));
views.get("webview1").vw.setTop((int)(0));
views.get("webview1").vw.setHeight((int)((views.get("pcontent").vw.getHeight())));
views.get("webview1").vw.setWidth((int)((100d / 100 * width)));
return;
}
}
