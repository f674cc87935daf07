// Stands in for the tool runtime's layout loader and designer-script helpers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public ViewWrapper vw;
    }

    private static int width, height;
    private static float scale;
    private static double rate;

    public static void setScaleRate(double r) {
        rate = r;
    }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double f = 1 + rate * ((width + height) / ((320 + 430) * scale) - 1);
        // Only left, top, width and height are scaled here, while the runtime's auto scaling also
        // scales the text size of views that show text.
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper v = a.vw;
            v.setLeft((int) (v.getLeft() * f));
            v.setTop((int) (v.getTop() * f));
            v.setWidth((int) (v.getWidth() * f));
            v.setHeight((int) (v.getHeight() * f));
        }
    }

    // screen diagonal in inches
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }

    // Inflates res/layout/<name>.xml into parent, binds the module's _<tag> fields and view events,
    // then runs designerscripts.LS_<name> when there is one.
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context c = parent.getContext();
        name = name.toLowerCase(Locale.ROOT);
        int first = parent.getChildCount();
        // The real runtime reads the designer's .bal layout files from the assets folder; this
        // stub inflates an Android layout resource of the lowercased name instead.
        LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, true);
        ViewWrapper p = new ViewWrapper();
        p.setObject(parent);
        anchor(parent, first, p.getWidth(), p.getHeight());
        Object module = ba.eventsTarget;
        Class<?> cls = module != null ? module.getClass() : Class.forName(ba.className);
        if (module == null)
            module = cls.getField("mostCurrent").get(null);
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = first; i < parent.getChildCount(); i++)
            bind(parent.getChildAt(i), ba, module, cls, views);
        LayoutValues lv = new LayoutValues();
        Class<?> script;
        try {
            script = Class.forName(c.getPackageName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return lv;
        }
        width = p.getWidth();
        height = p.getHeight();
        scale = BALayout.deviceScale;
        try {
            script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                    .invoke(null, ba, parent, lv, new HashMap<>(), views, width, height, scale);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception)
                throw (Exception) e.getCause();
            throw (Error) e.getCause();
        }
        return lv;
    }

    // The designer's anchors, in pixels as the layout loads into a parent of size w x h: a match_parent
    // side reaches the parent's edge less the view's margin on that side; layout_gravity right, bottom
    // or center_horizontal keeps the view at that margin from the right or bottom edge, or centred.
    private static void anchor(ViewGroup parent, int first, int w, int h) {
        for (int i = first; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            BALayout.LayoutParams p = (BALayout.LayoutParams) v.getLayoutParams();
            if (p.width == ViewGroup.LayoutParams.MATCH_PARENT)
                p.width = w - p.left - p.right;
            if (p.height == ViewGroup.LayoutParams.MATCH_PARENT)
                p.height = h - p.top - p.bottom;
            if ((p.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT)
                p.left = w - p.right - p.width;
            if ((p.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL)
                p.left = (w - p.width) / 2;
            if ((p.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM)
                p.top = h - p.bottom - p.height;
            if (v instanceof ViewGroup)
                anchor((ViewGroup) v, 0, p.width, p.height);
        }
    }

    private static void bind(View v, BA ba, Object module, Class<?> cls, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        // the designer stacks views in the order of the layout's lines: a button gets no raised elevation over later views
        if (v instanceof android.widget.Button) {
            v.setStateListAnimator(null);
            v.setElevation(0);
        }
        if (v.getTag() instanceof String) {
            String tag = (String) v.getTag();
            Object sender = v;
            Field f = field(cls, "_" + tag);
            if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(v);
                f.set(module, w);
                sender = w;
            }
            ViewWrapper.wireEvents(ba, v, tag, sender);
            ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
            a.vw = new ViewWrapper();
            a.vw.setObject(v);
            views.put(tag, a);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bind(((ViewGroup) v).getChildAt(i), ba, module, cls, views);
    }

    private static Field field(Class<?> cls, String name) {
        try {
            return cls.getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
