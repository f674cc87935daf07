// Stand-in for the tool's runtime service helper (the starter service gate).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ServiceHelper {
    public final Service service;

    public ServiceHelper(Service service) { this.service = service; }

    public static void init() {
        // Called once per process by the starter; this stand-in keeps no process-wide state to set up.
    }

    public static class StarterHelper {
        static final ArrayList<Runnable> waiting = new ArrayList<>();
        private static Runnable serviceWait;

        /** True when the starter service is created; else queues r, starts the starter and returns false. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable r, boolean notUsed) {
            try {
                Class<?> starter = Class.forName(activity.getPackageName() + ".starter");
                if (starter.getField("processBA").get(null) != null) return true;
                waiting.add(r);
                activity.startService(new Intent(activity, starter));
                return false;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        public static boolean runWaitForLayouts() {
            ArrayList<Runnable> l = new ArrayList<>(waiting);
            waiting.clear();
            for (Runnable r : l) r.run();
            return true;
        }

        public static boolean onStartCommand(BA ba, Runnable r) {
            r.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            serviceWait = r;
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
            waiting.remove(serviceWait);
            serviceWait = null;
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper w = new IntentWrapper();
            w.setObject(intent != null && intent.hasExtra("b4a_internal_intent") ? intent.getParcelableExtra("b4a_internal_intent") : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean notUsed, Class<?> notUsed2) {
            context.startService(intent);
        }
    }
}
