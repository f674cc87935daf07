// Stands in for the tool runtime's state list drawable wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper {
    @Override
    public Drawable getObject() {
        return (Drawable) super.getObject();
    }

    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    public void AddState(int state, Drawable d) {
        ((android.graphics.drawable.StateListDrawable) getObject()).addState(new int[]{state}, d);
    }

    // used when no other state matches
    public void AddCatchAllState(Drawable d) {
        ((android.graphics.drawable.StateListDrawable) getObject()).addState(new int[0], d);
    }
}
