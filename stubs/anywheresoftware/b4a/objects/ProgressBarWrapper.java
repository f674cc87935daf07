// Stands in for the tool runtime's progress bar wrapper.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper {
    public void setProgress(int progress) {
        ((ProgressBar) getObject()).setProgress(progress);
    }
}
