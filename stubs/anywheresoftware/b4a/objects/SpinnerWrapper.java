// Stands in for the tool runtime's spinner wrapper.
package anywheresoftware.b4a.objects;

import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper {
    Spinner sp() {
        return (Spinner) getObject();
    }

    public String GetItem(int index) {
        return String.valueOf(sp().getItemAtPosition(index));
    }

    public int getSize() {
        return sp().getCount();
    }

    public void setSelectedIndex(int index) {
        sp().setSelection(index);
    }
}
