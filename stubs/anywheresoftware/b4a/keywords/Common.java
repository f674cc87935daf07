// Stand-in for the tool's runtime keywords (Common members the generated code calls).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final File File = new File();
    public static final DateTime DateTime = new DateTime();
    public static final Colors Colors = new Colors();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final B4AApplication Application = new B4AApplication();
    private static final Random random = new Random();
    private static final ArrayList<Wait> waits = new ArrayList<>();
    private static ProgressDialog progress;

    public static class ResumableSubWrapper extends AbsObjectWrapper {
    }

    private static class Wait {
        final BA key;
        final String event;
        final Object sender;
        final BA.ResumableSub rs;

        Wait(BA key, String event, Object sender, BA.ResumableSub rs) {
            this.key = key;
            this.event = event;
            this.sender = sender;
            this.rs = rs;
        }
    }

    private static BA key(BA ba) { return ba.processBA != null ? ba.processBA : ba; }

    private static Object unwrap(Object o) { return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper) o).getObject() : o; }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        waits.add(new Wait(key(ba), event.toLowerCase(BA.cul), unwrap(sender), rs));
    }

    /** Resumes the sub parked for this event (lower case) and sender on ba's module; false if none. */
    public static boolean resumeWaiting(BA ba, String event, Object sender, Object[] params) throws Exception {
        Object s = unwrap(sender);
        for (Wait w : waits) {
            if (w.key == key(ba) && w.event.equals(event) && (w.sender == null || w.sender == s)) {
                waits.remove(w);
                w.rs.resume(ba, params);
                return true;
            }
        }
        return false;
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        Object token = new Object();
        WaitFor("sleep", ba, rs, token);
        // a sub of a paused activity goes on when the activity resumes
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (ba.isActivityPaused())
                    BA.handler.postDelayed(this, 10);
                else
                    ba.raiseEvent(token, "sleep");
            }
        }, ms);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> {
            for (Wait w : waits) {
                if (w.event.equals("complete") && w.sender == rs) {
                    w.key.raiseEvent(rs, "complete", value);
                    return;
                }
            }
        });
    }

    public static Exception LastException(BA ba) { return ba.sharedProcessBA.lastException; }

    /**
     * id and color are ignored here; the B4A runtime uses the color in the IDE's log.
     */
    public static void LogImpl(String id, String text, int color) { BA.LogInfo(text); }

    public static int DipToCurrent(int dip) { return Math.round(dip * Density); }

    private static View layoutOf(BA ba) {
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        if (ba.vg != null) return ba.vg;
        if (a != null && a.vg != null) return a.vg;
        return ba.getActivity().findViewById(android.R.id.content);
    }

    public static int PerXToCurrent(float percent, BA ba) { return (int) (layoutOf(ba).getWidth() * percent / 100); }

    public static int PerYToCurrent(float percent, BA ba) { return (int) (layoutOf(ba).getHeight() * percent / 100); }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.getActivity()).setMessage(message).setTitle(title).setCancelable(cancelable);
        AlertDialog[] d = new AlertDialog[1];
        android.content.DialogInterface.OnClickListener click = (di, which) -> ba.raiseEvent(d[0], "msgbox_result", which);
        if (positive.length() > 0) b.setPositiveButton(positive, click);
        if (cancel.length() > 0) b.setNeutralButton(cancel, click);
        if (negative.length() > 0) b.setNegativeButton(negative, click);
        if (icon != null && icon.IsInitialized()) b.setIcon(new BitmapDrawable(ba.getActivity().getResources(), icon.getObject()));
        b.setOnCancelListener(di -> ba.raiseEvent(d[0], "msgbox_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL));
        d[0] = b.create();
        show(d[0]);
        return d[0];
    }

    private static void show(android.app.Dialog d) {
        Msgbox.dialogs.add(d);
        d.setOnDismissListener(di -> Msgbox.dialogs.remove(d));
        d.show();
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progress = new ProgressDialog(ba.getActivity());
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        show(progress);
    }

    public static void ProgressDialogHide() {
        if (progress != null) progress.dismiss();
        progress = null;
    }

    public static void StartActivity(BA ba, Object target) {
        // Only an Intent or a Class is taken here; the B4A runtime also accepts the activity's
        // name as a string, which fails this cast.
        Intent i = target instanceof Intent ? (Intent) target : new Intent(ba.context, (Class<?>) target);
        Activity a = ba.getActivity();
        if (a != null) {
            a.startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    private static BA processBAOf(Object module) {
        try {
            return (BA) ((Class<?>) module).getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void CallSubDelayed(BA ba, Object module, String sub) {
        // Only a service module is started when its processBA is null; the B4A runtime also brings
        // an activity module to the front and delivers the call, while here the call to any other
        // module without processBA is dropped.
        if (processBAOf(module) == null && Service.class.isAssignableFrom((Class<?>) module))
            ba.context.startService(new Intent(ba.context, (Class<?>) module));
        BA.handler.post(new Runnable() {
            public void run() {
                BA target = processBAOf(module);
                if (target != null) target.raiseEvent(null, sub);
                else if (Service.class.isAssignableFrom((Class<?>) module)) BA.handler.postDelayed(this, 5);
            }
        });
    }

    public static Object CallSubNew(BA ba, Object module, String sub) {
        BA target = processBAOf(module);
        return target == null ? null : target.raiseEvent2(null, false, sub, false);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, file);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepRatio) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeResize(dir, file, width, height, keepRatio);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int width, int height) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, file, width, height);
        return b;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List ArrayToList(int[] values) {
        List l = new List();
        l.Initialize();
        for (int v : values) l.Add(v);
        return l;
    }

    public static char Chr(int code) { return (char) code; }

    public static double Floor(double d) { return Math.floor(d); }

    public static double Min(double a, double b) { return Math.min(a, b); }

    public static boolean Not(boolean b) { return !b; }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }

    public static String SmartStringFormatter(String format, Object value) {
        // Only "time" is handled here, and any other format gives the plain string; the B4A
        // runtime also handles date, datetime and number formats.
        if (format.equals("time")) return new SimpleDateFormat("HH:mm:ss").format(new java.util.Date((long) BA.ObjectToNumber(value)));
        return BA.ObjectToString(value);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    /**
     * The B4A runtime's DoEvents processes waiting messages, which this stub does not.
     */
    public static void DoEvents() {
        // Android has no public call that runs queued messages from inside a message: nothing is run.
    }
}
