// Stand-in for the tool's runtime Intent object.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper {
    public static final String ACTION_SEND = Intent.ACTION_SEND;

    @Override
    public Intent getObject() { return (Intent) super.getObject(); }

    public void Initialize(String action, String uri) {
        setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void SetType(String type) { getObject().setDataAndType(getObject().getData(), type); }

    public void PutExtra(String name, Object value) {
        if (value instanceof String) getObject().putExtra(name, (String) value);
        else if (value instanceof Parcelable) getObject().putExtra(name, (Parcelable) value);
        else getObject().putExtra(name, (Serializable) value);
    }

    /** "package/class"; a class starting with "." is in that package; "" clears it. */
    public void SetComponent(String component) { getObject().setComponent(ComponentName.unflattenFromString(component)); }

    public void SetPackage(String packageName) { getObject().setPackage(packageName); }

    public void setFlags(int flags) { getObject().setFlags(flags); }

    public void WrapAsIntentChooser(String title) { setObject(Intent.createChooser(getObject(), title)); }

    public boolean HasExtra(String name) { return getObject().hasExtra(name); }

    public Object GetExtra(String name) { return getObject().getExtras().get(name); }

    public String ExtrasToString() {
        Bundle b = getObject().getExtras();
        if (b != null) b.size();
        return String.valueOf(b);
    }
}
