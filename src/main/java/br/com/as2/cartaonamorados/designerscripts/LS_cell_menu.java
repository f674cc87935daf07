/*
 * Sets pmenu to 60 * scale high, then places lbnotificacao, swnot and the psepara line inside it.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_cell_menu {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map designScriptVariants,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pmenu").vw.setHeight((int)((60d * scale)));
// Centres the label vertically in pmenu, so pmenu's height must be set first. For example, scale 2
// gives 120, and a 40-high label lands at 40.
views.get("lbnotificacao").vw.setTop((int)((views.get("pmenu").vw.getHeight() / (double)2)-(views.get("lbnotificacao").vw.getHeight() / 2)));
views.get("swnot").vw.setTop((int)((16d * scale)));
// psepara is a strip along pmenu's bottom edge, as wide as pmenu.
views.get("psepara").vw.setTop((int)((views.get("pmenu").vw.getHeight())-(views.get("psepara").vw.getHeight())));
views.get("psepara").vw.setLeft((int)(0));
views.get("psepara").vw.setWidth((int)((views.get("pmenu").vw.getWidth())-0));
return;
}
}
