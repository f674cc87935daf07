/*
 * Lays out an action bar: pnlactionbar spans the width, a menu icon is centred in btnmenu, a tray
 * icon sits near the right edge, and two labels fill the space between.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_layactionbar {
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
																								java.util.Map IdMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
        props.get("pnlactionbar").vw.setLeft(0);
        props.get("pnlactionbar").vw.setWidth((int)(1d*width-0));
        // btnmenu keeps its scaled bounds here; only its width and height are read to centre the
        // icon.
        props.get("ivbtnmenu").vw.setLeft((int)(props.get("btnmenu").vw.getWidth()/2d - props.get("ivbtnmenu").vw.getWidth()/2));
        props.get("ivbtnmenu").vw.setTop((int)(props.get("btnmenu").vw.getHeight()/2d - props.get("ivbtnmenu").vw.getHeight()/2));
        // ivtray is placed before the labels, because their widths read its left edge.
        props.get("ivtray").vw.setLeft((int)(props.get("pnlactionbar").vw.getWidth() - 0.02d*width - props.get("ivtray").vw.getWidth()));
        props.get("ivtray").vw.setTop((int)(props.get("pnlactionbar").vw.getHeight()/2d - props.get("ivtray").vw.getHeight()/2));
        // Both labels share one span, from 2*scale past btnmenu to 5*scale before ivtray: btnmenu
        // 0 to 100, ivtray left 940, scale 2 gives left 104 and width 826.
        props.get("lbtipo2").vw.setLeft((int)((props.get("btnmenu").vw.getLeft()+props.get("btnmenu").vw.getWidth())+(2d*scale)));
        props.get("lbtipo2").vw.setWidth((int)((props.get("ivtray").vw.getLeft())-(5d*scale)-((props.get("btnmenu").vw.getLeft()+props.get("btnmenu").vw.getWidth())+(2d*scale))));
        props.get("lbinfo2").vw.setLeft((int)((props.get("btnmenu").vw.getLeft()+props.get("btnmenu").vw.getWidth())+(2d*scale)));
        props.get("lbinfo2").vw.setWidth((int)((props.get("ivtray").vw.getLeft())-(5d*scale)-((props.get("btnmenu").vw.getLeft()+props.get("btnmenu").vw.getWidth())+(2d*scale))));
}
}
