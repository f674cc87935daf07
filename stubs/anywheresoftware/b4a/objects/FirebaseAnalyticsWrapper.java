// Plain stand-in for the Firebase Analytics wrapper: records the events it is sent.
package anywheresoftware.b4a.objects;

import android.os.Bundle;
import android.util.Pair;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;

public class FirebaseAnalyticsWrapper {
	public static final java.util.List<Pair<String, Bundle>> events = new ArrayList<>();
	private boolean initialized;

	public void Initialize() {
		initialized = true;
	}

	public void SendEvent(String name, Map params) {
		if (!initialized)
			return;
		Bundle b = new Bundle();
		if (params.getObject() != null)
			for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) params.getObject()).entrySet())
				b.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		// Only recorded in the static list, while the real wrapper logs the event to Firebase
		// Analytics.
		events.add(new Pair<>(name, b));
	}
}
