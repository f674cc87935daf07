// Stand-in for the tool's runtime dialog bookkeeping.
package anywheresoftware.b4a;

import android.app.Dialog;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    /** Dialogs shown by Common and not yet dismissed. */
    public static final ArrayList<Dialog> dialogs = new ArrayList<>();

    public static void dismiss(boolean closeAll) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(dialogs)) d.dismiss();
        dialogs.clear();
    }
}
