/*
 * Scales the views in the map at rate 0.3 and sets no explicit position or size, so each view
 * keeps what scaling gives it.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_customdialog {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map designScriptVariants,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
return;
}
}
