/*
 * Makes pcell1 a full-width square and fits ivcell1 inside it with a margin of 4 * scale on each
 * side.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_cells {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map designScriptVariants,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcell1").vw.setWidth((int)((100d / 100 * width)));
views.get("pcell1").vw.setHeight((int)((views.get("pcell1").vw.getWidth())));
views.get("ivcell1").vw.setLeft((int)((4d * scale)));
views.get("ivcell1").vw.setWidth((int)(views.get("pcell1").vw.getWidth()-(4d * scale)-(4d * scale)));
views.get("ivcell1").vw.setTop((int)((4d * scale)));
// With width 360 and scale 2, the image is 344 by 344 at (8, 8). Both insets read pcell1's size,
// so pcell1 is sized first.
views.get("ivcell1").vw.setHeight((int)(views.get("pcell1").vw.getHeight()-(4d * scale)-(4d * scale)));
return;
}
}
