package br.com.as2.cartaonamorados.designerscripts;

import java.util.Map;

public class LS_page3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _originalprops, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Places img_googleplay directly under lbinfo31, centered horizontally, and lays out a 2x2 grid of
// images. The grid's column centers are at 29% and 71% of the width and its row centers at 40% and
// 79% of the height.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Reads lbinfo31's top and height as the scaling step left them, since nothing here moves
// lbinfo31.
views.get("img_googleplay").vw.setTop((int)(views.get("lbinfo31").vw.getTop() + views.get("lbinfo31").vw.getHeight()));
views.get("img_googleplay").vw.setLeft((int)((width - 0)*50d / 100 - (views.get("img_googleplay").vw.getWidth())/2));
// Each left is the column center minus half the image's width. With width 1080 and a 300-wide
// image, 313.2 - 150 truncates to 163.
views.get("iv1").vw.setLeft((int)((width - 0)*0.29d - (views.get("iv1").vw.getWidth())/2));
views.get("iv2").vw.setLeft((int)((width - 0)*0.71d - (views.get("iv2").vw.getWidth())/2));
views.get("iv3").vw.setLeft((int)((width - 0)*0.29d - (views.get("iv3").vw.getWidth())/2));
views.get("iv4").vw.setLeft((int)((width - 0)*0.71d - (views.get("iv4").vw.getWidth())/2));
// Each top is the row center minus half the image's height, so iv1 and iv2 share one row and iv3
// and iv4 the other.
views.get("iv1").vw.setTop((int)((height - 0)*0.4d - views.get("iv1").vw.getHeight()/2));
views.get("iv2").vw.setTop((int)((height - 0)*0.4d - views.get("iv2").vw.getHeight()/2));
views.get("iv3").vw.setTop((int)((height - 0)*0.79d - views.get("iv3").vw.getHeight()/2));
views.get("iv4").vw.setTop((int)((height - 0)*0.79d - views.get("iv4").vw.getHeight()/2));
}
}
