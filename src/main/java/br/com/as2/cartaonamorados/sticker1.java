/*
 * Runs one screen that shows six sticker packs in a grid, with a promo label, an optional
 * interstitial ad and a native ad footer, on top of the BA runtime's activity glue. onCreate
 * builds a process-wide BA once and installs an empty layout. WaitForLayout then polls until that
 * layout has a size and calls afterFirstLayout, which builds the per-activity BA, runs the globals
 * and raises activity_create and activity_resume. Those events reach the static underscore-named
 * handlers below by name. Every handler reads views through the shared static mostCurrent, so they
 * only work while an instance is current. Longer flows run as ResumableSub state machines: each
 * one returns at WaitFor or Sleep and is resumed later with the result at the next state.
 */
package br.com.as2.cartaonamorados;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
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
import anywheresoftware.b4a.keywords.constants.DialogResponse;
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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity class and the host of every event handler. The lifecycle overrides only forward to
 * processBA events and hooks; screen behaviour lives in the static underscore methods further
 * down.
 */
public class sticker1 extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set. Every static handler dereferences it, so a handler that runs after a pause would see
	 * null.
	 */
	public static sticker1 mostCurrent;
	/**
	 * Static flag that stops WaitForLayout once the layout has been measured. Each onCreate resets
	 * it to false, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised, and is passed to
	 * that handler as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate only and reused when the activity is
	 * recreated. It holds the event subs loaded from this class, and every static handler raises
	 * events and waits through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA. It stays null until afterFirstLayout runs, and onResume uses that null to
	 * tell a create in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and only read when the options menu is built.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are.
     */
    public static boolean dontPause;
    /**
     * Cached lookup: null until the first key press, then whether an activity_keypress handler
     * exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Class token that StartActivity calls and the grid and action bar initializers use to refer to
 * this screen.
 */
public static Class<?> getObject() {
		return sticker1.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The BA and the density scale are set only when processBA is null, which happens on the
		// first creation in this process.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cartaonamorados", "br.com.as2.cartaonamorados.sticker1");
            processBA.loadHtSubs(this.getClass());
            // Display density is handed to BALayout so that later dip-based sizes scale to pixels.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// On a later creation, any older instance still remembered from a non-finishing pause
			// is finished, so only one instance of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sticker1).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout (or later a ResumeMessage) clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. Android only
		// accepts requestFeature before setContentView, which is why this comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the shared activity BA reference so that nothing reaches the previous instance's
        // BA before the new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so that the polling below does its work again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is handed to the starter helper. Only when the helper returns true is it
        // posted here, after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. For example, a first run that sees
	 * width 0 reposts itself; a later run that sees 1080 copies the measured size into the params
	 * and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // If the activity paused before its first layout, polling simply stops.
            if (mostCurrent == null)
                return;
            
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the LayoutParams to the measured pixel size, so later layout passes keep
			// exactly these dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cartaonamorados", "br.com.as2.cartaonamorados.sticker1");
        
        // The activity BA is published only through a weak reference, so shared code can reach it
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views created by this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process and CREATE is raised with the runtime
        // objects, after which the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cartaonamorados.sticker1", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must run before activity_create: _globals creates the wrapper objects that
        // _activity_create and the layout load then use. Process globals come first, through
        // main's method found by reflection.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sticker1) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read for this call and then cleared, so only the first creation in the
        // process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left another instance current, resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sticker1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated by reflection, so
        // onCreateOptionsMenu runs again and shows any items added during create. Errors are only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Items are only collected here; they reach the real menu the next time onCreateOptionsMenu
	 * runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. The reflection failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that returns true has handled the menu itself, and the collected items are
			// skipped.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				  mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in the
			// same case that handler lookup uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id is handled here; it raises activity_actionbarhomeclick and consumes the
        // selection.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        @Override
	 public boolean onPrepareOptionsMenu(Menu menu) {
	    super.onPrepareOptionsMenu(menu);
	    // The hook result is ignored, and true is always returned so the menu stays visible.
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    return true;
	    
	 }
	 protected void onStart() {
		 super.onStart();
		 processBA.runHook("onstart", this, null);
	 }
         protected void onStop() {
	    super.onStop();
		processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler is defined; the flag is passed through as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is the event sender, and the menu click counts as handled in every
			// case.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // A hook that consumes the key stops all further handling, including the activity_keypress
	    // event.
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a handler present, Back on API 18 and above is consumed at once and the handler
			// runs on a later message-loop pass through HandleKeyDelayed. Other keys run the
			// handler synchronously and only fall through to the default when it returns false.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true handler result consumes the key. A false result for Back finishes the
		 * activity. Any other false result leaves the key unhandled. Here _activity_keypress
		 * returns true for Back, so Back is consumed without a second finish.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same rule as key down but with no delay: a null or true result from activity_keyup
        // consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the one the
		// activity was started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when afterFirstLayout never ran (_activity is null) or when a newer
        // instance is current; in both cases no pause event is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sticker1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sticker1) Pause event (activity is not paused). **");
        // isFinishing is passed as the userclosed argument of activity_pause.
        if (sticker1.mostCurrent != null)
            processBA.raiseEvent2(sticker1.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // static handlers see null until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, for the next onCreate to finish.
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
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set on every resume. The resume event is posted only after create has
        // finished; the first resume after creation is raised by afterFirstLayout instead.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the activity only weakly. The resume event is dropped if the activity is no longer
     * current, and this is checked again right before the event is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            sticker1 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sticker1) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		// Each permission raises one event with its name and a granted flag. The two arrays are read
		// with the same index.
		Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		// Events are raised in array order. With empty arrays, which Android delivers when a
		// request is cancelled, no event is raised at all.
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);

	}
		
}

public Common __c = null;
/**
 * Holds the IOnActivityResult proxy made in _startactivityforresult, so that it stays reachable
 * while the started activity runs.
 */
public static Object _ion;
public grid _gridview = null;
public PanelWrapper _pcontent = null;
public PanelWrapper _pnlab = null;
/**
 * Asset file name of the promo image, chosen at random in _activity_create.
 */
public static String _id_app = "";
public clsactionbar _actionbar = null;
public B4XViewWrapper.XUI _xui = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public LabelWrapper _lbtipo2 = null;
public PanelWrapper _pbanner2 = null;
public PanelWrapper _adpanel = null;
public PanelWrapper _pinfo = null;
public LabelWrapper _lbcomunicado = null;
public ImageViewWrapper _ivcomunicado = null;
/**
 * One bitmap wrapper that FillStickers reinitializes for each pack's tray image.
 */
public CanvasWrapper.BitmapWrapper _traybitmap = null;
public ImageViewWrapper _ivbtnmenu = null;
public PanelWrapper _pnlactionbar = null;
public LabelWrapper _lbinfo2 = null;
public ImageViewWrapper _ivtray = null;
public PanelWrapper _pnlrodape = null;
public ButtonWrapper _btnmenu = null;
public LabelWrapper _lbtitulocom = null;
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
public sticker2 _sticker2 = null;
public firebasemessaging _firebasemessaging = null;
public assinatura _assinatura = null;
public crop _crop = null;
public dbutils _dbutils = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Calls main.initializeProcessGlobals, found by reflection from the package name. Any failure is
 * rethrown as a RuntimeException, which ends the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      
    }

/**
 * Builds the screen in order: it loads laysticker1, sets up the action bar, prepares the ad panel,
 * optionally hides the banner and loads ads, sizes the content panel from the final banner height,
 * fills the promo texts and image, starts the grid fill and then styles the panels.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
CSBuilder _cs = null;
int _fs = 0;
mostCurrent._activity.LoadLayout("laysticker1",mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,Common.True,Common.True,mostCurrent._pnlab.getHeight(),sticker1.getObject());
_create_actionbar();
mostCurrent._adpanel.Initialize(mostCurrent.activityBA,"pAdmob80");
// When starter._fl_v is true, the banner and the footer are hidden and the banner height is set to
// 0, so the height calculation below gives that space to the content.
if (mostCurrent._starter._fl_v) { 
mostCurrent._pbanner2.setVisible(Common.False);
mostCurrent._pnlrodape.setVisible(Common.False);
mostCurrent._pbanner2.setHeight((int) (0));
 };
// Ads are only set up while ads are not unlocked
if (mostCurrent._funcoes._checkadsunlocked(mostCurrent.activityBA,mostCurrent._starter._adsunlocked)==Common.False) { 
// A failed interstitial initialization is logged, and execution still goes on to LoadAd and the
// native ad.
try {
// Developer devices get a different interstitial unit id from all other devices.
if (mostCurrent._funcoes._check_device_developer(mostCurrent.activityBA)) { 
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"mwadi2","ca-app-pub-3940256099942544/1033173712");
 }else {
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"mwadi2","YOUR_INTERSTITIAL_AD_UNIT_ID");
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("248431135",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
// The ad panel goes into the banner at x 0, with the banner's full width and a height of 82 dip.
mostCurrent._pbanner2.AddView((View)(mostCurrent._adpanel.getObject()),Common.DipToCurrent((int) (0)),(int) (0),mostCurrent._pbanner2.getWidth(),Common.DipToCurrent((int) (82)));
_loadnativead80();
 };
// Content height is 100% of the screen height minus the action bar, info panel and banner heights
// and a 10 dip gap. For example, with 2000 px, bars of 150 and 300, banner 0 and density 3: 2000 -
// (150 + 300 + 0 + 30) = 1520 px.
mostCurrent._pcontent.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pnlab.getHeight()+mostCurrent._pinfo.getHeight()+mostCurrent._pbanner2.getHeight()+Common.DipToCurrent((int) (10)))));
_cs = new CSBuilder();
mostCurrent._lbtitulocom.setText(BA.ObjectToCharSequence("Quer mais figurinhas de Amor?"));
// The highlighted words use the label's own text size plus 2.
_fs = (int) (mostCurrent._lbcomunicado.getTextSize()+2);
// Each Pop closes the most recent style. The first three Pops end the bold, size and red colour of
// the first phrase, the next segment is plain, the third is bold and large again until two Pops,
// and the tail is plain.
_cs.Initialize().Bold().Size(_fs).Color(Colors.RGB((int) (220),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("Clique aqui")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(", confira")).Bold().Size(_fs).Append(BA.ObjectToCharSequence(" e instale o app")).Pop().Pop().Append(BA.ObjectToCharSequence(" exclusivo com as mais lindas figurinhas.")).PopAll();
mostCurrent._lbcomunicado.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Rnd's upper bound is exclusive, so the result is 8 or 9 and the name is either anunc-8.webp or
// anunc-9.webp.
_id_app = "anunc-"+BA.NumberToString(Common.Rnd((int) (8),(int) (10)))+".webp";
mostCurrent._ivcomunicado.setBitmap((Bitmap)(Common.LoadBitmap(File.getDirAssets(),_id_app).getObject()));
_fillstickers();
// The extra panel style is applied only when the density scale is above 1.
if (mostCurrent._funcoes._getdensityscale(mostCurrent.activityBA)>1) { 
mostCurrent._funcoes._applypanelstyle(mostCurrent.activityBA,mostCurrent._pnlab);
mostCurrent._funcoes._applypanelstyle(mostCurrent.activityBA,mostCurrent._pinfo);
mostCurrent._funcoes._applypanelstyle(mostCurrent.activityBA,mostCurrent._pcontent);
 };
return "";
}
/**
 * Shows the interstitial only when _fl_v is off, none has been shown yet, and the ad is
 * initialized and ready. _ad_load is set before Show, so later calls skip while it stays true.
 */
public static String  _showinterstitial() throws Exception{
if (mostCurrent._starter._fl_v==Common.False && mostCurrent._starter._ad_load==Common.False && mostCurrent._interstitialad.IsInitialized() && mostCurrent._interstitialad.getReady()) { 
mostCurrent._starter._ad_load = Common.True;
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
mostCurrent._utils._setactivitytransition(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
 };
return "";
}
public static String  _create_actionbar() throws Exception{
// Adds the back-arrow button, whose click raises Home_Click and so reaches _home_click.
mostCurrent._actionbar._addbutton(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_black_24dp.png").getObject(),"",(byte) (android.view.Gravity.RIGHT),(short) (1),"Home_Click","");
// The title's left edge is set to the action bar panel's height.
mostCurrent._actionbar._lbtitulo.setLeft(mostCurrent._actionbar._getpanel().getHeight());
mostCurrent._actionbar._lbtitulo.setText(BA.ObjectToCharSequence("Figurinhas de Amor"));
mostCurrent._actionbar._lbtitulo.setTextColor(Colors.Black);
mostCurrent._actionbar._lbtitulo.setTextSize((float) (17));
_actionbar_cor();
return "";
}
/**
 * Paints the action bar with a top-to-bottom gradient between two light reds, with no corner
 * rounding.
 */
public static String  _actionbar_cor() throws Exception{
GradientDrawable _gd = null;
int[] _clrs = null;
_gd = new GradientDrawable();
_clrs = new int[2];
_clrs[0] = Colors.RGB((int) (255),(int) (150),(int) (150));
_clrs[1] = Colors.RGB((int) (255),(int) (180),(int) (180));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
_gd.setCornerRadius(Common.DipToCurrent((int) (0)));
mostCurrent._actionbar._setactionbarbackground(_gd.getObject());
return "";
}
/**
 * Back finishes the screen, offers the interstitial and sets the transition, then returns true so
 * the key is consumed and HandleKeyDelayed does not call finish again. Every other key returns
 * false and gets Android's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
_showinterstitial();
mostCurrent._utils._setactivitytransition(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
if (true) return Common.True;
 };
return false;
}
/**
 * The action bar back button does exactly what the Back key does.
 */
public static String  _home_click(clsactionbar _bar,ConcreteViewWrapper _view) throws Exception{
mostCurrent._activity.Finish();
_showinterstitial();
mostCurrent._utils._setactivitytransition(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
return "";
}
public static String  _mwadi2_adclosed() throws Exception{
// Keeps _ad_load true once the interstitial closes, so _showinterstitial will not show it again.
mostCurrent._starter._ad_load = Common.True;
return "";
}
public static String  _mwadi2_adfailedtoload(String _error) throws Exception{
// Load failures are logged only while the device is online, with the error turned into text by
// _aderrordescription.
if (mostCurrent._funcoes._isonline(mostCurrent.activityBA)) { 
Common.LogImpl("249152004","mwadi2 failed: "+mostCurrent._funcoes._aderrordescription(mostCurrent.activityBA,_error),0);
 };
return "";
}
public static String  _mwadi2_adloaded() throws Exception{
Common.LogImpl("249283073","mwadi2 loaded",0);
return "";
}
public static String  _mwadi2_receivead() throws Exception{
Common.LogImpl("249348609","mwadi2 received",0);
return "";
}
public static String  _acessoassinatura() throws Exception{
// Offline devices get a toast. Non-developer devices stop there, while developer devices go on and
// send the analytics event anyway.
if (mostCurrent._funcoes._isonline(mostCurrent.activityBA)==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de informa\u00e7\u00f5es!"),Common.True);
if (Common.Not(mostCurrent._funcoes._check_device_developer(mostCurrent.activityBA))) { 
if (true) return "";
 };
 };
// The Acesso_Assinatura event is sent with an empty wrapper map as its parameters.
mostCurrent._starter._analytics.SendEvent("Acesso_Assinatura",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null)));
return "";
}
public static void  _infoassinaturatipos() throws Exception{
// Starts the dialog flow; this call returns as soon as the flow reaches its first wait.
ResumableSub_InfoAssinaturaTipos rsub = new ResumableSub_InfoAssinaturaTipos(null);
rsub.resume(processBA, null);
}
/**
 * State machine: 0 shows the dialog and waits for msgbox_result, 5 reads the answer, 1 routes, 3
 * calls _acessoassinatura only on a positive answer, and 4 ends.
 */
public static class ResumableSub_InfoAssinaturaTipos extends BA.ResumableSub {
public ResumableSub_InfoAssinaturaTipos(sticker1 parent) {
this.parent = parent;
}
sticker1 parent;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Esta op\u00e7\u00e3o est\u00e1 dispon\u00edvel ")).Color(Colors.Blue).Append(BA.ObjectToCharSequence("somente no per\u00edodo da data")).Pop().Append(BA.ObjectToCharSequence(" ou com ")).Color(Colors.Red).Append(BA.ObjectToCharSequence("acesso antecipado para os assinantes da vers\u00e3o PREMIUM.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// Appends the same icon-font character five times, separated by spaces, at size 28 in a gold
// colour, then closes the colour and the size.
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (61445)))+" "+BA.ObjectToString(Common.Chr((int) (61445)))+" "+BA.ObjectToString(Common.Chr((int) (61445)))+" "+BA.ObjectToString(Common.Chr((int) (61445)))+" "+BA.ObjectToString(Common.Chr((int) (61445))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size((int) (13)).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("mais mensagens e imagens")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- recursos adicionais"));
_cs.PopAll();
// The dialog has a positive and a cancel button, with an empty neutral button and no icon.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Vers\u00e3o Premium"),"Atualizar agora","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.True);
// WaitFor suspends the flow; state 5 is stored after it and is where resume continues once
// msgbox_result arrives.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] holds the DialogResponse value of the button that was pressed.
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}break;

case 3:
this.state = 4;
_acessoassinatura();
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
}
}
/**
 * _v is the pack number of the clicked grid entry; _z is not read by the flow.
 */
public static void  _grid_itemclick(Object _v,Object _z) throws Exception{
ResumableSub_grid_ItemClick rsub = new ResumableSub_grid_ItemClick(null,_v,_z);
rsub.resume(processBA, null);
}
public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
public ResumableSub_grid_ItemClick(sticker1 parent,Object _v,Object _z) {
this.parent = parent;
this._v = _v;
this._z = _z;
}
sticker1 parent;
Object _v;
Object _z;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
break;

// When _fl_v is true, the connection check is skipped and the flow goes straight to state 12,
// which opens the pack.
case 1:
this.state = 12;
if (parent.mostCurrent._starter._fl_v==Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 11;
// Only an offline device sees the no-connection dialog; an online one moves on to state 12.
if (parent.mostCurrent._funcoes._isonline(parent.mostCurrent.activityBA)==Common.False) { 
this.state = 6;
}break;

case 6:
this.state = 7;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para acessar o pacote de figurinhas...")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conex\u00e3o"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.True);
// Waits for the OK press, then resumes at state 13, which stores the button and continues at state
// 7.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 7;
_result = (Integer) result[0];
break;

case 7:
this.state = 10;
// Developer devices may continue without a connection
if (Common.Not(parent.mostCurrent._funcoes._check_device_developer(parent.mostCurrent.activityBA))) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// Non-developer devices end the flow here without opening the pack. Nothing resumes the flow
// afterwards, so the state left behind does not matter.
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = -1;
// Stores the pack number in starter for sticker2 to read. For example, a click on pack 3 sets
// _tipostk to 3 and then sticker2 is started.
parent.mostCurrent._starter._tipostk = (int) (BA.ObjectToNumber(_v));
Common.StartActivity(processBA,(Object)(sticker2.getObject()));
_showinterstitial();
// Uses the right-to-left transition pair, the opposite order from the one used when leaving this
// screen.
parent.mostCurrent._utils._setactivitytransition(parent.mostCurrent.activityBA,parent.mostCurrent._utils._animation_right_left1,parent.mostCurrent._utils._animation_right_left);
break;

default:
break;
}
}
}
}
public static String  _lbcomunicado_click() throws Exception{
// Clicking the promo label opens the app advert dialog.
_anuncioapp();
return "";
}
public static void  _anuncioapp() throws Exception{
ResumableSub_AnuncioApp rsub = new ResumableSub_AnuncioApp(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_AnuncioApp extends BA.ResumableSub {
public ResumableSub_AnuncioApp(sticker1 parent) {
this.parent = parent;
}
sticker1 parent;
String _img = "";
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_img = "";
break;

case 1:
this.state = 6;
// In the special period the advert shows anunc-9.webp, and anunc-8.webp otherwise.
if (parent.mostCurrent._funcoes._isspecialperiod(parent.mostCurrent.activityBA)) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 6;
_img = "anunc-9.webp";
break;

case 5:
this.state = 6;
_img = "anunc-8.webp";
break;

case 6:
this.state = 7;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Compartilhe lindas figurinhas e imagens para status com frases de amor e cantadas...")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Color(Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Amor e Cantadas  ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf004)))).Pop().Pop().Pop();
// The advert image is drawn at 200 by 200 dip at the end of the text, after two line breaks.
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image((Bitmap)(Common.LoadBitmap(File.getDirAssets(),_img).getObject()),Common.DipToCurrent((int) (200)),Common.DipToCurrent((int) (200)),Common.False).PopAll();
// The click is counted in analytics before the dialog is shown, whatever the user then answers.
parent.mostCurrent._starter._analytics.SendEvent("Anunc_Click",Common.createMap(new Object[]{(Object)("br.com.aplicativosejogos.stickersamor"),(Object)(1)}));
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
break;

case 7:
this.state = 10;
// Any answer other than the positive button ends the flow at state 9 without opening the store.
if (_result!=DialogResponse.POSITIVE) { 
this.state = 9;
}break;

case 9:
this.state = 10;
return;

case 10:
this.state = -1;
_openstoreapp("br.com.aplicativosejogos.stickersamor");
break;

default:
break;
}
}
}
}
/**
 * Opens the store page for the package through a VIEW intent with a market details URI. If
 * starting it throws, the error is logged and the install event is not sent, because SendEvent
 * only runs after a successful start.
 */
public static String  _openstoreapp(String _pkname) throws Exception{
IntentWrapper _intent1 = null;
try {
_intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","market://details?id="+_pkname);
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
mostCurrent._starter._analytics.SendEvent("Sticker_Intall",Common.createMap(new Object[]{(Object)(_pkname),(Object)(1)}));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("249676297",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Class.toString gives "class " followed by the name, so substring(6) leaves the plain class name;
 * JavaObject then reads its static processBA field.
 */
public static Object  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeStatic(BA.ObjectToString(sticker1.getObject()).substring(6));
return _jo.GetField("processBA");
}
/**
 * Wraps the result callback as an event proxy named ion, so the outcome arrives in _ion_event, and
 * starts the intent through processBA.startActivityForResult.
 */
public static String  _startactivityforresult(IntentWrapper _i) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
_ion = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_ion,_i.getObject()});
return "";
}
/**
 * args[1] is the returned intent, or null when none came back. Only a validation_error extra is
 * logged, and the method always returns null.
 */
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
IntentWrapper _in = null;
if (_args[1]!= null) { 
_in = new IntentWrapper();
_in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[1]));
if (_in.HasExtra("validation_error")) { 
Common.LogImpl("248955400","Validation-Error: "+Common.SmartStringFormatter("",BA.ObjectToString(_in.GetExtra("validation_error"))),0);
 };
 };
return Common.Null;
}
public static String  _adv80_adscreendismissed() throws Exception{
return "";
}
/**
 * Native ad load failures for the Adv80 listener are logged only while online.
 */
public static String  _adv80_failedtoreceivead(String _error) throws Exception{
if (mostCurrent._funcoes._isonline(mostCurrent.activityBA)) { 
Common.LogImpl("249807366","Adv80 failed: "+mostCurrent._funcoes._aderrordescription(mostCurrent.activityBA,_error),0);
 };
return "";
}
public static String  _adv80_receivead() throws Exception{
return "";
}
/**
 * Starts the native ad flow and returns its wrapper at once; callers wait on its complete event to
 * get the NativeAdView panel.
 */
public static Common.ResumableSubWrapper  _loadnativead(String _adname,String _idad,String _lay,int _wid,int _heig) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(null,_adname,_idad,_lay,_wid,_heig);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(sticker1 parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
this.parent = parent;
this._adname = _adname;
this._idad = _idad;
this._lay = _lay;
this._wid = _wid;
this._heig = _heig;
}
sticker1 parent;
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
float _sr = 0f;
int _i = 0;
LabelWrapper _lblstars = null;
ButtonWrapper _btaction = null;
ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);
return;}
// Builds an ad loader for the unit id with two parts: a loaded-ad listener proxy that raises
// UnifiedAdLoaded on the UI thread, and a MyAdListener named after _adname. It then starts one
// load and waits for unifiedadloaded_event, with the builder as sender.
case 0:
this.state = 1;
_adunitid = _idad;
_ctxt = new JavaObject();
_ctxt.InitializeContext(processBA);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),(Object)(_adunitid)});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(processBA,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The listener class is found by name as the nested sticker1$MyAdListener, so renaming or moving
// that class breaks this line.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".sticker1$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(Common.Null)));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(Common.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(Common.Null))});
Common.WaitFor("unifiedadloaded_event", processBA, this, _builder.getObject());
this.state = 52;
return;
case 52:
this.state = 1;
// The event carries the listener method name and its arguments; the native ad is args[0].
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_nativeadview.getObject()));
_nativead = new JavaObject();
break;

case 1:
this.state = 6;
// With no arguments the flow returns the empty NativeAdView panel right away and fills nothing.
if (_args!= null) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 6;
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]);
break;

case 5:
this.state = 6;
Common.ReturnFromResumableSub(this,_pnativeadview);
return;

// The content panel is sized _wid by _heig and loads _lay. That layout's first view must be a
// panel whose children sit at fixed indexes: 0 ad label, 1 icon or image, 2 headline, 3 body, 4
// action button, 5 media placeholder, 6 price, 7 stars.
case 6:
this.state = 7;
_content = new PanelWrapper();
_content.Initialize(parent.mostCurrent.activityBA,"");
_pnativeadview.AddView((View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,parent.mostCurrent.activityBA);
_padmob2 = new PanelWrapper();
_padmob2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_content.GetView((int) (0)).getObject()));
_lblad = new LabelWrapper();
_lblad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (0)).getObject()));
_lblad.setVisible(Common.True);
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (2)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(Common.Null))));
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new LabelWrapper();
_lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (3)).getObject()));
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(Common.Null))));
_nativeadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
break;

case 7:
this.state = 22;
// From here until state 22, any exception jumps to state 21, which logs it. The ad is then still
// built without an icon or image.
this.catchState = 21;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 21;
_logo = new JavaObject();
_logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon",(Object[])(Common.Null)));
break;

case 10:
this.state = 19;
// The icon is used when present. Otherwise the first entry of getImages goes into the same view at
// index 1 and is registered as the image view.
if (_logo.IsInitialized()==Common.True) { 
this.state = 12;
}else {
this.state = 14;
}break;

case 12:
this.state = 19;
_logoview = new PanelWrapper();
_logoview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[])(Common.Null))));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
break;

case 14:
this.state = 15;
_images = new List();
_images = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(Common.Null))));
break;

case 15:
this.state = 18;
if (_images.IsInitialized()==Common.True && _images.getSize()>0) { 
this.state = 17;
}break;

case 17:
this.state = 18;
_logoview = new PanelWrapper();
_logoview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
_image = new JavaObject();
_image = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get((int) (0)));
_logoview.setBackground((Drawable)(_image.RunMethod("getDrawable",(Object[])(Common.Null))));
_nativeadview.RunMethod("setImageView",new Object[]{_logoview.getObject()});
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
Common.LogImpl("250004072",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
break;

case 22:
this.state = 23;
// catchState is cleared, so from this point an exception leaves the flow through the catch block's
// rethrow.
this.catchState = 0;
_mediacontent = new JavaObject();
_mediacontent = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getMediaContent",(Object[])(Common.Null)));
break;

case 23:
this.state = 26;
if (_mediacontent.IsInitialized()==Common.True) { 
this.state = 25;
}break;

case 25:
this.state = 26;
_vid = new JavaObject();
_vid = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(Common.Null)));
break;

case 26:
this.state = 51;
// Media view, price and rating only exist in the large layout
if (_lay.equals("layadmob250")) { 
this.state = 28;
}break;

case 28:
this.state = 29;
// hasVideoContent is logged only on developer devices; it does not change the layout.
_hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(Common.Null)));
break;

case 29:
this.state = 34;
if (parent.mostCurrent._funcoes._check_device_developer(parent.mostCurrent.activityBA)) { 
this.state = 31;
}break;

case 31:
this.state = 34;
Common.LogImpl("250004086","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
break;

case 34:
this.state = 35;
_pimg = new PanelWrapper();
_pimg = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (5)).getObject()));
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_esq = (int) (0);
// The media view is 300 by 130 dip, centred horizontally and aligned to the top of placeholder 5.
// For example, with a width of 1080 px at density 3: 540 - 450 = 90 px from the left.
_esq = (int) ((_padmob2.getWidth()/(double)2)-Common.DipToCurrent((int) (150)));
_content.AddView((View)(_mediaview.getObject()),_esq,_pimg.getTop(),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (130)));
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
break;

case 35:
this.state = 42;
if (parent.mostCurrent._funcoes._isnullorempty(parent.mostCurrent.activityBA,_nativead.RunMethod("getPrice",(Object[])(Common.Null)))==Common.False) { 
this.state = 37;
}break;

case 37:
this.state = 38;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(Common.Null)));
break;

case 38:
this.state = 41;
// The price is shown only when it is not empty and is not the text "null" in any letter case.
if (parent.mostCurrent._funcoes._isnullorempty(parent.mostCurrent.activityBA,(Object)(_pr))==Common.False && (_pr.toLowerCase()).equals("null")==false) { 
this.state = 40;
}break;

case 40:
this.state = 41;
_lblprice = new LabelWrapper();
_lblprice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (6)).getObject()));
_lblprice.setText(BA.ObjectToCharSequence(_pr));
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 43;
_sr = (float) (0);
break;

case 43:
this.state = 50;
if (parent.mostCurrent._funcoes._isnullorempty(parent.mostCurrent.activityBA,_nativead.RunMethod("getStarRating",(Object[])(Common.Null)))==Common.False) { 
this.state = 45;
}break;

case 45:
this.state = 46;
_sr = (float) (BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(Common.Null))));
break;

case 46:
this.state = 49;
// Stars are drawn only for ratings above 3, floored to whole stars. For example, 4.6 gives 4
// stars, while 3.0 shows none.
if (_sr>3) { 
this.state = 48;
}break;

case 48:
this.state = 49;
_i = 0;
_i = (int) (Common.Floor(_sr));
_lblstars = new LabelWrapper();
_lblstars = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (7)).getObject()));
_lblstars.setText(BA.ObjectToCharSequence(parent.mostCurrent._funcoes._ratingstars(parent.mostCurrent.activityBA,(float) (_i),Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
break;

case 49:
this.state = 50;
break;

case 50:
this.state = 51;
break;

// The action button gets a green background with 8 dip corners and white bold text. setNativeAd
// comes last, after every asset view has been registered on the NativeAdView, and then the filled
// panel is returned.
case 51:
this.state = -1;
_btaction = new ButtonWrapper();
_btaction = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_padmob2.GetView((int) (4)).getObject()));
_cd = new ColorDrawable();
_cd.Initialize(Colors.RGB((int) (0),(int) (170),(int) (0)),Common.DipToCurrent((int) (8)));
_btaction.setBackground((Drawable)(_cd.getObject()));
_btaction.setTextColor(Colors.White);
_btaction.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(Common.Null))));
_nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
Common.ReturnFromResumableSub(this,_pnativeadview);
return;

default:
break;
}
} 
       catch (Exception e) {
			// With catchState 0 the exception propagates. Otherwise the flow resumes at the catch
			// state, with the exception stored for LastException.
			if (catchState == 0) 
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
       }
    }
}
}
/**
 * Turns ad callbacks into BA events named after the lowercased name. For example, "Adv80" gives
 * adv80_receivead, adv80_failedtoreceivead, adv80_adclosed, adv80_adleftapplication and
 * adv80_clicked.
 */
public static class MyAdListener extends AdListener {
String eventName;

public MyAdListener(String eventName) {
	this.eventName = eventName.toLowerCase(BA.cul);
}
@Override
public void onAdClosed() {
processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, (Object[])null);
}
public void onAdFailedToLoad(int errorCode) {
// The numeric error code is passed to the event as a string.
processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] {String.valueOf(errorCode)});
}
public void onAdLeftApplication() {
processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, (Object[])null);
}
@Override
public void onAdLoaded() {
processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, (Object[])null);
}
@Override
public void onAdClicked() {
processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_clicked", false, (Object[])null);
}

}
public static void  _loadnativead80() throws Exception{
ResumableSub_LoadNativeAd80 rsub = new ResumableSub_LoadNativeAd80(null);
rsub.resume(processBA, null);
}
/**
 * Loads the 82dip native ad into _adpanel. Developer devices use the first unit id, others the
 * second. Any error is logged and the banner is left as is.
 */
public static class ResumableSub_LoadNativeAd80 extends BA.ResumableSub {
public ResumableSub_LoadNativeAd80(sticker1 parent) {
this.parent = parent;
}
sticker1 parent;
String _ad_id = "";
PanelWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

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
if (parent.mostCurrent._funcoes._check_device_developer(parent.mostCurrent.activityBA)) { 
this.state = 6;
}else {
this.state = 8;
}break;

case 6:
this.state = 9;
_ad_id = "ca-app-pub-3940256099942544/2247696110";
break;

case 8:
this.state = 9;
_ad_id = "YOUR_NATIVE_AD_UNIT_ID";
break;

case 9:
this.state = 10;
// Requests the layadmob80 layout at the full screen width and 82 dip high, then resumes at state
// 17 with the panel that the complete event returns.
Common.WaitFor("complete", processBA, this, _loadnativead("Adv80",_ad_id,"layadmob80",Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),Common.DipToCurrent((int) (82))));
this.state = 17;
return;
case 17:
this.state = 10;
_result = (PanelWrapper) result[0];
break;

case 10:
this.state = 13;
// Only a non-null panel replaces the ad panel's current contents.
if (_result!= null) { 
this.state = 12;
}break;

case 12:
this.state = 13;
parent.mostCurrent._adpanel.RemoveAllViews();
// The ad is placed 1 dip below the top of the ad panel.
parent.mostCurrent._adpanel.AddView((View)(_result.getObject()),(int) (0),Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),Common.DipToCurrent((int) (82)));
break;

case 13:
this.state = 16;
break;

case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("249741841",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
break;

case 16:
this.state = -1;
this.catchState = 0;
break;

default:
break;
}
} 
       catch (Exception e) {
			if (catchState == 0) 
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
       }
    }

}
}
public static void  _fillstickers() throws Exception{
ResumableSub_FillStickers rsub = new ResumableSub_FillStickers(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_FillStickers extends BA.ResumableSub {
public ResumableSub_FillStickers(sticker1 parent) {
this.parent = parent;
}
sticker1 parent;
int _r = 0;
List _lst = null;
B4XViewWrapper.B4XBitmapWrapper _greyimage = null;
String _tamanho = "";
String[] _numbers = null;
int _id = 0;
int _idx = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._traybitmap = new CanvasWrapper.BitmapWrapper();
// Builds the grid inside _pcontent before any entry is added.
parent.mostCurrent._gridview._initialize(parent.mostCurrent.activityBA,sticker1.getObject(),parent.mostCurrent._pcontent,(int) (2),Common.DipToCurrent((int) (10)),(int) (16),Colors.Red,Colors.White,Common.DipToCurrent((int) (2)),Common.True);
// Random variant of the tray images, shared by all packs
_r = Common.Rnd((int) (1),(int) (10));
_lst = new List();
_lst.Initialize();
break;

case 1:
this.state = 6;
// In the special period pack 6 is listed first and the others follow in order; otherwise the packs
// appear as 1 to 6.
if (parent.mostCurrent._funcoes._isspecialperiod(parent.mostCurrent.activityBA)) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 6;
_lst = Common.ArrayToList(new int[]{(int) (6),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5)});
break;

case 5:
this.state = 6;
_lst = Common.ArrayToList(new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)});
break;

case 6:
this.state = -1;
_greyimage = new B4XViewWrapper.B4XBitmapWrapper();
_tamanho = "";
_numbers = new String[(int) (0)];
Arrays.fill(_numbers,"");
_id = 0;
_idx = 0;
// Each entry repeats the same steps. idx is id - 1 into starter's pack lists, and the size string
// is split on commas and needs at least two parts; the tray image is "<id>/<id>-<r>.webp". For
// example, id 3 with _r 7 loads 3/3-7.webp, and a size "A,B" gives the subtitle "B figurinhas, A".
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (0))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._packsizes.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._traybitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-"+BA.NumberToString(_r)+".webp");
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._traybitmap.getObject()));
parent.mostCurrent._gridview._addtwolinesandbitmap2(_id,BA.ObjectToString(parent.mostCurrent._starter._packnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())));
// The state is set to -1 and then replaced, so after the 300 ms sleep the flow resumes at state 7
// with the next pack.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (300));
this.state = 7;
return;
case 7:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (1))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._packsizes.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._traybitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-"+BA.NumberToString(_r)+".webp");
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._traybitmap.getObject()));
parent.mostCurrent._gridview._addtwolinesandbitmap2(_id,BA.ObjectToString(parent.mostCurrent._starter._packnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())));
// The pauses between entries run 300, 200, 300 and 200 ms, so the grid fills one pack at a time
// over about 1.2 seconds in all.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 8;
return;
case 8:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (2))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._packsizes.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._traybitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-"+BA.NumberToString(_r)+".webp");
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._traybitmap.getObject()));
parent.mostCurrent._gridview._addtwolinesandbitmap2(_id,BA.ObjectToString(parent.mostCurrent._starter._packnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (300));
this.state = 9;
return;
case 9:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (3))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._packsizes.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._traybitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-"+BA.NumberToString(_r)+".webp");
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._traybitmap.getObject()));
parent.mostCurrent._gridview._addtwolinesandbitmap2(_id,BA.ObjectToString(parent.mostCurrent._starter._packnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 10;
return;
case 10:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (4))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._packsizes.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._traybitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-"+BA.NumberToString(_r)+".webp");
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._traybitmap.getObject()));
parent.mostCurrent._gridview._addtwolinesandbitmap2(_id,BA.ObjectToString(parent.mostCurrent._starter._packnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 11;
return;
case 11:
this.state = -1;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (5))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._packsizes.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._traybitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-"+BA.NumberToString(_r)+".webp");
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._traybitmap.getObject()));
parent.mostCurrent._gridview._addtwolinesandbitmap2(_id,BA.ObjectToString(parent.mostCurrent._starter._packnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject())));
// The sixth entry is added without a pause, and the flow ends because state is -1.
break;

default:
break;
}
}
}
}
public static String  _globals() throws Exception{
// Each new activity instance gets fresh wrappers before activity_create runs. The grid and the
// action bar are initialized later, in create.
mostCurrent._gridview = new grid();
mostCurrent._pcontent = new PanelWrapper();
mostCurrent._pnlab = new PanelWrapper();
mostCurrent._actionbar = new clsactionbar();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._lbtipo2 = new LabelWrapper();
mostCurrent._pbanner2 = new PanelWrapper();
mostCurrent._adpanel = new PanelWrapper();
mostCurrent._pinfo = new PanelWrapper();
mostCurrent._lbcomunicado = new LabelWrapper();
mostCurrent._ivcomunicado = new ImageViewWrapper();
mostCurrent._traybitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._ivbtnmenu = new ImageViewWrapper();
mostCurrent._pnlactionbar = new PanelWrapper();
_id_app = "";
mostCurrent._lbinfo2 = new LabelWrapper();
mostCurrent._ivtray = new ImageViewWrapper();
mostCurrent._pnlrodape = new PanelWrapper();
mostCurrent._btnmenu = new ButtonWrapper();
mostCurrent._lbtitulocom = new LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// _ion starts as a plain object until _startactivityforresult replaces it with the event proxy.
_ion = new Object();
return "";
}
/**
 * Pause and resume need no screen work here; all of it happens in the lifecycle methods above.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _complete(PanelWrapper _result) throws Exception{
}
public static void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
}
