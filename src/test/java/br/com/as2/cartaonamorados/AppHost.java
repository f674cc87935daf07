package br.com.as2.cartaonamorados;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Does for the app what Android does and Robolectric does not: creates the services the app
 *  starts, launches the activities it starts and runs the main looper. Nothing else. */
public class AppHost {
	public final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	final Map<String, Service> services = new HashMap<>();
	final Application app = RuntimeEnvironment.getApplication();
	/** The device's id: Android gives every device one, Robolectric none. */
	static final String DEVICE_ID = "5f3a9c2e7b1d4086";

	public AppHost() {
		newProcess();
		shadowOf(app).checkActivities(true);
		android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, DEVICE_ID);
	}

	/** Each AppHost is a new process: the modules' process state and what the stand-ins kept are
	 *  dropped, as when Android starts the app anew (the JVM is shared between tests). */
	private static void newProcess() {
		try {
			for (String m : new String[] {"main", "starter", "dicas", "sticker1", "sticker2", "msgerro", "firebasemessaging"}) {
				Class<?> c = Class.forName("br.com.as2.cartaonamorados." + m);
				for (java.lang.reflect.Field f : c.getDeclaredFields()) {
					if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
					f.setAccessible(true);
					switch (f.getName()) {
						case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
						case "afterFirstLayout": case "processGlobalsRun": f.set(null, false); break;
						case "isFirst": f.set(null, true); break;
					}
				}
			}
			anywheresoftware.b4a.BA.applicationContext = null;
			anywheresoftware.b4a.keywords.Common.Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
			for (Class<?> c : new Class<?>[] {anywheresoftware.b4a.keywords.Common.class, anywheresoftware.b4a.phone.Phone.LogCat.class,
					anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, anywheresoftware.b4a.Msgbox.class,
					anywheresoftware.b4a.objects.BillingClientWrapper.class, anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.class})
				for (java.lang.reflect.Field f : c.getDeclaredFields())
					if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && java.util.Collection.class.isAssignableFrom(f.getType())) {
						f.setAccessible(true);
						((java.util.Collection<?>) f.get(null)).clear();
					}
			com.google.firebase.messaging.FirebaseMessaging.getInstance().topics.clear();
			anywheresoftware.b4a.admobwrapper.AdViewWrapper.testAdsAvailable = false;
			com.google.android.gms.ads.AdLoader.testAd = null;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Launches the start activity and runs until the app is idle. */
	public Activity start() {
		launch(new Intent(app, main.class));
		return current();
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the main looper for ms milliseconds of app time, handling what the app started. */
	public void run(long ms) {
		for (long t = 0; t <= ms; t += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			while (handleStarts()) shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public void run() {
		run(300);
	}

	private boolean handleStarts() {
		boolean any = false;
		ShadowApplication sa = shadowOf(app);
		Intent si;
		while ((si = sa.getNextStartedService()) != null) {
			any = true;
			startService(si);
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			Activity a = stack.get(i).get();
			if (a.isFinishing() && !a.isDestroyed()) {
				ActivityController<? extends Activity> c = stack.remove(i);
				if (i == stack.size() && i > 0) stack.get(i - 1).resume();
				c.pause().stop().destroy();
				any = true;
			}
		}
		ArrayList<Intent> started = new ArrayList<>();
		Intent ai;
		while ((ai = sa.getNextStartedActivity()) != null) started.add(ai);
		for (ActivityController<? extends Activity> c : new ArrayList<>(stack))
			while ((ai = shadowOf(c.get()).getNextStartedActivity()) != null) started.add(ai);
		// Robolectric gives the newest first; Android shows the one started last on top
		java.util.Collections.reverse(started);
		for (Intent in : started) {
			ComponentName cn = in.getComponent();
			if (cn != null && cn.getPackageName().equals(app.getPackageName()) && cn.getClassName().startsWith(app.getPackageName())) {
				launch(in);
				any = true;
			}
		}
		return any;
	}

	@SuppressWarnings("unchecked")
	private void launch(Intent in) {
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(in.getComponent().getClassName());
			if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
			ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, in);
			stack.add(c);
			c.setup();
			if (stack.size() > 1) stack.get(stack.size() - 2).stop();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		run();
	}

	@SuppressWarnings("unchecked")
	private void startService(Intent in) {
		try {
			String name = in.getComponent().getClassName();
			Service s = services.get(name);
			if (s == null) {
				s = Robolectric.buildService((Class<? extends Service>) Class.forName(name), in).create().get();
				services.put(name, s);
			}
			s.onStartCommand(in, 0, 1);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Presses a key in the current activity. */
	public void key(int keyCode) {
		current().onKeyDown(keyCode, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
		run();
	}
}
