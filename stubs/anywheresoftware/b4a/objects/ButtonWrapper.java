// Stands in for the tool runtime's button wrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends LabelWrapper {
    @Override
    View newView(Context c) {
        return new Button(c);
    }
}
