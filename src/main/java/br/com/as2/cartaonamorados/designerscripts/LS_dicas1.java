/*
 * Positions the views of a dialog for the given screen width, height and scale. After the library
 * scales every view at rate 0.3, it sets bounds one view at a time, and later steps read sizes and
 * positions written by earlier ones. The result is a near-full-screen pdialogo holding a centred
 * pcustom, with a square pnl1 at the top, images and a message laid over it, and buttons, a
 * separator, lbdata and btnfechar toward the bottom.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_dicas1 {
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
																								java.util.Map IdMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
        // The rate is set before scaleAll applies it to every view in props; the setters below
        // then overwrite only the bounds they touch.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
        props.get("pdialogo").vw.setLeft((int)(0.01*width));
        props.get("pdialogo").vw.setWidth((int)(0.99*width - 0.01*width));
        props.get("pdialogo").vw.setTop((int)(0.01*height));
        props.get("pdialogo").vw.setHeight((int)(0.99*height - 0.01*height));
        // Only this box's width and height survive, because the next lines recentre it in
        // pdialogo: width 1000 and height 800 give 880x728 inside 980x784, so left is 490-440=50
        // and top is 392-364=28.
        props.get("pcustom").vw.setLeft((int)(0.06*width));
        props.get("pcustom").vw.setWidth((int)(0.94*width - 0.06*width));
        props.get("pcustom").vw.setTop((int)(0.06*height));
        props.get("pcustom").vw.setHeight((int)(0.97*height - 0.06*height));
        props.get("pcustom").vw.setLeft((int)(props.get("pdialogo").vw.getWidth()/2d - props.get("pcustom").vw.getWidth()/2));
        props.get("pcustom").vw.setTop((int)(props.get("pdialogo").vw.getHeight()/2d - props.get("pcustom").vw.getHeight()/2));
        props.get("lbdata").vw.setLeft((int)(0.02*width));
        props.get("lbdata").vw.setWidth((int)(0.86*width - 0.02*width));
        // lbdata is centred at its full width before btnfechar's width is cut from it, so the
        // freed space lies on its right.
        props.get("lbdata").vw.setLeft((int)(props.get("pcustom").vw.getWidth()/2d - props.get("lbdata").vw.getWidth()/2));
        props.get("lbdata").vw.setWidth(props.get("lbdata").vw.getWidth() - props.get("btnfechar").vw.getWidth());
        // lbdata ends half its own height plus 10*scale above pcustom's bottom: top 28, height
        // 728, label height 40 and scale 2 give 756-20-20-40=676.
        props.get("lbdata").vw.setTop((int)(props.get("pcustom").vw.getTop()+props.get("pcustom").vw.getHeight()- props.get("lbdata").vw.getHeight()/2d -10d*scale-props.get("lbdata").vw.getHeight()));
        props.get("pnlsepara").vw.setLeft((int)(0.01*width));
        props.get("pnlsepara").vw.setWidth((int)(0.87*width - 0.01*width));
        props.get("pnlsepara").vw.setLeft((int)(props.get("pcustom").vw.getWidth()/2d - props.get("pnlsepara").vw.getWidth()/2));
        props.get("pnlsepara").vw.setTop((int)(props.get("lbdata").vw.getTop() - 8d*scale-props.get("pnlsepara").vw.getHeight()));
        // pnl1 is square with pcustom's width, so its height is not bounded by pcustom's height.
        props.get("pnl1").vw.setTop(0);
        props.get("pnl1").vw.setWidth(props.get("pcustom").vw.getWidth());
        props.get("pnl1").vw.setHeight(props.get("pnl1").vw.getWidth());
        props.get("pnl1").vw.setLeft((int)(props.get("pcustom").vw.getWidth()/2d - props.get("pnl1").vw.getWidth()/2));
        props.get("imgvmain").vw.setTop(0);
        props.get("imgvmain").vw.setLeft(0);
        props.get("imgvmain").vw.setWidth(props.get("pnl1").vw.getWidth());
        props.get("imgvmain").vw.setHeight(props.get("pnl1").vw.getHeight());
        props.get("lbtxtmensagem").vw.setLeft((int)(props.get("imgvmain").vw.getLeft() + 0.02*width));
        props.get("lbtxtmensagem").vw.setWidth((int)(props.get("imgvmain").vw.getWidth() - 0.04*width));
        props.get("lbtxtmensagem").vw.setTop((int)(props.get("imgvmain").vw.getTop() + 0.02*height));
        props.get("lbtxtmensagem").vw.setHeight((int)(props.get("imgvmain").vw.getHeight() - 0.04*height));
        props.get("img1").vw.setLeft(props.get("pnl1").vw.getLeft());
        props.get("img1").vw.setTop(props.get("pnl1").vw.getTop());
        props.get("img1").vw.setWidth(props.get("pnl1").vw.getWidth());
        props.get("img1").vw.setHeight(props.get("pnl1").vw.getHeight());
        // pnlbotoes is centred in the gap below pnl1, then lifted 20*scale: pcustom height 1000,
        // pnl1 bottom 600, own height 100 and scale 1 give 150+600-20=730.
        props.get("pnlbotoes").vw.setTop((int)((props.get("pcustom").vw.getHeight()-(props.get("pnl1").vw.getTop()+props.get("pnl1").vw.getHeight())-props.get("pnlbotoes").vw.getHeight())/2d+(props.get("pnl1").vw.getTop()+props.get("pnl1").vw.getHeight())-20d*scale));
        props.get("pnlbotoes").vw.setLeft((int)(props.get("pcustom").vw.getWidth()/2d - props.get("pnlbotoes").vw.getWidth()/2));
        props.get("btnfechar").vw.setTop((int)(props.get("lbdata").vw.getTop() - 4d*scale));
        // btnfechar's right edge lands 3*scale past 0.86*width.
        props.get("btnfechar").vw.setLeft((int)(0.86*width + 3d*scale - props.get("btnfechar").vw.getWidth()));
}
}
