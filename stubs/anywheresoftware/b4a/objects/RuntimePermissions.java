// Stand-in for the tool's runtime permissions object.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.io.File;

public class RuntimePermissions {
    public String GetSafeDirDefaultExternal(String sub) {
        File d = BA.applicationContext.getExternalFilesDir(null);
        File f = new File(d != null ? d : BA.applicationContext.getFilesDir(), sub);
        f.mkdirs();
        return f.toString();
    }
}
