// Stands in for the tool runtime's gradient drawable wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper {
    @Override
    public Drawable getObject() {
        return (Drawable) super.getObject();
    }

    /**
     * This takes the platform enum, whereas the runtime takes the orientation as a string such as
     * TOP_BOTTOM.
     */
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
        setObject(new android.graphics.drawable.GradientDrawable(orientation, colors));
    }

    public void setCornerRadius(float radius) {
        ((android.graphics.drawable.GradientDrawable) getObject()).setCornerRadius(radius);
    }
}
