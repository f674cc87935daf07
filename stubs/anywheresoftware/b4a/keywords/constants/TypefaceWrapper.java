// Stand-in for the tool's runtime Typeface object.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    @Override
    public Typeface getObject() { return (Typeface) super.getObject(); }

    public static Typeface getFONTAWESOME() { return LoadFromAssets("b4a_fontawesome.otf"); }

    public static Typeface LoadFromAssets(String file) { return Typeface.createFromAsset(BA.applicationContext.getAssets(), file); }
}
