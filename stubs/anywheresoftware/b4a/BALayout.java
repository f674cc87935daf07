// Stands in for the tool runtime's absolute-position view group (activity root and panels).
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    // sorted by attribute id, as obtainStyledAttributes needs
    private static final int[] ATTRS = {android.R.attr.layout_gravity, android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom, android.R.attr.layout_x, android.R.attr.layout_y};
    public static float deviceScale = 1;

    public BALayout(Context c) {
        super(c);
    }

    public BALayout(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;
        // the designer's anchors, from the layout file (see LayoutBuilder.anchor)
        public int gravity, right, bottom;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, ATTRS);
        LayoutParams p = new LayoutParams(a.getDimensionPixelOffset(5, 0), a.getDimensionPixelOffset(6, 0), a.getLayoutDimension(1, 0), a.getLayoutDimension(2, 0));
        p.gravity = a.getInt(0, 0);
        p.right = a.getDimensionPixelOffset(3, 0);
        p.bottom = a.getDimensionPixelOffset(4, 0);
        a.recycle();
        return p;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup.LayoutParams own = getLayoutParams();
        int w = size(widthSpec, own == null ? 0 : own.width), h = size(heightSpec, own == null ? 0 : own.height);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.measure(spec(c.getLayoutParams().width, w), spec(c.getLayoutParams().height, h));
        }
        setMeasuredDimension(w, h);
    }

    private static int size(int spec, int own) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Math.max(own, 0) : MeasureSpec.getSize(spec);
    }

    private static int spec(int size, int parent) {
        if (size >= 0)
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(parent, size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams p = (LayoutParams) c.getLayoutParams();
            c.layout(p.left, p.top, p.left + c.getMeasuredWidth(), p.top + c.getMeasuredHeight());
        }
    }
}
