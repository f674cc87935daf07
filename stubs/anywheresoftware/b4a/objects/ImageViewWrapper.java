// Stands in for the tool runtime's image view wrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper {
    @Override
    View newView(Context c) {
        ImageView iv = new ImageView(c);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return iv;
    }

    public void setBitmap(Bitmap b) {
        ((ImageView) getObject()).setImageBitmap(b);
    }

    // FILL stretches the bitmap over the view; any other gravity centres it
    public void setGravity(int gravity) {
        ((ImageView) getObject()).setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
    }
}
