// Stands in for the tool runtime's cross-platform view wrapper and its XUI helper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class B4XViewWrapper extends ViewWrapper {
    public void SetBitmap(Bitmap b) {
        ((ImageView) getObject()).setImageBitmap(b);
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    // the view takes its new place at once
    public void SetLayoutAnimated(int ms, int left, int top, int width, int height) {
        // The ms argument is ignored here, while the runtime animates the move over that many
        // milliseconds.
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    // the view drawn into a bitmap of its size
    public B4XBitmapWrapper Snapshot() {
        View v = view();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return (B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), b);
    }

    // for a scroll view: the height of the panel inside it
    public int getScrollViewContentHeight() {
        return ((ViewGroup) getObject()).getChildAt(0).getLayoutParams().height;
    }

    public void setScrollViewContentHeight(int height) {
        View c = ((ViewGroup) getObject()).getChildAt(0);
        ViewGroup.LayoutParams p = c.getLayoutParams();
        p.height = height;
        c.setLayoutParams(p);
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper {
        @Override
        public Bitmap getObject() {
            return (Bitmap) super.getObject();
        }
    }

    public static class XUI {
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        public boolean getIsB4J() {
            return false;
        }

        // on Android the data folder is always the app's files folder
        public void SetDataFolder(String appName) {
        }

        public String getDefaultFolder() {
            return File.getDirInternal();
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepRatio) throws java.io.IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.InitializeResize(dir, file, width, height, keepRatio);
            return (B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), b.getObject());
        }
    }
}
