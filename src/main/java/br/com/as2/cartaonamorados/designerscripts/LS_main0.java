/*
 * Positions the views of one layout after scaling: a full-screen content panel, three
 * button-and-label columns centered at 17%, 50% and 83.5% of the width near the panel bottom, a
 * badge on one button's corner, two logos, a message line and a block of panel content. Many lines
 * read sizes or positions set by earlier lines, so the statement order matters. Every name looked
 * up must be a key in views, or get returns null and the call throws.
 */
package br.com.as2.cartaonamorados.designerscripts;

import java.util.Map;

public class LS_main0 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _originalprops, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs first. The explicit sizes and positions below then replace the scaled values for
// the properties they set.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcontent0").vw.setWidth((int)((width - 0)*1d));
views.get("pcontent0").vw.setHeight((int)((height - 0)*1d));
// The bottom edge meets the screen bottom and the center sits at 45% of the width. With width
// 1080, a 200-wide label gets left 486 - 100 = 386.
views.get("lbdeslize").vw.setTop((int)((height - 0)*1.00d - views.get("lbdeslize").vw.getHeight()));
views.get("lbdeslize").vw.setLeft((int)((width - 0)*0.45d - (views.get("lbdeslize").vw.getWidth())/2));
views.get("btncartaodia").vw.setLeft((int)((width - 0)*0.17d - (views.get("btncartaodia").vw.getWidth())/2));
views.get("lbcartaodia").vw.setLeft((int)((width - 0)*0.17d - (views.get("lbcartaodia").vw.getWidth())/2));
// The label bottom sits 2.5% of the height above the bottom of pcontent0, whose height was set
// above. With height 1920, top = 1920 - 48 - label height.
views.get("lbcartaodia").vw.setTop((int)((views.get("pcontent0").vw.getHeight())*1.00d - (height - 0)*0.025d - views.get("lbcartaodia").vw.getHeight()));
// The button sits directly on top of its label, so the label's top must already be set.
views.get("btncartaodia").vw.setTop((int)(views.get("lbcartaodia").vw.getTop() - views.get("btncartaodia").vw.getHeight()));
views.get("btnsticker").vw.setLeft((int)((width - 0)*50d / 100 - (views.get("btnsticker").vw.getWidth())/2));
views.get("lbsticker").vw.setLeft((int)((width - 0)*50d / 100 - (views.get("lbsticker").vw.getWidth())/2));
// Makes the button square. This must happen before psticker reads the button's width.
views.get("btnsticker").vw.setWidth((int)((views.get("btnsticker").vw.getHeight())*100.00d / 100));
views.get("lbsticker").vw.setTop((int)((views.get("pcontent0").vw.getHeight())*1.00d - (height - 0)*0.02d - views.get("lbsticker").vw.getHeight()));
views.get("btnsticker").vw.setTop((int)(views.get("lbsticker").vw.getTop() - views.get("btnsticker").vw.getHeight()));
// Centers psticker on the button's top-right corner: half its height above the button's top and
// half its width past its right edge.
views.get("psticker").vw.setTop((int)((views.get("btnsticker").vw.getTop())*1.00d - (views.get("psticker").vw.getHeight())*50.00d / 100));
views.get("psticker").vw.setLeft((int)((views.get("btnsticker").vw.getLeft() + views.get("btnsticker").vw.getWidth())*1.00d - (views.get("psticker").vw.getWidth())*50.00d / 100));
views.get("btncriarcartao").vw.setLeft((int)((width - 0)*0.835d - (views.get("btncriarcartao").vw.getWidth())/2));
views.get("lbcriarcartao").vw.setLeft((int)((width - 0)*0.835d - (views.get("lbcriarcartao").vw.getWidth())/2));
views.get("lbcriarcartao").vw.setTop((int)((views.get("pcontent0").vw.getHeight())*1.00d - (height - 0)*0.025d - views.get("lbcriarcartao").vw.getHeight()));
views.get("btncriarcartao").vw.setTop((int)(views.get("lbcriarcartao").vw.getTop() - views.get("btncriarcartao").vw.getHeight()));
views.get("ivlogo").vw.setHeight((int)((height - 0)*0.24d));
views.get("ivlogo").vw.setWidth((int)((views.get("ivlogo").vw.getHeight())*100.00d / 100));
views.get("ivlogo").vw.setTop((int)((height - 0)*0.17d - (views.get("ivlogo").vw.getHeight())/2));
views.get("ivlogo").vw.setLeft((int)((width - 0)*0.95d - views.get("ivlogo").vw.getWidth()));
// ivlogo2 gets exactly the same box as ivlogo, so the two overlap.
views.get("ivlogo2").vw.setHeight((int)((height - 0)*0.24d));
views.get("ivlogo2").vw.setWidth((int)((views.get("ivlogo2").vw.getHeight())*100.00d / 100));
views.get("ivlogo2").vw.setTop((int)((height - 0)*0.17d - (views.get("ivlogo2").vw.getHeight())/2));
views.get("ivlogo2").vw.setLeft((int)((width - 0)*0.95d - views.get("ivlogo2").vw.getWidth()));
views.get("lbmsg").vw.setLeft((int)((width - 0)*0.05d));
// Spans from 5% to 95% of the width, so it is 90% of the width wide.
views.get("lbmsg").vw.setWidth((int)((width - 0)*0.95d - (width - 0)*0.05d));
views.get("lbmsg").vw.setTop((int)((height - 0)*0.48d - views.get("lbmsg").vw.getHeight()/2));
views.get("pnlprop").vw.setLeft((int)((width - 0)*0.05d));
// Vertically centers pnlprop on ivlogo, which depends on ivlogo's top and height set above.
views.get("pnlprop").vw.setTop((int)(views.get("ivlogo").vw.getTop() + views.get("ivlogo").vw.getHeight()*1d / 2 - views.get("pnlprop").vw.getHeight()/2));
// ivprop1 starts at lbconfira's bottom. lbapp then starts at ivprop1's bottom and shares its left
// edge.
views.get("ivprop1").vw.setTop((int)(views.get("lbconfira").vw.getTop() + views.get("lbconfira").vw.getHeight()));
views.get("lbapp").vw.setLeft((int)(views.get("ivprop1").vw.getLeft()));
views.get("lbapp").vw.setTop((int)(views.get("ivprop1").vw.getTop() + views.get("ivprop1").vw.getHeight()));
// The width is the panel width minus 4 times scale. With scale 2 that is 8 narrower.
views.get("lbapp").vw.setWidth((int)(views.get("pnlprop").vw.getWidth()*1d + (0 - scale)*4d));
}
}
