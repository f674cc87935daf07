/*
 * Shows one sticker pack and lets the user share a single sticker or install the whole pack in a
 * sticker app. The pack number comes from starter._tipostk. Its assets are copied into the
 * file-provider shared folder, registered with StickerCommander and drawn into a grid, while a
 * progress bar tracks the work. The Android lifecycle and key callbacks go through the static
 * processBA as named events such as "activity_create" and "activity_keypress", which the static
 * underscore methods handle through the shared mostCurrent instance. Flows that have to wait for
 * file copies, dialogs, sleeps, ad loads or activity results are written as BA.ResumableSub state
 * machines: each stores its next state and returns, and processBA resumes it later with the
 * awaited result. Interstitial and native ads are built only while ads are not unlocked, and the
 * native ad is assembled through reflection on the ads SDK classes.
 */
package br.com.as2.cartaonamorados;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.android.gms.ads.AdListener;

import ferdari.stickerComm.StickerCommander;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A single-instance activity: its static fields carry state across recreation for as long as the
 * process lives, and onCreate finishes any earlier instance it still remembers.
 */
public class sticker2 extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static event handler reaches views through it, so they can
	 * only run while it is non-null.
	 */
	public static sticker2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout. It is reset on every onCreate so the
	 * wait runs again for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as firstTime to activity_create. It is true only for the first create in the process,
	 * because afterFirstLayout clears it after raising the event.
	 */
	static boolean isFirst = true;
    /**
     * Not read or written in this file.
     */
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by every later
	 * instance; it outlives the activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so that the next onCreate can finish that
     * instance if it is still alive. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked resumed and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null means it has not been checked yet,
     * so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Id of the sticker picked in the grid, written as pack number, "-" and position (for example
 * "2-7"). It names the asset file shared to Telegram and is sent with every share analytics event.
 */
public static String _id_stk = "";
public static String _nome_app = "";
public static String _nome_pacote = "";
/**
 * True from the moment the add-to-app flow starts until the sticker app answers. While it is true,
 * closing the interstitial sends the pack again.
 */
public static boolean _show_install;
/**
 * First comma field of the pack's size entry, shown in lbinfo2.
 */
public static String _tam_pct = "";
public static String _url_app = "";
/**
 * Holds the activity-result listener proxy created by _startactivityforresult.
 */
public static Object _ion;
/**
 * Pack number as text, used as the StickerCommander pack id and matched by EnviarStickers, which
 * builds the same text from starter._tipostk.
 */
public static String _packid = "";
public static String _packname = "";
public grid _gridview = null;
public PanelWrapper _pcontent = null;
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public ButtonWrapper _btnwhatsstk = null;
public ImageViewWrapper _ivtray = null;
public StickerCommander _stickercommander = null;
public B4XViewWrapper.XUI _xui = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public ProgressBarWrapper _pb1 = null;
public LabelWrapper _lbanuncio = null;
public LabelWrapper _lbinfo2 = null;
public LabelWrapper _lbtipo2 = null;
public PanelWrapper _pbanner2 = null;
public PanelWrapper _adpanel = null;
public LabelWrapper _lbpremium = null;
public LabelWrapper _lbclique = null;
public PanelWrapper _pcompartilha = null;
public ImageViewWrapper _ivcartao = null;
public LabelWrapper _lbinfocartao = null;
public LabelWrapper _lbalteracartao = null;
public PanelWrapper _pcartao = null;
/**
 * Reused bitmap: activity_create loads the 32 dip tray icon into it, then PreencherStickers
 * replaces it and loads each sticker into it in turn.
 */
public CanvasWrapper.BitmapWrapper _traybitmap = null;
public ButtonWrapper _btnwhats = null;
public ButtonWrapper _btninsta = null;
public ButtonWrapper _btnface = null;
public ButtonWrapper _btntwitter = null;
public ButtonWrapper _btnshare2 = null;
public ButtonWrapper _btntelegram = null;
public PanelWrapper _pinfo = null;
public starter._adsize _adsize = null;
public PanelWrapper _pnlbotoes2 = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public cartao _cartao = null;
public utils _utils = null;
public lg _lg = null;
public msgerro _msgerro = null;
public funcoes _funcoes = null;
public dicas _dicas = null;
public abertura _abertura = null;
public sticker1 _sticker1 = null;
public firebasemessaging _firebasemessaging = null;
public assinatura _assinatura = null;
public crop _crop = null;
public dbutils _dbutils = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Returns the class token handed to the action bar and the grid, and from which _getba derives the
 * class name.
 */
public static Class<?> getObject() {
    return sticker2.class;
}
/**
 * Creates the BA layout and defers all app-level setup until the layout has a measured size.
 */
@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and records the display density.
		// A later creation instead finishes the earlier instance if it is still alive and is not
		// this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cartaonamorados", "br.com.as2.cartaonamorados.sticker2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sticker2).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises activity_resume, so events that arrive
        // during the layout wait see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the old activity BA link before the new one exists. afterFirstLayout sets a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when this call returns true; the same wl
        // runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then copies the measured size into
	 * the layout params and calls afterFirstLayout exactly once per create.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Another queued run may already have completed the setup.
			if (afterFirstLayout)
				return;
            // The activity may have been paused during the wait, which clears mostCurrent; polling
            // stops then.
            if (mostCurrent == null)
                return;
			// A width of 0 means no measure pass has happened yet, so the check is posted again
			// instead of building views on a zero-sized parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It builds the activity BA, resets globals, raises activity_create
	 * and then activity_resume, because onResume skipped the resume event while activityBA was
	 * still null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over during the layout wait, and the stale one must not
        // build anything.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cartaonamorados", "br.com.as2.cartaonamorados.sticker2");
		// processBA holds the activity BA only through a weak reference, so the process-wide
		// object does not keep the activity reachable.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layout this instance loads.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cartaonamorados.sticker2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then activity globals are set up before activity_create, because
        // _globals creates the view wrappers that _activity_create fills.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (sticker2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler itself may have started another activity, in which case this instance
		// no longer resumes.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sticker2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API 11 and later. A failure is
        // printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items added during create. onCreateOptionsMenu turns them into real menu
	 * entries later.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems after giving a hook the chance to handle it. It
	 * returns false, meaning no menu, when no items were added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each entry raises "<eventname>_click" with the event name in lower case; for
            // example, "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 /**
  * A tap on the action bar home button becomes activity_actionbarhomeclick. Every other item goes
  * to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lower-cased event name of one menu item and raises "<name>_click" from the UI
	 * thread with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Hooks run first. With an activity_keypress handler, the back key on API 18 and later is
     * queued and always consumed, and its handler result is applied afterwards. Other keys are
     * decided synchronously by runDirectly.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Delivers one key to activity_keypress, either posted through run or called directly from
     * onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A handler result of false means not handled: for back the activity finishes and the key
         * counts as consumed, while any other key falls through to the default handling. True or
         * null consumes the key.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res.booleanValue()) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }
    /**
     * With an activity_keyup handler, a true or null result consumes the key; only false falls
     * through to the default handling.
     */
    @Override
     public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Raises activity_pause with userClosed equal to isFinishing, unless the activity never
     * finished its first layout or has been superseded.
     */
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before afterFirstLayout ran, and there
        // is nothing to report yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sticker2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sticker2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not a finish leaves this instance recorded, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Resume events are posted rather than raised here. While activityBA is still null,
     * afterFirstLayout raises the resume itself.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Delayed resume that checks, when it runs, that its activity is still the current one.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		@Override
		public void run() {
            sticker2 mc = mostCurrent;
			// The weak reference becomes null if the activity has been collected, and mostCurrent
			// changes if another instance took over. Either case drops the resume.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sticker2) Resume **");
		    // mostCurrent is read again after logging, and the event is raised only if it is still
		    // the same instance.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA receives the result first, which lets a listener registered through
	 * startActivityForResult, like the one made by _startactivityforresult, receive it. The hook
	 * then gets the codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Runs _globals through the event system, which rebuilds every per-activity field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event per permission.
        for (int i = 0;i < permissions.length;i++) {
            // Each entry becomes (permission name, granted flag). For example, a CAMERA request
            // that was denied raises activity_permissionresult with ("android.permission.CAMERA",
            // false).
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Runs the process-global setup of the package's main class by reflection. Any failure is
     * wrapped in a RuntimeException, so the create that called it stops.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Starts the share-panel animation as a resumable flow; the call returns at its first sleep.
 */
public static void _abrecompartilhamento() throws Exception{
ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(null);
rsub.resume(processBA, null);
}
/**
 * Paints the action bar with a top-to-bottom gradient between two light reds, with no corner
 * rounding.
 */
public static String _actionbar_cor() throws Exception{
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{Colors.RGB(255, 150, 150), Colors.RGB(255, 180, 180)});
_gd.setCornerRadius(Common.DipToCurrent(0));
mostCurrent._actionbar._setactionbarbackground(_gd.getObject());
return "";
}
/**
 * Builds the pack screen. It loads the layout, sets up the action bar and ads, reads the pack's
 * name and size, lays out the screen, clears the shared folder and then starts filling the grid.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The layout has to load first because it fills the view fields that every following line uses.
mostCurrent._activity.LoadLayout("laysticker2", mostCurrent.activityBA);
// The action bar takes its height from the pnlab panel in the loaded layout.
mostCurrent._actionbar._initialize(mostCurrent.activityBA, mostCurrent._pnlab, Common.True, Common.True, mostCurrent._pnlab.getHeight(), sticker2.getObject());
_create_actionbar();
// Panel styling is applied only on screens with a density above 1.0.
if (funcoes._getdensityscale(mostCurrent.activityBA) > 1.0F) {
funcoes._applypanelstyle(mostCurrent.activityBA, mostCurrent._pnlab);
funcoes._applypanelstyle(mostCurrent.activityBA, mostCurrent._pinfo);
funcoes._applypanelstyle(mostCurrent.activityBA, mostCurrent._pcontent);
funcoes._applypanelstyle(mostCurrent.activityBA, mostCurrent._pbanner2);
funcoes._applypanelstyle(mostCurrent.activityBA, mostCurrent._pcompartilha);
}
// The share panel starts hidden. AbreCompartilhamento shows it after a grid click.
mostCurrent._pcompartilha.setVisible(Common.False);
CSBuilder _cs = new CSBuilder();
// Each Bold and Color call pushes a style, so the two Pop calls after each red bold phrase close
// both styles before the plain text continues.
_cs.Initialize().Bold().Color(Colors.RGB(200, 0, 0)).Append(BA.ObjectToCharSequence("Clique na imagem")).Pop().Pop().Append(BA.ObjectToCharSequence(" para compartilhar diretamente ")).Append(BA.ObjectToCharSequence("\n")).Bold().Color(Colors.RGB(200, 0, 0)).Append(BA.ObjectToCharSequence("ou adicione")).Pop().Pop().Append(BA.ObjectToCharSequence(" o pacote ao WhatsApp como figurinhas")).PopAll();
mostCurrent._lbclique.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._adsize = funcoes._createadsize(mostCurrent.activityBA);
int _hg = mostCurrent._adsize.Height;
mostCurrent._adpanel.Initialize(mostCurrent.activityBA, "pAdmob80");
// Ad views are built only while ads are not unlocked.
if (!funcoes._checkadsunlocked(mostCurrent.activityBA, starter._adsunlocked)) {
try {
// Developer devices get a different interstitial unit id from all other devices. A failed
// initialization is only logged, and the screen continues without an interstitial.
if (funcoes._check_device_developer(mostCurrent.activityBA)) {
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA, "mwadi2", "ca-app-pub-3940256099942544/1033173712");
} else {
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA, "mwadi2", "YOUR_INTERSTITIAL_AD_UNIT_ID");
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("245416490", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
// The native ad container spans the banner panel's full width and is 82 dip tall. _nativead80
// fills it later.
mostCurrent._pbanner2.AddView((View) mostCurrent._adpanel.getObject(), Common.DipToCurrent(0), 0, mostCurrent._pbanner2.getWidth(), Common.DipToCurrent(82));
_nativead80();
}
// The add-to-app button stays hidden until PreencherStickers has registered every sticker.
mostCurrent._btnwhatsstk.setVisible(Common.False);
// A pack number of 0 means no pack was set. The screen falls back to pack 1 and tells the user to
// reopen the pack.
if (starter._tipostk == 0) {
starter._tipostk = 1;
Common.ToastMessageShow(BA.ObjectToCharSequence("O pacote n\u00e3o foi carregado corretamente!\nRetorne para a tela anterior e abra-o novamente.\nD\u00favidas? Contate nosso suporte."), Common.True);
}
if (funcoes._check_device_developer(mostCurrent.activityBA)) {
Common.LogImpl("245416520", "(DEV) Starter.tipostk: " + BA.NumberToString(starter._tipostk), Colors.Cyan);
}
// tipostk is 1-based while the pack lists are 0-based, so pack 3 reads index 2.
int _idx = starter._tipostk - 1;
// This empty array is replaced by the split result two steps later.
String[] _fl = new String[0];
Arrays.fill(_fl, "");
// The size entry is comma separated: field 0 is shown as the pack size text and field 1 is the
// sticker count. For "a,30", _tam_pct is "a" and _tras is 29, the last zero-based sticker index.
_fl = Regex.Split(",", BA.ObjectToString(starter._packsizes.Get(_idx)));
_nome_pacote = BA.ObjectToString(starter._packnames.Get(_idx));
_tam_pct = _fl[0];
// The count is parsed as a double, so "30" and "30.0" both give 29. An entry without a comma has
// no field 1, and the index error stops the create.
int _tras = (int) Double.parseDouble(_fl[1]) - 1;
// Pack assets sit in a folder named after the pack number: pack 3 uses "3/tray_3.png".
mostCurrent._traybitmap = Common.LoadBitmapResize(File.getDirAssets(), BA.NumberToString(starter._tipostk) + "/tray_" + BA.NumberToString(starter._tipostk) + ".png", Common.DipToCurrent(32), Common.DipToCurrent(32), Common.True);
_packid = BA.NumberToString(starter._tipostk);
_packname = _nome_pacote;
mostCurrent._lbtipo2.setText(BA.ObjectToCharSequence(_packname));
mostCurrent._lbinfo2.setText(BA.ObjectToCharSequence(_tam_pct));
ColorDrawable _cdi = new ColorDrawable();
_cdi.Initialize(Colors.RGB(34, 139, 34), 0);
ColorDrawable _cdf = new ColorDrawable();
_cdf.Initialize(Colors.RGB(211, 211, 211), 0);
funcoes._setprogresscolors(mostCurrent.activityBA, mostCurrent._pb1, _cdi.getObject(), _cdf.getObject());
mostCurrent._pb1.SetVisibleAnimated(1000, Common.True);
// With the flag set, the banner is removed and the content panel takes its height. For example, on
// a 2000 px screen with a 150 px action bar, 200 px info panel and 120 px button at density 2, the
// content becomes 2000 - (150 + 200 + 0 + 120 + 24) = 1506 px.
if (starter._fl_v) {
mostCurrent._pbanner2.setVisible(Common.False);
mostCurrent._pbanner2.setHeight(0);
mostCurrent._pcontent.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - (mostCurrent._pnlab.getHeight() + mostCurrent._pinfo.getHeight() + mostCurrent._pbanner2.getHeight() + mostCurrent._btnwhatsstk.getHeight() + Common.DipToCurrent(12)));
// The button sits 6 dip above the bottom edge and the progress bar 5 dip above the button.
mostCurrent._btnwhatsstk.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - (mostCurrent._btnwhatsstk.getHeight() + Common.DipToCurrent(6)));
mostCurrent._pb1.setTop(mostCurrent._btnwhatsstk.getTop() - mostCurrent._pb1.getHeight() - Common.DipToCurrent(5));
}
// Clears the files left in the shared folder
if (File.Exists(starter._fileprovider._shareddir, "")) {
// Every file in the folder is deleted before PreencherStickers copies the pack's files into the
// same folder.
List _arqs = File.ListFiles(starter._fileprovider._shareddir);
if (_arqs.getSize() > 0) {
final int limit = _arqs.getSize() - 1;
for (int _i = 0; _i <= limit; _i++) {
File.Delete(starter._fileprovider._shareddir, BA.ObjectToString(_arqs.Get(_i)));
}
}
}
// Passes the last zero-based index, and the fill loop runs up to and including it.
_preencherstickers(starter._tipostk, _tras);
return "";
}
/**
 * While the share panel is open, any key closes it and is consumed. Back otherwise closes the
 * screen with the slide transition. Other keys return false, which sends them on to the default
 * handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._pcompartilha.getVisible()) {
mostCurrent._pcompartilha.SetVisibleAnimated(200, Common.False);
return Common.True;
}
if (_keycode == KeyCodes.KEYCODE_BACK) {
mostCurrent._activity.Finish();
utils._setactivitytransition(mostCurrent.activityBA, utils._animation_left_right, utils._animation_left_right1);
return Common.True;
}
return Common.False;
}
/**
 * The Telegram copy is deleted only when the user closes the screen; a pause that is not a close
 * keeps it.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
if (File.Exists(starter._shareddirpath, "cartaomensagem.webp")) {
File.Delete(starter._shareddirpath, "cartaomensagem.webp");
}
}
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _adv80_adscreendismissed() throws Exception{
return "";
}
/**
 * Load failures are logged only while online, with the code turned into a description.
 */
public static String _adv80_failedtoreceivead(String _errorcode) throws Exception{
if (funcoes._isonline(mostCurrent.activityBA)) {
Common.LogImpl("246989316", "Adv80 failed: " + funcoes._aderrordescription(mostCurrent.activityBA, _errorcode), 0);
}
return "";
}
public static String _adv80_receivead() throws Exception{
return "";
}
/**
 * The card snapshot is written before sharing because the share reads that file through the file
 * provider.
 */
public static String _btnface_click() throws Exception{
_savecardimage(starter._shareddirpath, "cartaomensagem.jpg");
_sharefacebook();
return "";
}
public static String _btnfechar2_click() throws Exception{
_showinterstitial();
if (mostCurrent._pcompartilha.getVisible()) {
mostCurrent._pcompartilha.SetVisibleAnimated(200, Common.False);
}
return "";
}
/**
 * The snapshot is written even when sharing to Instagram is not possible, in which case the method
 * returns without opening anything.
 */
public static String _btninsta_click() throws Exception{
_savecardimage(starter._shareddirpath, "cartaomensagem.jpg");
if (!funcoes._canshareinstagram(mostCurrent.activityBA)) {
return "";
}
_shareinstagram();
return "";
}
public static String _btnshare2_click() throws Exception{
_savecardimage(starter._shareddirpath, "cartaomensagem.jpg");
_sharegeneric();
return "";
}
public static String _btntelegram_click() throws Exception{
// The sticker file itself is shared, not the card snapshot, copied from the open pack's asset
// folder under the id set by the grid click.
File.Copy(File.getDirAssets(), BA.NumberToString(starter._tipostk) + "/" + _id_stk + ".webp", starter._shareddirpath, "cartaomensagem.webp");
// Shared as a single image restricted to the Telegram package. If Telegram is missing, the start
// fails and a toast is shown.
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND", "");
_in.SetType("image/*");
_in.PutExtra("android.intent.extra.STREAM", _createfileprovideruri(starter._shareddirpath, "cartaomensagem.webp"));
_in.SetPackage("org.telegram.messenger");
try {
Common.StartActivity(processBA, _in.getObject());
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Telegram n\u00e3o dispon\u00edvel!"), Common.False);
}
// The analytics event is sent whether or not the share activity started.
starter._analytics.SendEvent("PostTelegram", Common.createMap(new Object[] {"fig", _id_stk}));
return "";
}
public static String _btntwitter_click() throws Exception{
_savecardimage(starter._shareddirpath, "cartaomensagem.jpg");
_sharetwitter();
return "";
}
public static String _btnwhats_click() throws Exception{
_savecardimage(starter._shareddirpath, "cartaomensagem.jpg");
_sharewhatsapp();
return "";
}
/**
 * Starts the add-to-app flow as a resumable sub.
 */
public static void _btnwhatsstk_click() throws Exception{
ResumableSub_btnWhatsStk_Click rsub = new ResumableSub_btnWhatsStk_Click(null);
rsub.resume(processBA, null);
}
public static String _create_actionbar() throws Exception{
// Adds a back arrow whose tap raises Home_Click, handled by _home_click.
mostCurrent._actionbar._addbutton(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_black_24dp.png").getObject(), "", (byte) android.view.Gravity.RIGHT, (short) 1, "Home_Click", "");
// The title starts right after the home icon, one bar height from the left.
mostCurrent._actionbar._lbtitulo.setLeft(mostCurrent._actionbar._getpanel().getHeight());
mostCurrent._actionbar._lbtitulo.setText(BA.ObjectToCharSequence("Detalhes das Figurinhas"));
mostCurrent._actionbar._lbtitulo.setTextColor(Colors.Black);
mostCurrent._actionbar._lbtitulo.setTextSize(17.0F);
_actionbar_cor();
return "";
}
/**
 * Builds a content URI through the AndroidX FileProvider by reflection, with the authority set to
 * the package name plus ".provider". getUriForFile throws IllegalArgumentException when the file
 * lies outside the provider's configured paths.
 */
public static Object _createfileprovideruri(String _dir, String _filename) throws Exception{
JavaObject _fileprovider = new JavaObject();
JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
JavaObject _f = new JavaObject();
_f.InitializeNewInstance("java.io.File", new Object[]{_dir, _filename});
return _fileprovider.RunMethod("getUriForFile", new Object[]{_context.getObject(), B4AApplication.getPackageName() + ".provider", _f.getObject()});
}
public static void _enviarstickers() throws Exception{
ResumableSub_EnviarStickers rsub = new ResumableSub_EnviarStickers(null);
rsub.resume(processBA, null);
}
/**
 * Shows the interstitial only when the flag is not set and an ad is ready; otherwise it does
 * nothing.
 */
public static String _showinterstitial() throws Exception{
if (!starter._fl_v && mostCurrent._interstitialad.getReady()) {
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
utils._setactivitytransition(mostCurrent.activityBA, utils._animation_left_right, utils._animation_left_right1);
}
return "";
}
// Returns the processBA of this activity through reflection
public static Object _getba() throws Exception{
JavaObject _jo = new JavaObject();
// The class text starts with the 6-character prefix "class ", so cutting it leaves
// "br.com.as2.cartaonamorados.sticker2", which is then read statically.
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return _jo.GetField("processBA");
}
/**
 * Recreates every per-activity wrapper and resets the static texts and _show_install.
 * afterFirstLayout runs this before each activity_create, so nothing carries over from an earlier
 * instance except the other statics.
 */
public static String _globals() throws Exception{
mostCurrent._gridview = new grid();
mostCurrent._pcontent = new PanelWrapper();
mostCurrent._pnlab = new PanelWrapper();
mostCurrent._actionbar = new clsactionbar();
mostCurrent._btnwhatsstk = new ButtonWrapper();
mostCurrent._ivtray = new ImageViewWrapper();
mostCurrent._stickercommander = new StickerCommander();
_packname = "";
_packid = "";
_url_app = "https://play.google.com/store/apps/details?id=br.com.as2.cartaonamorados";
_nome_app = "Mensagens e Figurinhas de Amor";
_nome_pacote = "";
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pb1 = new ProgressBarWrapper();
mostCurrent._lbanuncio = new LabelWrapper();
mostCurrent._lbinfo2 = new LabelWrapper();
mostCurrent._lbtipo2 = new LabelWrapper();
mostCurrent._pbanner2 = new PanelWrapper();
mostCurrent._adpanel = new PanelWrapper();
mostCurrent._lbpremium = new LabelWrapper();
mostCurrent._lbclique = new LabelWrapper();
mostCurrent._pcompartilha = new PanelWrapper();
mostCurrent._ivcartao = new ImageViewWrapper();
mostCurrent._lbinfocartao = new LabelWrapper();
mostCurrent._lbalteracartao = new LabelWrapper();
mostCurrent._pcartao = new PanelWrapper();
mostCurrent._traybitmap = new CanvasWrapper.BitmapWrapper();
_tam_pct = "";
_id_stk = "";
_show_install = false;
mostCurrent._btnwhats = new ButtonWrapper();
mostCurrent._btninsta = new ButtonWrapper();
mostCurrent._btnface = new ButtonWrapper();
mostCurrent._btntwitter = new ButtonWrapper();
mostCurrent._btnshare2 = new ButtonWrapper();
mostCurrent._btntelegram = new ButtonWrapper();
mostCurrent._pinfo = new PanelWrapper();
mostCurrent._adsize = new starter._adsize();
mostCurrent._pnlbotoes2 = new PanelWrapper();
return "";
}
/**
 * _z is the zero-based grid position of the tapped sticker and becomes part of _id_stk.
 */
public static void _grid_itemclick(Object _v, Object _z) throws Exception{
ResumableSub_grid_ItemClick rsub = new ResumableSub_grid_ItemClick(null, _v, _z);
rsub.resume(processBA, null);
}
/**
 * Closes the screen with the same slide transition as the back key.
 */
public static String _home_click(clsactionbar _sender, ConcreteViewWrapper _b) throws Exception{
mostCurrent._activity.Finish();
utils._setactivitytransition(mostCurrent.activityBA, utils._animation_left_right, utils._animation_left_right1);
return "";
}
/**
 * Receives the activity result forwarded through the "ion" listener proxy: _args[1] is the result
 * intent. Its extras are logged, and a validation_error extra is logged separately.
 */
public static Object _ion_event(String _methodname, Object[] _args) throws Exception{
if (_args[1] != null) {
IntentWrapper _in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _args[1]);
Common.LogImpl("245940740", "ExtrasToString: " + _in.ExtrasToString(), 0);
if (_in.HasExtra("validation_error")) {
Common.LogImpl("245940744", "Validation-Error: " + Common.SmartStringFormatter("", BA.ObjectToString(_in.GetExtra("validation_error"))), 0);
}
}
return Common.Null;
}
/**
 * Returns a wrapper around the running sub so callers can Wait For its "complete" result, which is
 * the ad view.
 */
public static Common.ResumableSubWrapper _loadnativead(String _adname, String _idad, String _lay, int _wid, int _heig) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(null, _adname, _idad, _lay, _wid, _heig);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static String _mwadi1_adloaded() throws Exception{
Common.LogImpl("246399489", "mwadi1 loaded", 0);
return "";
}
public static String _mwadi1_receivead() throws Exception{
Common.LogImpl("246465025", "mwadi1 received", 0);
return "";
}
/**
 * After the interstitial closes during the add-to-app flow, PremiadoCompleto runs again: it
 * reloads the ad and resends the pack.
 */
public static String _mwadi2_adclosed() throws Exception{
if (_show_install) {
_premiadocompleto();
}
return "";
}
public static String _mwadi2_adfailedtoload(String _errorcode) throws Exception{
Common.LogImpl("246530561", "failed to load mwadi2: " + _errorcode, 0);
return "";
}
public static String _mwadi2_adloaded() throws Exception{
Common.LogImpl("246661633", "mwadi2 loaded", 0);
return "";
}
public static String _mwadi2_receivead() throws Exception{
Common.LogImpl("246727169", "mwadi2 received", 0);
return "";
}
public static void _nativead80() throws Exception{
ResumableSub_NativeAd80 rsub = new ResumableSub_NativeAd80(null);
rsub.resume(processBA, null);
}
/**
 * A tap on the dimmed overlay closes the share panel.
 */
public static String _pcompartilha_click() throws Exception{
if (mostCurrent._pcompartilha.getVisible()) {
mostCurrent._pcompartilha.SetVisibleAnimated(200, Common.False);
}
return "";
}
/**
 * Searches the apps that accept an image/jpg SEND for one in the Facebook package. Listed entries
 * have the form "package/activity", and the first match replaces the default component.
 */
public static String _sharefacebook() throws Exception{
PackageManagerWrapper _pm = new PackageManagerWrapper();
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND", "");
_in.SetType("image/jpg");
BA.IterableList _activities = _pm.QueryIntentActivities(_in.getObject());
int _size = _activities.getSize();
String _cn = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
for (int _i = 0; _i < _size; _i++) {
String _s = BA.ObjectToString(_activities.Get(_i));
// The trailing "/" restricts the match to exactly that package's activities.
if (_s.startsWith("com.facebook.katana/")) {
Common.LogImpl("247644686", "cn: " + _s, 0);
_cn = _s;
break;
}
}
// An empty text extra is sent along with the image.
_in.PutExtra("android.intent.extra.TEXT", "");
_in.SetComponent(_cn);
_in.PutExtra("android.intent.extra.STREAM", _createfileprovideruri(starter._shareddirpath, "cartaomensagem.jpg"));
// If the component cannot be started, a toast points the user to the generic share button.
try {
Common.StartActivity(processBA, _in.getObject());
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar."), Common.True);
}
starter._analytics.SendEvent("PostFacebook", Common.createMap(new Object[] {"fig", _id_stk}));
return "";
}
/**
 * Targets the Instagram package directly, without checking which activity receives the image.
 */
public static String _shareinstagram() throws Exception{
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND", "");
_in.SetType("image/*");
_in.PutExtra("android.intent.extra.STREAM", _createfileprovideruri(starter._shareddirpath, "cartaomensagem.jpg"));
_in.SetPackage("com.instagram.android");
try {
Common.StartActivity(processBA, _in.getObject());
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram n\u00e3o dispon\u00edvel!"), Common.False);
}
starter._analytics.SendEvent("PostInstagram", Common.createMap(new Object[] {"fig", _id_stk}));
return "";
}
/**
 * Uses an empty component, so the system chooses the receiving app.
 */
public static String _sharegeneric() throws Exception{
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND", "");
_in.SetType("image/jpg");
_in.SetComponent("");
_in.PutExtra("android.intent.extra.STREAM", _createfileprovideruri(starter._shareddirpath, "cartaomensagem.jpg"));
try {
Common.StartActivity(processBA, _in.getObject());
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), Common.False);
}
starter._analytics.SendEvent("PostShare", Common.createMap(new Object[] {"fig", _id_stk}));
return "";
}
/**
 * Picks the first activity whose entry begins with "com.twitter.android". If none matches, _cn
 * stays empty.
 */
public static String _sharetwitter() throws Exception{
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND", "");
_in.SetType("image/*");
_in.PutExtra("android.intent.extra.STREAM", _createfileprovideruri(starter._shareddirpath, "cartaomensagem.jpg"));
BA.IterableList _activities = new PackageManagerWrapper().QueryIntentActivities(_in.getObject());
int _size = _activities.getSize();
String _cn = "";
for (int _i = 0; _i < _size; _i++) {
String _s = BA.ObjectToString(_activities.Get(_i));
if (_s.startsWith("com.twitter.android")) {
_cn = _s;
break;
}
}
_in.SetComponent(_cn);
try {
Common.StartActivity(processBA, _in.getObject());
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Twitter n\u00e3o dispon\u00edvel!"), Common.False);
}
starter._analytics.SendEvent("PostTwitter", Common.createMap(new Object[] {"fig", _id_stk}));
return "";
}
/**
 * A failure to build the file URI shows a toast, but the intent is still sent without the stream.
 */
public static String _sharewhatsapp() throws Exception{
PackageManagerWrapper _pm = new PackageManagerWrapper();
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND", "");
_in.SetType("image/jpg");
try {
_in.PutExtra("android.intent.extra.STREAM", _createfileprovideruri(starter._shareddirpath, "cartaomensagem.jpg"));
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("247382540", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao criar cart\u00e3o para compartilhamento!"), Common.False);
}
BA.IterableList _activities = _pm.QueryIntentActivities(_in.getObject());
int _size = _activities.getSize();
String _cn = "";
for (int _i = 0; _i < _size; _i++) {
String _s = BA.ObjectToString(_activities.Get(_i));
// Any activity whose package begins with "com.whatsapp" is accepted.
if (_s.startsWith("com.whatsapp")) {
// The first matching entry wins, so the order of the query result decides the WhatsApp variant
// used.
_cn = _s;
break;
}
}
_in.SetComponent(_cn);
try {
Common.StartActivity(processBA, _in.getObject());
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), Common.False);
}
starter._analytics.SendEvent("PostWhatsApp", Common.createMap(new Object[] {"fig", _id_stk}));
return "";
}
/**
 * Starts filling the grid and the pack as a resumable sub; the call returns at the first file
 * copy.
 */
public static void _preencherstickers(int _pct, int _totfig) throws Exception{
ResumableSub_PreencherStickers rsub = new ResumableSub_PreencherStickers(null, _pct, _totfig);
rsub.resume(processBA, null);
}
/**
 * Starts the reload-and-send sub; the call returns at its first sleep.
 */
public static void _premiadocompleto() throws Exception{
ResumableSub_PremiadoCompleto rsub = new ResumableSub_PremiadoCompleto(null);
rsub.resume(processBA, null);
}
/**
 * Gives _ion a placeholder object until a real listener proxy replaces it.
 */
public static String _process_globals() throws Exception{
_ion = new Object();
return "";
}
/**
 * Saves a snapshot of the card panel as a JPEG at quality 90, overwriting any earlier file. An
 * uninitialized snapshot writes nothing, leaving any earlier file at that path. A write error
 * shows a toast instead of throwing.
 */
public static String _savecardimage(String _dir, String _filename) throws Exception{
B4XViewWrapper _card = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pcartao.getObject());
CanvasWrapper.BitmapWrapper _bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _card.Snapshot().getObject());
if (!_bmp.IsInitialized()) {
return "";
}
try {
File.OutputStreamWrapper _out = File.OpenOutput(_dir, _filename, false);
_bmp.WriteToStream(_out.getObject(), 90, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
_out.Close();
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("247251467", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cart\u00e3o!"), Common.False);
}
return "";
}
/**
 * Starts the intent through processBA with an IOnActivityResult proxy whose event prefix "ion"
 * routes the result to _ion_event and to any Wait For on "ion_event".
 */
public static String _startactivityforresult(IntentWrapper _intent) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
_ion = _jo.CreateEvent(processBA, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
_jo.RunMethod("startActivityForResult", new Object[]{_ion, _intent.getObject()});
return "";
}
public static void _complete(PanelWrapper _result) throws Exception{
}
public static void _msgbox_result(int _result) throws Exception{
}
public static String _pcompartilha_touch(int _action, float _x, float _y) throws Exception{
return "";
}
public static void _unifiedadloaded_event(String _methodname, Object[] _args) throws Exception{
}

/**
 * Turns SDK ad callbacks into processBA events named from a lower-cased prefix plus a suffix. For
 * example, prefix "Adv80" and a failed load raise "adv80_failedtoreceivead" with the error code as
 * text.
 */
public static class MyAdListener extends AdListener {
String eventName;
public MyAdListener(String eventName) {
this.eventName = eventName.toLowerCase(BA.cul);
}
@Override
public void onAdClosed() {
sticker2.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
}
public void onAdFailedToLoad(int errorCode) {
sticker2.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[]{String.valueOf(errorCode)});
}
public void onAdLeftApplication() {
sticker2.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
}
@Override
public void onAdLoaded() {
sticker2.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
}
@Override
public void onAdClicked() {
sticker2.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_clicked", false, null);
}
}

/**
 * Reloads the interstitial if it exists, shows a toast, waits 100 ms and then sends the pack to
 * the sticker app.
 */
public static class ResumableSub_PremiadoCompleto extends BA.ResumableSub {
public ResumableSub_PremiadoCompleto(sticker2 parent) {
this.parent = parent;
}
sticker2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (sticker2.mostCurrent._interstitialad.IsInitialized()) {
this.state = 3;
}
break;

case 3:
this.state = 6;
sticker2.mostCurrent._interstitialad.LoadAd(sticker2.mostCurrent.activityBA);
break;

case 6:
// The state is set to -1 before the sleep and then to 7 right after, so the sleep resumes at case
// 7.
this.state = -1;
Common.ToastMessageShow(BA.ObjectToCharSequence("Instale o pacote!"), Common.False);
Common.Sleep(sticker2.mostCurrent.activityBA, this, 100);
this.state = 7;
return;

case 7:
this.state = -1;
_enviarstickers();
break;
        }
    }
}
}

/**
 * Copies the tray icon, recreates the pack in StickerCommander, then copies each sticker asset to
 * the shared folder and adds it to both the grid and the pack, updating the progress bar.
 */
public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
public ResumableSub_PreencherStickers(sticker2 parent, int _pct, int _totfig) {
this.parent = parent;
this._pct = _pct;
this._totfig = _totfig;
}
sticker2 parent;
int _pct;
int _totfig;
String _nome_fig = "";
String _nome_tray = "";
boolean _success = false;
B4XViewWrapper.B4XBitmapWrapper _img = null;
int _i = 0;
int _id_arq = 0;
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
sticker2.mostCurrent._traybitmap = new CanvasWrapper.BitmapWrapper();
_nome_fig = "";
_nome_tray = "tray_" + BA.NumberToString(_pct) + ".png";
// Waits for the async copy of the tray icon. Its success flag comes back in result[0].
Common.WaitFor("complete", sticker2.processBA, this, File.CopyAsync(sticker2.processBA, File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_tray, starter._fileprovider._shareddir, _nome_tray));
this.state = 21;
return;

case 21:
this.state = 1;
_success = (Boolean) result[0];
// The tray is loaded from the copied file at the size of ivtray.
_img = B4XViewWrapper.XUI.LoadBitmapResize(starter._fileprovider._shareddir, _nome_tray, sticker2.mostCurrent._ivtray.getWidth(), sticker2.mostCurrent._ivtray.getHeight(), Common.True);
sticker2.mostCurrent._ivtray.setBitmap(_img.getObject());
break;

case 1:
this.state = 6;
// An existing pack with the same id is deleted first, so CreatePack always starts from an empty
// pack.
if (sticker2.mostCurrent._stickercommander.StickerPackExists(sticker2.processBA, sticker2._packid)) {
this.state = 3;
} else {
this.state = 5;
}
break;

case 3:
this.state = 6;
Common.LogImpl("245875210", "Pack already exists.", 0);
sticker2.mostCurrent._stickercommander.DeletePack(sticker2.processBA, sticker2._packid);
Common.LogImpl("245875212", "Pack DELETED.", 0);
break;

case 5:
this.state = 6;
Common.LogImpl("245875214", "Pack NOT exist.", 0);
break;

case 6:
this.state = 7;
sticker2.mostCurrent._stickercommander.CreatePack(sticker2.processBA, sticker2._packname, sticker2._nome_app, (Uri) starter._fileprovider._getfileuri(_nome_tray), sticker2._packid, false, "1", sticker2._url_app, false);
// The grid is set up after the pack exists, with 3 columns, inside the content panel.
sticker2.mostCurrent._gridview._initialize(sticker2.mostCurrent.activityBA, sticker2.getObject(), sticker2.mostCurrent._pcontent, 3, Common.DipToCurrent(10), 14, Colors.RGB(90, 90, 90), Colors.White, Common.DipToCurrent(2), Common.True);
break;

case 7:
this.state = 20;
step16 = 1;
// The loop runs from 0 up to and including _totfig. For a count of 30, _totfig is 29, giving 30
// passes over files pct-1 through pct-30.
limit16 = _totfig;
_i = 0;
this.state = 22;
break;

case 22:
this.state = 20;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 9;
break;

case 23:
this.state = 22;
_i = _i + step16;
break;

case 9:
this.state = 10;
_id_arq = _i + 1;
_nome_fig = BA.NumberToString(_pct) + "-" + BA.NumberToString(_id_arq) + ".webp";
// Assets are numbered from 1, so pass 0 of pack 2 copies "2/2-1.webp" to "2-1.webp" in the shared
// folder.
Common.WaitFor("complete", sticker2.processBA, this, File.CopyAsync(sticker2.processBA, File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_fig, starter._fileprovider._shareddir, _nome_fig));
this.state = 24;
return;

case 24:
this.state = 10;
_success = (Boolean) result[0];
break;

case 10:
this.state = 19;
// A failed copy skips the sticker, and neither the grid nor the pack gets it.
if (_success) {
this.state = 12;
}
break;

case 12:
this.state = 13;
sticker2.mostCurrent._traybitmap.Initialize(File.getDirAssets(), BA.NumberToString(_pct) + "/" + BA.NumberToString(_pct) + "-" + BA.NumberToString(_i + 1) + ".webp");
break;

case 13:
this.state = 18;
// A sticker whose bitmap does not load is left out of the grid and the pack.
if (sticker2.mostCurrent._traybitmap.IsInitialized()) {
this.state = 15;
} else {
this.state = 17;
}
break;

case 15:
this.state = 18;
sticker2.mostCurrent._gridview._addtwolinesandbitmap2(_i, "", "", sticker2.mostCurrent._traybitmap);
sticker2.mostCurrent._stickercommander.AddStickerToPack(sticker2.processBA, (Uri) starter._fileprovider._getfileuri(_nome_fig), sticker2._packid);
// The 50 ms sleep after each sticker lets the UI redraw between additions.
Common.Sleep(sticker2.mostCurrent.activityBA, this, 50);
this.state = 25;
return;

case 25:
this.state = 18;
// Progress is the share of the last index reached: pass 14 of 29 gives (int)(14 / 29 * 100) = 48,
// and the last pass gives 100. With _totfig 0, the single pass computes 0.0 / 0.0, which is NaN,
// and the int cast turns it into 0.
sticker2.mostCurrent._pb1.setProgress((int) ((double) _i / (double) _totfig * 100.0));
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 23;
break;

case 20:
this.state = -1;
// The add-to-app button appears only after the loop ends.
sticker2.mostCurrent._btnwhatsstk.SetVisibleAnimated(800, Common.True);
break;
        }
    }
}
}

/**
 * Loads one native ad into adpanel. Any exception in states 3 to 13 is caught and routed to case
 * 15, where it is logged, so a failed ad leaves the panel as it was.
 */
public static class ResumableSub_NativeAd80 extends BA.ResumableSub {
public ResumableSub_NativeAd80(sticker2 parent) {
this.parent = parent;
}
sticker2 parent;
String _ad_id = "";
PanelWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 15;
_ad_id = "";
break;

case 4:
this.state = 9;
if (funcoes._check_device_developer(sticker2.mostCurrent.activityBA)) {
this.state = 6;
} else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// Developer devices get a different native ad unit id from all other devices.
_ad_id = "ca-app-pub-3940256099942544/2247696110";
break;

case 8:
this.state = 9;
_ad_id = "YOUR_NATIVE_AD_UNIT_ID";
break;

case 9:
this.state = 10;
// The ad is requested at full screen width and 82 dip tall, and its layout matches that 82 dip
// slot.
Common.WaitFor("complete", sticker2.processBA, this, _loadnativead("Adv80", _ad_id, "layadmob80", Common.PerXToCurrent(100.0F, sticker2.mostCurrent.activityBA), Common.DipToCurrent(82)));
this.state = 17;
return;

case 17:
this.state = 10;
_result = (PanelWrapper) result[0];
break;

case 10:
this.state = 13;
if (_result != null) {
this.state = 12;
}
break;

case 12:
this.state = 13;
// Old ad views are removed before the new one is added, so repeated loads never stack.
sticker2.mostCurrent._adpanel.RemoveAllViews();
sticker2.mostCurrent._adpanel.AddView((View) _result.getObject(), 0, Common.DipToCurrent(1), Common.PerXToCurrent(100.0F, sticker2.mostCurrent.activityBA), Common.DipToCurrent(82));
break;

case 13:
this.state = 16;
break;

case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("246923792", BA.ObjectToString(Common.LastException(sticker2.mostCurrent.activityBA)), 0);
break;

case 16:
this.state = -1;
this.catchState = 0;
break;
        }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				sticker2.processBA.setLastException(e);
			}
       }
    }
}
}

/**
 * Builds a native ad through reflection on the ads SDK and fills the layout named by _lay. It
 * returns the ad view through "complete", empty if the load callback brought no ad.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(sticker2 parent, String _adname, String _idad, String _lay, int _wid, int _heig) {
this.parent = parent;
this._adname = _adname;
this._idad = _idad;
this._lay = _lay;
this._wid = _wid;
this._heig = _heig;
}
sticker2 parent;
String _adname;
String _idad;
String _lay;
int _wid;
int _heig;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
JavaObject _nativead = null;
PanelWrapper _content = null;
PanelWrapper _padmob2 = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
List _images = null;
JavaObject _image = null;
JavaObject _mediacontent = null;
JavaObject _vid = null;
boolean _hasvid = false;
PanelWrapper _pimg = null;
JavaObject _mediaview = null;
int _esq = 0;
String _pr = "";
LabelWrapper _lblprice = null;
float _sr = 0.0F;
int _i = 0;
LabelWrapper _lblstars = null;
ButtonWrapper _btaction = null;
ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_adunitid = _idad;
_ctxt = new JavaObject();
_ctxt.InitializeContext(sticker2.processBA);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder", new Object[]{_ctxt.getObject(), _adunitid});
// The native-ad listener raises UnifiedAdLoaded on the UI thread. The Wait For below resumes when
// it fires.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(sticker2.processBA, "com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/", "."), "UnifiedAdLoaded", Common.Null);
_builder.RunMethod("forNativeAd", new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// MyAdListener is created by its binary name, so renaming the nested class or this activity breaks
// ad loading.
_listener.InitializeNewInstance(B4AApplication.getPackageName() + ".sticker2$MyAdListener", new Object[]{_adname});
_builder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build", (Object[]) Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/", "."), (Object[]) Common.Null);
_adloader.RunMethod("loadAd", new Object[]{_adrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
Common.WaitFor("unifiedadloaded_event", sticker2.processBA, this, _builder.getObject());
this.state = 52;
return;

case 52:
this.state = 1;
_methodname = (String) result[0];
// result[0] is the callback method name and result[1] its arguments, where the first argument is
// the loaded ad.
_args = (Object[]) result[1];
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/", "."), new Object[]{_ctxt.getObject()});
_pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _nativeadview.getObject());
_nativead = new JavaObject();
break;

case 1:
this.state = 6;
if (_args != null) {
this.state = 3;
} else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[0]);
break;

case 5:
this.state = 6;
// With no ad arguments, the bare ad view is returned without content.
Common.ReturnFromResumableSub(this, _pnativeadview);
return;

case 6:
this.state = 7;
_content = new PanelWrapper();
_content.Initialize(sticker2.mostCurrent.activityBA, "");
_pnativeadview.AddView((View) _content.getObject(), 0, 0, _wid, _heig);
_content.LoadLayout(_lay, sticker2.mostCurrent.activityBA);
// The layout's views are found by child position: inside the first child of the content, index 0
// is the ad label, 1 the icon, 2 the headline, 3 the body, 4 the action button, 5 the image slot,
// 6 the price and 7 the stars. Reordering the layout breaks this mapping.
_padmob2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _content.GetView(0).getObject());
_lblad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(0).getObject());
_lblad.setVisible(Common.True);
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(2).getObject());
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline", (Object[]) Common.Null)));
_nativeadview.RunMethod("setHeadlineView", new Object[]{_lbl.getObject()});
_lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(3).getObject());
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody", (Object[]) Common.Null)));
_nativeadview.RunMethod("setBodyView", new Object[]{_lbl2.getObject()});
break;

case 7:
this.state = 22;
// Icon and image failures are caught and routed to case 21, where they are logged, and the ad is
// still built without them.
this.catchState = 21;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 21;
_logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon", (Object[]) Common.Null));
break;

case 10:
this.state = 19;
// The icon is used when present. Otherwise the first image of the ad, if any, fills the same view
// and is registered as the image view.
if (_logo.IsInitialized()) {
this.state = 12;
} else {
this.state = 14;
}
break;

case 12:
this.state = 19;
_logoview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _padmob2.GetView(1).getObject());
_logoview.setBackground((Drawable) _logo.RunMethod("getDrawable", (Object[]) Common.Null));
_nativeadview.RunMethod("setIconView", new Object[]{_logoview.getObject()});
break;

case 14:
this.state = 15;
_images = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _nativead.RunMethod("getImages", (Object[]) Common.Null));
break;

case 15:
this.state = 18;
if (_images.IsInitialized() && _images.getSize() > 0) {
this.state = 17;
}
break;

case 17:
this.state = 18;
_logoview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _padmob2.GetView(1).getObject());
_image = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get(0));
_logoview.setBackground((Drawable) _image.RunMethod("getDrawable", (Object[]) Common.Null));
_nativeadview.RunMethod("setImageView", new Object[]{_logoview.getObject()});
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
this.catchState = 0;
Common.LogImpl("247186024", BA.ObjectToString(Common.LastException(sticker2.mostCurrent.activityBA)), 0);
break;

case 22:
this.state = 23;
this.catchState = 0;
_mediacontent = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getMediaContent", (Object[]) Common.Null));
break;

case 23:
this.state = 26;
if (_mediacontent.IsInitialized()) {
this.state = 25;
}
break;

case 25:
this.state = 26;
_vid = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController", (Object[]) Common.Null));
break;

case 26:
this.state = 51;
// The media view, price and stars are added only for the "layadmob250" layout. NativeAd80 passes
// "layadmob80", so its flow goes from here straight to case 51.
if (_lay.equals("layadmob250")) {
this.state = 28;
}
break;

case 28:
this.state = 29;
_hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent", (Object[]) Common.Null));
break;

case 29:
this.state = 34;
if (funcoes._check_device_developer(sticker2.mostCurrent.activityBA)) {
this.state = 31;
}
break;

case 31:
this.state = 34;
Common.LogImpl("247186038", "(DEV) hasvid: " + BA.ObjectToString(_hasvid), 0);
break;

case 34:
this.state = 35;
_pimg = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _padmob2.GetView(5).getObject());
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/", "."), new Object[]{_ctxt.getObject()});
_esq = 0;
// The 300 dip media view is centered: with a 1080 px wide panel at density 3, left is 540 - 450 =
// 90 px.
_esq = (int) (_padmob2.getWidth() / 2.0 - Common.DipToCurrent(150));
_content.AddView((View) _mediaview.getObject(), _esq, _pimg.getTop(), Common.DipToCurrent(300), Common.DipToCurrent(130));
_nativeadview.RunMethod("setMediaView", new Object[]{_mediaview.getObject()});
break;

case 35:
this.state = 42;
if (!funcoes._isnullorempty(sticker2.mostCurrent.activityBA, _nativead.RunMethod("getPrice", (Object[]) Common.Null))) {
this.state = 37;
}
break;

case 37:
this.state = 38;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice", (Object[]) Common.Null));
break;

case 38:
this.state = 41;
// The price is shown only if it is non-empty and its text is not "null".
if (!funcoes._isnullorempty(sticker2.mostCurrent.activityBA, _pr) && !_pr.toLowerCase().equals("null")) {
this.state = 40;
}
break;

case 40:
this.state = 41;
_lblprice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(6).getObject());
_lblprice.setText(BA.ObjectToCharSequence(_pr));
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 43;
_sr = 0.0F;
break;

case 43:
this.state = 50;
if (!funcoes._isnullorempty(sticker2.mostCurrent.activityBA, _nativead.RunMethod("getStarRating", (Object[]) Common.Null))) {
this.state = 45;
}
break;

case 45:
this.state = 46;
_sr = (float) BA.ObjectToNumber(_nativead.RunMethod("getStarRating", (Object[]) Common.Null));
break;

case 46:
this.state = 49;
// Stars are shown only for ratings above 3.0, rounded down, so 4.5 shows four stars.
if (_sr > 3.0F) {
this.state = 48;
}
break;

case 48:
this.state = 49;
_i = 0;
_i = (int) Common.Floor(_sr);
_lblstars = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(7).getObject());
_lblstars.setText(BA.ObjectToCharSequence(funcoes._ratingstars(sticker2.mostCurrent.activityBA, (float) _i, Colors.RGB(255, 165, 0)).getObject()));
break;

case 49:
this.state = 50;
break;

case 50:
this.state = 51;
break;

case 51:
this.state = -1;
_btaction = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) _padmob2.GetView(4).getObject());
_cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(0, 170, 0), Common.DipToCurrent(8));
_btaction.setBackground(_cd.getObject());
_btaction.setTextColor(Colors.White);
_btaction.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction", (Object[]) Common.Null)));
_nativeadview.RunMethod("setCallToActionView", new Object[]{_btaction.getObject()});
// setNativeAd runs last, after every asset view above has been registered with the ad view.
_nativeadview.RunMethod("setNativeAd", new Object[]{_nativead.getObject()});
Common.ReturnFromResumableSub(this, _pnativeadview);
return;
        }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				sticker2.processBA.setLastException(e);
			}
       }
    }
}
}

/**
 * Warns when offline but continues either way. It stores the sticker id as the pack number, "-" and
 * index + 1, so grid index 4 of pack 1 gives "1-5", then opens the share panel.
 */
public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
/**
 * Holds the tapped view and its position until the flow resumes.
 */
public ResumableSub_grid_ItemClick(sticker2 parent, Object _v, Object _z) {
this.parent = parent;
this._v = _v;
this._z = _z;
}
sticker2 parent;
Object _v;
Object _z;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
break;

case 1:
this.state = 4;
if (!funcoes._isonline(sticker2.mostCurrent.activityBA)) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para compartilhar diretamente...")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), sticker2.processBA, Common.True);
// The flow resumes only after the user dismisses the offline message.
Common.WaitFor("msgbox_result", sticker2.processBA, this, null);
this.state = 11;
return;

case 11:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 5;
// The position is converted with 1.0 added, so it matches the file numbering used by
// PreencherStickers.
sticker2._id_stk = BA.NumberToString(starter._tipostk) + "-" + BA.NumberToString(BA.ObjectToNumber(_z) + 1.0);
break;

case 5:
this.state = 10;
this.catchState = 9;
this.state = 7;
break;

case 7:
this.state = 10;
this.catchState = 9;
// The sticker is decoded from the pack's assets at a 300 dip sample size. A load failure goes to
// case 9, shows a toast, and the share panel still opens.
sticker2.mostCurrent._ivcartao.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), BA.NumberToString(starter._tipostk) + "/" + sticker2._id_stk + ".webp", Common.DipToCurrent(300), Common.DipToCurrent(300)).getObject());
break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("246792724", BA.ObjectToString(Common.LastException(sticker2.mostCurrent.activityBA)), 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar imagem!\nRetorne para a tela principal e abra novamente o pacote.\nD\u00favidas? Contate nosso suporte."), Common.True);
break;

case 10:
this.state = -1;
this.catchState = 0;
_abrecompartilhamento();
break;
        }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				sticker2.processBA.setLastException(e);
			}
       }
    }
}
}

/**
 * Asks the sticker app to enable the pack by its id and name through this app's sticker content
 * provider, then waits for the activity result.
 */
public static class ResumableSub_EnviarStickers extends BA.ResumableSub {
public ResumableSub_EnviarStickers(sticker2 parent) {
this.parent = parent;
}
sticker2 parent;
IntentWrapper _in = null;
String _pct = "";
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_in = new IntentWrapper();
_in.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK", "");
_pct = BA.NumberToString(starter._tipostk);
// The pack id is rebuilt from starter._tipostk and matches the _packid registered with
// StickerCommander.
_in.PutExtra("sticker_pack_id", _pct);
_in.PutExtra("sticker_pack_authority", B4AApplication.getPackageName() + ".stickercontentprovider");
_in.PutExtra("sticker_pack_name", sticker2._nome_pacote);
// Lets the receiving app read the pack's content URIs.
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
// The result comes back as an "ion_event", which is the event name this sub waits for below.
_startactivityforresult(_in);
Common.WaitFor("ion_event", sticker2.processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// The answer has arrived, so a later interstitial close no longer resends the pack.
sticker2._show_install = Common.False;
break;

case 1:
this.state = 6;
// _args[0] is the result code from startActivityForResult. The interstitial is shown only when it
// is not Activity.RESULT_CANCELED. The activity finishes either way.
if (!_args[0].equals(Activity.RESULT_CANCELED)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
_showinterstitial();
break;

case 6:
this.state = -1;
sticker2.mostCurrent._activity.Finish();
break;
        }
    }
}
}

/**
 * The add-to-app flow. With the flag set, it sends the pack at once and ends. Otherwise it warns
 * when offline, then reloads the interstitial and sends the pack.
 */
public static class ResumableSub_btnWhatsStk_Click extends BA.ResumableSub {
public ResumableSub_btnWhatsStk_Click(sticker2 parent) {
this.parent = parent;
}
sticker2 parent;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (starter._fl_v) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// Returning here ends the sub, and the rest of the flow does not run.
_enviarstickers();
return;

case 4:
this.state = 5;
_cs = new CSBuilder();
break;

case 5:
this.state = 8;
if (!funcoes._isonline(sticker2.mostCurrent.activityBA)) {
this.state = 7;
}
break;

case 7:
this.state = 8;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), sticker2.processBA, Common.True);
Common.WaitFor("msgbox_result", sticker2.processBA, this, null);
this.state = 9;
return;

case 9:
this.state = 8;
_result = (Integer) result[0];
break;

case 8:
this.state = -1;
// Marks the install flow until the sticker app answers; closing the interstitial before that sends the pack again.
sticker2._show_install = Common.True;
// PremiadoCompleto sends the pack after its toast and short sleep.
_premiadocompleto();
break;
        }
    }
}
}

/**
 * Opens the share panel over a dimmed background and reveals the six share buttons one after
 * another, separated by _tempo, with fade times growing 120 ms at a time from 120 ms to 720 ms.
 */
public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
public ResumableSub_AbreCompartilhamento(sticker2 parent) {
this.parent = parent;
}
sticker2 parent;
int _tempo = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
sticker2.mostCurrent._btnwhats.setVisible(Common.False);
sticker2.mostCurrent._btninsta.setVisible(Common.False);
sticker2.mostCurrent._btntelegram.setVisible(Common.False);
sticker2.mostCurrent._btnface.setVisible(Common.False);
sticker2.mostCurrent._btntwitter.setVisible(Common.False);
sticker2.mostCurrent._btnshare2.setVisible(Common.False);
// An alpha of 180 darkens the screen behind the panel while leaving it visible.
sticker2.mostCurrent._pcompartilha.setColor(Colors.ARGB(180, 60, 60, 60));
sticker2.mostCurrent._pcompartilha.setLeft(0);
sticker2.mostCurrent._pcompartilha.SetVisibleAnimated(200, Common.True);
_tempo = 200;
break;

case 1:
this.state = 4;
// With the flag set, the gap between buttons shrinks from 200 ms to 50 ms. The last button then
// starts after six gaps, 300 ms instead of 1200 ms.
if (starter._fl_v) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_tempo = 50;
break;

case 4:
this.state = -1;
Common.Sleep(sticker2.mostCurrent.activityBA, this, _tempo);
this.state = 5;
return;

case 5:
this.state = -1;
sticker2.mostCurrent._btnwhats.SetVisibleAnimated(120, Common.True);
Common.Sleep(sticker2.mostCurrent.activityBA, this, _tempo);
this.state = 6;
return;

case 6:
this.state = -1;
sticker2.mostCurrent._btninsta.SetVisibleAnimated(240, Common.True);
Common.Sleep(sticker2.mostCurrent.activityBA, this, _tempo);
this.state = 7;
return;

case 7:
this.state = -1;
sticker2.mostCurrent._btntelegram.SetVisibleAnimated(360, Common.True);
Common.Sleep(sticker2.mostCurrent.activityBA, this, _tempo);
this.state = 8;
return;

case 8:
this.state = -1;
sticker2.mostCurrent._btnface.SetVisibleAnimated(480, Common.True);
Common.Sleep(sticker2.mostCurrent.activityBA, this, _tempo);
this.state = 9;
return;

case 9:
this.state = -1;
sticker2.mostCurrent._btntwitter.SetVisibleAnimated(600, Common.True);
Common.Sleep(sticker2.mostCurrent.activityBA, this, _tempo);
this.state = 10;
return;

case 10:
this.state = -1;
sticker2.mostCurrent._btnshare2.SetVisibleAnimated(720, Common.True);
break;
        }
    }
}
}
}
