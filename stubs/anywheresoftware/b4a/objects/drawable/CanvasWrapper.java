// Stands in for the tool runtime's canvas wrapper; only its bitmap wrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper {
        @Override
        public Bitmap getObject() {
            return (Bitmap) super.getObject();
        }

        public void Initialize(String dir, String file) throws IOException {
            setObject(decode(dir, file, null));
        }

        // scaled to width x height, or to fit inside them when keepRatio is true
        public void InitializeResize(String dir, String file, int width, int height, boolean keepRatio) throws IOException {
            Bitmap b = decode(dir, file, null);
            if (keepRatio) {
                float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * r));
                height = Math.max(1, Math.round(b.getHeight() * r));
            }
            setObject(Bitmap.createScaledBitmap(b, width, height, true));
        }

        // decoded at the largest power-of-two reduction that stays at least width x height
        public void InitializeSample(String dir, String file, int width, int height) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            decode(dir, file, o);
            int s = 1;
            while (o.outWidth / (s * 2) >= width && o.outHeight / (s * 2) >= height)
                s *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = s;
            setObject(decode(dir, file, o));
        }

        private static Bitmap decode(String dir, String file, BitmapFactory.Options o) throws IOException {
            try (InputStream in = File.openInput(dir, file)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        }

        // writes the bitmap to the stream; the caller closes it
        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }
}
