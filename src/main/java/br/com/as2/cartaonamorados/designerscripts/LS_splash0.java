package br.com.as2.cartaonamorados.designerscripts;

import java.util.Map;

public class LS_splash0 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _originalprops, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scales all views, then stretches pcontentsplash to the full screen size.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The multiplier of 1 keeps the whole dimension: on a 1080x1920 screen the panel becomes exactly
// 1080 by 1920, whatever its designed size.
views.get("pcontentsplash").vw.setWidth((int)((width - 0)*1d));
views.get("pcontentsplash").vw.setHeight((int)((height - 0)*1d));
}
}
