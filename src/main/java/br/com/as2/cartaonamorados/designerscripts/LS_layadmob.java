/*
 * Scales every view of the ad layout at rate 0.3 and sets no bounds of its own, so each view keeps
 * its scaled designer values.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_layadmob {
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
																								java.util.Map IdMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);

}
}
