// Stands in for the tool runtime's label (TextView) wrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper {
    TextView tv() {
        return (TextView) getObject();
    }

    @Override
    View newView(Context c) {
        return new TextView(c);
    }

    public void setText(CharSequence text) {
        tv().setText(text);
    }

    public void setTextColor(int color) {
        tv().setTextColor(color);
    }

    // in sp, like the designer
    public void setTextSize(float size) {
        tv().setTextSize(size);
    }

    public float getTextSize() {
        return tv().getTextSize() / tv().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTypeface(Typeface tf) {
        tv().setTypeface(tf);
    }
}
