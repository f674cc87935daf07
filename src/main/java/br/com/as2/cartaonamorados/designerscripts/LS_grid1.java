/*
 * Lays out a gallery grid screen: a full-width button strip, pnlbtngaleria, sits above a pnlgrid
 * that fills the rest of the height, and the button and label sit inside the strip.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_grid1 {
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
																								java.util.Map IdMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
        props.get("pnlbtngaleria").vw.setLeft((int)(0d*width));
        props.get("pnlbtngaleria").vw.setWidth((int)(1d*width - 0d*width));
        props.get("pnlgrid").vw.setLeft((int)(0d*width));
        props.get("pnlgrid").vw.setWidth((int)(1d*width - 0d*width));
        // pnlgrid starts at the strip's bottom and runs to the screen bottom: height 800 with a
        // strip at top 0 and 100 tall gives top 100 and height 700.
        props.get("pnlgrid").vw.setTop((int)((props.get("pnlbtngaleria").vw.getTop()+props.get("pnlbtngaleria").vw.getHeight())));
        props.get("pnlgrid").vw.setHeight((int)((1.0d*height-(props.get("pnlbtngaleria").vw.getTop()+props.get("pnlbtngaleria").vw.getHeight()))));
        // btngaleria is inset 1*scale on every side of the strip, so its size is the strip's size
        // minus 2*scale: 100 tall at scale 2 gives 96.
        props.get("btngaleria").vw.setTop((int)((props.get("pnlbtngaleria").vw.getTop())+(1.0d*scale)));
        props.get("btngaleria").vw.setHeight((int)((props.get("pnlbtngaleria").vw.getTop()+props.get("pnlbtngaleria").vw.getHeight())-(1.0d*scale)-((props.get("pnlbtngaleria").vw.getTop())+(1.0d*scale))));
        props.get("btngaleria").vw.setLeft((int)((props.get("pnlbtngaleria").vw.getLeft())+(1.0d*scale)));
        props.get("btngaleria").vw.setWidth((int)((props.get("pnlbtngaleria").vw.getLeft()+props.get("pnlbtngaleria").vw.getWidth())-(1.0d*scale)-((props.get("pnlbtngaleria").vw.getLeft())+(1.0d*scale))));
        // lbgaleria starts 3% of width past ivgaleria's right edge and ends at 98% of width: width
        // 1000 with ivgaleria from 10 to 90 gives left 120 and width 860.
        props.get("lbgaleria").vw.setLeft((int)((props.get("ivgaleria").vw.getLeft()+props.get("ivgaleria").vw.getWidth())+(0.03d*width)));
        props.get("lbgaleria").vw.setWidth((int)((0.98d*width)-((props.get("ivgaleria").vw.getLeft()+props.get("ivgaleria").vw.getWidth())+(0.03d*width))));
}
}
