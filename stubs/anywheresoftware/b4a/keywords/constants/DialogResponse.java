// Stand-in for the tool's runtime dialog answer constants.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
            NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
}
