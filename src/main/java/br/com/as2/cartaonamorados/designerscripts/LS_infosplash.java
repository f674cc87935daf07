/*
 * Lays out a paged info screen: pcontent fills the screen, a button bar pbotoes sits at its
 * bottom, and pmain with tabstrip1 fills the space above it, with three page dots and a next
 * button in the bar.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_infosplash {
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
																								java.util.Map IdMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
        props.get("pcontent").vw.setWidth((int)(1.0d*width));
        props.get("pcontent").vw.setTop(0);
        props.get("pcontent").vw.setHeight((int)(1.0d*height));
        props.get("pmain").vw.setWidth((int)(1.0d*width));
        props.get("pbotoes").vw.setWidth((int)(1.0d*width));
        // The bar's top depends on pcontent's height, so that height is set first; pmain then
        // stops 1*scale above the bar.
        props.get("pbotoes").vw.setTop(props.get("pcontent").vw.getHeight()-props.get("pbotoes").vw.getHeight());
        props.get("pmain").vw.setHeight((int)((props.get("pcontent").vw.getHeight()-props.get("pbotoes").vw.getHeight()-1d*scale)));
        props.get("tabstrip1").vw.setLeft(0);
        props.get("tabstrip1").vw.setWidth((int)(1d*width-0));
        props.get("tabstrip1").vw.setTop(0);
        props.get("tabstrip1").vw.setHeight((int)(1d*props.get("pmain").vw.getHeight()-0));
        // pdots is centred vertically in pbotoes and horizontally on the line at a quarter of pmain's width.
        props.get("pdots").vw.setTop((int)(props.get("pbotoes").vw.getHeight()/2d - props.get("pdots").vw.getHeight()/2));
        props.get("pdots").vw.setLeft((int)(props.get("pmain").vw.getWidth()/4d - props.get("pdots").vw.getWidth()/2));
        // ivdot2 is centred in pdots, and ivdot1 and ivdot3 sit on each side of it with a gap of
        // 5% of width, 50 px at width 1000.
        props.get("ivdot2").vw.setLeft((int)(props.get("pdots").vw.getWidth()/2d - props.get("ivdot2").vw.getWidth()/2));
        props.get("ivdot1").vw.setLeft((int)(props.get("ivdot2").vw.getLeft() - 0.05d*width - props.get("ivdot1").vw.getWidth()));
        props.get("ivdot3").vw.setLeft((int)(props.get("ivdot2").vw.getLeft() + props.get("ivdot2").vw.getWidth() + 0.05d*width));
        // btnprox takes the right half of the screen at the bar's full height.
        props.get("btnprox").vw.setWidth((int)(0.5d*width));
        props.get("btnprox").vw.setLeft((int)(1d*width - props.get("btnprox").vw.getWidth()));
        props.get("btnprox").vw.setHeight(props.get("pbotoes").vw.getHeight());
        // lbinfo is right-aligned 1% of width inside pmain, at 0.5% of height from the top: 4 px
        // at height 800.
        props.get("lbinfo").vw.setLeft((int)((props.get("pmain").vw.getWidth() - 0.01d*width - props.get("lbinfo").vw.getWidth())));
        props.get("lbinfo").vw.setTop((int)((0.005d*height)));
}
}
