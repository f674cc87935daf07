// Stand-in for the tool's runtime File keyword (app folders and the APK's assets).
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static class OutputStreamWrapper extends AbsObjectWrapper {
        @Override
        public OutputStream getObject() { return (OutputStream) super.getObject(); }

        public void Close() throws IOException { getObject().close(); }
    }

    public static String getDirAssets() { return ASSETS; }

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }

    public static InputStream openInput(String dir, String file) throws IOException {
        if (dir.equals(ASSETS)) return BA.applicationContext.getAssets().open(file);
        return new FileInputStream(new java.io.File(dir, file));
    }

    /**
     * For the assets folder this checks a path on disk, so an asset always reads as missing,
     * whereas the runtime's Exists looks inside the assets.
     */
    public static boolean Exists(String dir, String file) { return new java.io.File(dir, file).exists(); }

    public static boolean Delete(String dir, String file) { return new java.io.File(dir, file).delete(); }

    public static void Copy(String dirIn, String fileIn, String dirOut, String fileOut) throws IOException {
        try (InputStream in = openInput(dirIn, fileIn); OutputStream out = new FileOutputStream(new java.io.File(dirOut, fileOut))) {
            in.transferTo(out);
        }
    }

    /** Copies on the main looper, then raises "complete" (Boolean success) on ba with the returned object as sender. */
    public static Object CopyAsync(BA ba, String dirIn, String fileIn, String dirOut, String fileOut) {
        Object task = new Object();
        BA.handler.post(() -> {
            boolean ok;
            try {
                Copy(dirIn, fileIn, dirOut, fileOut);
                ok = true;
            } catch (IOException e) {
                ba.setLastException(e);
                ok = false;
            }
            ba.raiseEvent(task, "complete", ok);
        });
        return task;
    }

    public static List ListFiles(String dir) {
        List l = new List();
        l.Initialize();
        // A folder that can't be listed makes list() return null and this loop throw, whereas the
        // runtime's ListFiles returns an uninitialized list.
        for (String name : new java.io.File(dir).list()) l.Add(name);
        return l;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, file), append));
        return w;
    }

    /** Reads "key=value" lines; empty lines and lines starting with '#' are passed over. */
    public static Map ReadMap(String dir, String file) throws IOException {
        Map m = new Map();
        m.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(openInput(dir, file), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                int eq = line.indexOf('=');
                // This is a simpler format than the Java properties files the runtime reads: there
                // are no escapes or ':' separators, spaces around keys and values are kept, and a
                // line without '=' is dropped.
                if (line.trim().isEmpty() || line.startsWith("#") || eq < 0) continue;
                m.Put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        return m;
    }
}
