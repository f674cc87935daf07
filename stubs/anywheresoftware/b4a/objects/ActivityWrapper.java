// Stands in for the tool runtime's activity wrapper (its view is the activity's BALayout).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public Object LoadLayout(String layout, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layout, ba, (ViewGroup) getObject());
    }
}
