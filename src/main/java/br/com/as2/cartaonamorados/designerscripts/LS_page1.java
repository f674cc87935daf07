package br.com.as2.cartaonamorados.designerscripts;

import java.util.Map;

public class LS_page1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _originalprops, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Vertically centers the info labels and menu image at fixed fractions of the height, then centers
// lbicones horizontally. lbicones is chained between lbinfo12 and lbinfo13.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbinfo11").vw.setTop((int)((height - 0)*0.2d - views.get("lbinfo11").vw.getHeight()/2));
views.get("lbinfo12").vw.setTop((int)((height - 0)*0.42d - views.get("lbinfo12").vw.getHeight()/2));
// lbicones starts at lbinfo12's bottom and lbinfo13 starts at lbicones' bottom, so these lines
// must stay in this order.
views.get("lbicones").vw.setTop((int)(views.get("lbinfo12").vw.getTop() + views.get("lbinfo12").vw.getHeight()));
views.get("lbicones").vw.setLeft((int)((width - 0)*50d / 100 - (views.get("lbicones").vw.getWidth())/2));
views.get("lbinfo13").vw.setTop((int)(views.get("lbicones").vw.getTop() + views.get("lbicones").vw.getHeight()));
// lbinfo14 and imgmenu share a vertical center at 88% of the height, which is 1689.6 with height
// 1920.
views.get("lbinfo14").vw.setTop((int)((height - 0)*0.88d - views.get("lbinfo14").vw.getHeight()/2));
views.get("imgmenu").vw.setTop((int)((height - 0)*0.88d - views.get("imgmenu").vw.getHeight()/2));
}
}
