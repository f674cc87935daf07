// Stand-in for the tool's runtime module context (subs, events, resumable subs).
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.phone.Phone;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static Handler handler;
    public static Locale cul = Locale.US;
    public static String packageName;
    private static int lastRequestCode;

    public final Context context;
    public Activity activity;
    public Service service;
    public BALayout vg;
    public final BA processBA;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Object eventsTarget;
    public SharedProcessBA sharedProcessBA;
    private final HashMap<Integer, IOnActivityResult> results = new HashMap<>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public Exception lastException;
        boolean paused;
    }

    public abstract static class ResumableSub {
        public int state, catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    /** Thrown on after an uncaught sub error was handed to the starter. */
    static class AppCrash extends RuntimeException {
        AppCrash(Throwable cause) { super(cause); }
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        if (context instanceof Activity) activity = (Activity) context;
        htSubs = processBA != null ? processBA.htSubs : new HashMap<>();
        sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        applicationContext = context.getApplicationContext();
        packageName = applicationContext.getPackageName();
        if (handler == null) handler = new Handler(Looper.getMainLooper());
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean subExists(String name) { return htSubs.containsKey(name.toLowerCase(cul)); }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, true, event, false, params);
    }

    /**
     * throwErrorIfMissingSub is ignored in this stub, so a missing sub gives null, where the B4A
     * runtime throws.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (!allowDuringPause && isActivityPaused()) return null;
        event = event.toLowerCase(cul);
        try {
            if (Common.resumeWaiting(this, event, sender, params)) return null;
            Method m = htSubs.get(event);
            return m == null ? null : m.invoke(eventsTarget, params == null ? new Object[0] : params);
        } catch (Throwable t) {
            throw crash(t);
        }
    }

    private RuntimeException crash(Throwable t) {
        if (t instanceof InvocationTargetException) t = t.getCause();
        if (t instanceof AppCrash) return (AppCrash) t;
        try {
            Method m = Class.forName(packageName + ".starter").getMethod("_application_error", B4AException.class, String.class);
            m.invoke(null, AbsObjectWrapper.ConvertToWrapper(new B4AException(), t), Log.getStackTraceString(t));
        } catch (Exception ignored) {
            // no handler, or the handler failed: the original error is thrown on below
        }
        return new AppCrash(t);
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    public Activity getActivity() {
        if (activity != null) return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public Context getContext() {
        Activity a = getActivity();
        return a != null ? a : context;
    }

    public void setActivityPaused(boolean paused) { sharedProcessBA.paused = paused; }

    public boolean isActivityPaused() { return sharedProcessBA.paused; }

    public boolean runHook(String name, Object target, Object[] args) { return false; }

    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public void setLastException(Exception e) { sharedProcessBA.lastException = e; }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        int code = ++lastRequestCode;
        results.put(code, callback);
        getActivity().startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult r = results.remove(requestCode);
        if (r != null) r.ResultArrived(resultCode, data);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf((Class) cls, name);
    }

    public static String NumberToString(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(Double.parseDouble(o.toString()));
        return String.valueOf(o);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) v).doubleValue() : java.util.Objects.equals(test, v))
                return i;
        }
        return -1;
    }

    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        try {
            for (Field f : o.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return sb.append(']').toString();
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
        Phone.LogCat.feed(text);
    }
}
