package br.com.as2.cartaonamorados.designerscripts;

import java.util.Map;

public class LS_page2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _originalprops, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Centers the texts vertically at 18%, 55%, 72% and 88% of the height, centers lbheart
// horizontally, and hangs lbinfo22 just below lbinfo21.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbinfo24").vw.setTop((int)((height - 0)*0.88d - views.get("lbinfo24").vw.getHeight()/2));
views.get("imgmenu").vw.setTop((int)((height - 0)*0.88d - views.get("imgmenu").vw.getHeight()/2));
views.get("lbinfo21").vw.setTop((int)((height - 0)*0.18d - views.get("lbinfo21").vw.getHeight()/2));
// lbinfo22 starts 1% of the height below lbinfo21's bottom, so lbinfo21 must be placed first. With
// height 1920 the gap is 19.2 before truncation.
views.get("lbinfo22").vw.setTop((int)((views.get("lbinfo21").vw.getTop() + views.get("lbinfo21").vw.getHeight())*1.00d + (height - 0)*0.01d));
views.get("lbheart").vw.setTop((int)((height - 0)*0.55d - views.get("lbheart").vw.getHeight()/2));
// left = half the width minus half the view's own width. With width 1080 and a 200-wide heart,
// that is 440.
views.get("lbheart").vw.setLeft((int)((width - 0)*50d / 100 - (views.get("lbheart").vw.getWidth())/2));
views.get("lbinfo23").vw.setTop((int)((height - 0)*0.72d - views.get("lbinfo23").vw.getHeight()/2));
}
}
