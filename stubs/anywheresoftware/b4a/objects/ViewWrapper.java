// Stands in for the tool runtime's base view wrapper: a view placed in pixels by BALayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.Locale;

public class ViewWrapper extends AbsObjectWrapper {
    public static int lastId;

    View view() {
        return (View) getObject();
    }

    // creates the view and wires <eventName>_click / _longclick / _touch when the module has those subs
    public void Initialize(BA ba, String eventName) {
        View v = newView(ba.getContext());
        v.setId(++lastId);
        setObject(v);
        wireEvents(ba, v, eventName, this);
    }

    View newView(Context c) {
        return new View(c);
    }

    public static void wireEvents(final BA ba, View v, String eventName, final Object sender) {
        final String e = eventName.toLowerCase(Locale.ROOT);
        if (ba.subExists(e + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(sender, e + "_click"));
        if (ba.subExists(e + "_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(sender, e + "_longclick");
                return true;
            });
        if (ba.subExists(e + "_touch")) {
            v.setClickable(true);
            v.setOnTouchListener((x, m) -> {
                ba.raiseEvent(sender, e + "_touch", m.getAction(), m.getX(), m.getY());
                return false;
            });
        }
    }

    // the view's params for a setter; a view with none gets BALayout params
    ViewGroup.LayoutParams params() {
        View v = view();
        if (v.getLayoutParams() == null)
            v.setLayoutParams(new BALayout.LayoutParams(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()));
        return v.getLayoutParams();
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = view().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : view().getLeft();
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = (BALayout.LayoutParams) params();
        p.left = left;
        view().setLayoutParams(p);
    }

    public int getTop() {
        ViewGroup.LayoutParams p = view().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : view().getTop();
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = (BALayout.LayoutParams) params();
        p.top = top;
        view().setLayoutParams(p);
    }

    public int getWidth() {
        ViewGroup.LayoutParams p = view().getLayoutParams();
        return p != null && p.width >= 0 ? p.width : view().getWidth();
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams p = params();
        p.width = width;
        view().setLayoutParams(p);
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = view().getLayoutParams();
        return p != null && p.height >= 0 ? p.height : view().getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams p = params();
        p.height = height;
        view().setLayoutParams(p);
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // the visibility is set at once; the view fades in or out over ms
    public void SetVisibleAnimated(int ms, boolean visible) {
        boolean changed = getVisible() != visible;
        setVisible(visible);
        if (changed && ms > 0) {
            AlphaAnimation a = new AlphaAnimation(visible ? 0 : 1, visible ? 1 : 0);
            a.setDuration(ms);
            view().startAnimation(a);
        }
    }

    public void setBackground(Drawable d) {
        view().setBackground(d);
    }

    public void setColor(int color) {
        // A plain background colour replaces any current background here, rounded corners
        // included, whereas the runtime's Color setter keeps the corners of a ColorDrawable or
        // GradientDrawable background.
        view().setBackgroundColor(color);
    }
}
