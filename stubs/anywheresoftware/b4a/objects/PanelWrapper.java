// Stands in for the tool runtime's panel wrapper (a BALayout, or any view group it is given).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper {
    ViewGroup vg() {
        return (ViewGroup) getObject();
    }

    @Override
    View newView(Context c) {
        return new BALayout(c);
    }

    public void AddView(View v, int left, int top, int width, int height) {
        vg().addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), vg().getChildAt(index));
    }

    public void RemoveAllViews() {
        vg().removeAllViews();
    }

    public Object LoadLayout(String layout, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layout, ba, vg());
    }

    public Drawable getBackground() {
        return vg().getBackground();
    }
}
