/*
 * Shows a daily card: on creation it loads a layout, reads the enabled row for today's day-of-year
 * from the msgamor table through the starter's SQL connection, shows that row's image and types
 * the decoded message into a label one character per timer tick, then fades in a button panel. The
 * Android lifecycle callbacks forward into BA events named activity_create, activity_resume,
 * activity_pause, activity_keypress and so on, and the static subs reach the views through the
 * static mostCurrent instance. The share buttons first snapshot the card panel into a JPEG in the
 * starter's shared directory, then send it with a SEND intent carrying a FileProvider URI, in some
 * cases pinned to one app's component. Unless ads are unlocked, an interstitial ad is loaded at
 * creation and shown on back or close.
 */
package br.com.as2.cartaonamorados;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Both fullScreen and includeTitle are compile-time false, so the title bar is always removed in
 * onCreate.
 */
public class dicas extends Activity implements B4AActivity{
	/**
	 * Instance that was last created or resumed; onPause clears it unless dontPause is set.
	 * Callbacks compare this with it so that events from an older, replaced instance are ignored.
	 */
	public static dicas mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; onCreate resets it so each new instance
	 * polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and cleared right after, so only the first creation
	 * in a process reports true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate in a process and kept across later instances; holds the event
	 * subs loaded from this class.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;

public static Class<?> getObject() {
		return dicas.class;
	}
    /**
     * Null until the first key event, then caches whether the matching sub exists so the lookup
     * happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process-wide BA and device scale are set up only on the first creation; later
		// creations instead close the stale instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cartaonamorados", "br.com.as2.cartaonamorados.dicas");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this stops an instance from finishing itself when it is recreated.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dicas).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises activity_resume and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView just below, or Android rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Drops the old activity BA reference until afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The same runnable goes to the starter helper; only when that call returns true is the 5
        // ms poll posted from here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted
			// again.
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
	 * Creates the activity's BA and wrapper, raises the globals and activity_create events, then
	 * marks the activity resumed and raises activity_resume; it stops early if another instance
	 * became current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "br.com.as2.cartaonamorados", "br.com.as2.cartaonamorados.dicas");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter so the views of this layout get ids from the start
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cartaonamorados.dicas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then the per-activity globals that _globals
        // resets, then activity_create, which reads those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dicas) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start other work or finish the activity, so the current instance is
		// checked again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dicas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items; the real menu is built from this list in onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is turned on only when an activity_actionbarhomeclick sub
            // exists to receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            	getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items it returns false, so no menu is shown.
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
            // Each click raises the item's lowercased event name plus _click, with the item title
            // as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; other items use the click listeners set in
    // onCreateOptionsMenu.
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
	// The event is raised only when a handler exists.
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
    /**
     * Binds one menu item to its lowercased event name; returning true marks the click as
     * consumed.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later back is reported as handled at once,
			// and the event runs on a later handler message.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			// The direct path runs the keypress sub now; a false result lets the system handle the
			// key.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress and reads its result: null or true means consumed, false with back
	 * finishes the activity, false with any other key passes it on. With _activity_keypress here,
	 * back returns True after finishing itself, while other keys return False and reach
	 * super.onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when no value comes back, counts as consumed.
			if (res != null && !res) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result consumes the key; false falls through to the
			// system.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before pause so they do not outlive the window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (dicas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (dicas) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not a finish records this instance, so a later onCreate can close
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing it stops a later onCreate from trying to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A null activityBA means the first layout has not finished; afterFirstLayout then raises
        // resume itself, so no second resume is posted.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler message, only if the instance it was posted for is
     * still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            dicas mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dicas) Resume **");
            // The current instance is read again after logging, so a change in between skips the
            // event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to BA first; the hook gets only the request and result codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per requested permission, with true when its grant result is
        // PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission,
            // indexing grantResults in step with permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public Common __c = null;
    /**
     * Interstitial ad raising events with the mwadi prefix; it is initialized only when ads are
     * not unlocked.
     */
    public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
    /**
     * Day of the year from 1 to 366; it picks both the typeface and the database row.
     */
    public static int _dia_ano = 0;
    public LabelWrapper _lbtxtmensagem = null;
    public ImageViewWrapper _imgvmain = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btnshare = null;
    public PanelWrapper _pnl1 = null;
    public ImageViewWrapper _img1 = null;
    public PanelWrapper _pcustom = null;
    public ButtonWrapper _btnfechar = null;
    public LabelWrapper _lbdata = null;
    public PanelWrapper _pnlbotoes = null;
    /**
     * Full text of the card; the timer reveals it in prefixes.
     */
    public static String _messagetext = "";
    /**
     * Component used by _sharefacebook when the handler query finds no match; _globals sets it on
     * each creation.
     */
    public static String _facebookcomponent = "";
    /**
     * Text and shadow colours chosen by _applytextcolors from the starter's image number.
     */
    public static int _cor_texto = 0;
    public static int _cor_sombra = 0;
    /**
     * Process-wide timer created in _process_globals and started with a 68 ms interval in
     * _activity_create.
     */
    public static Timer _timer = null;
    /**
     * Number of characters shown so far; _globals resets it to 0 on each creation.
     */
    public static int _charindex = 0;
    public b4a.example.dateutils _dateutils = null;
    public br.com.as2.cartaonamorados.main _main = null;
    public br.com.as2.cartaonamorados.historico _historico = null;
    public br.com.as2.cartaonamorados.starter _starter = null;
    public br.com.as2.cartaonamorados.cartao _cartao = null;
    public br.com.as2.cartaonamorados.utils _utils = null;
    public br.com.as2.cartaonamorados.lg _lg = null;
    public br.com.as2.cartaonamorados.msgerro _msgerro = null;
    public br.com.as2.cartaonamorados.funcoes _funcoes = null;
    public br.com.as2.cartaonamorados.abertura _abertura = null;
    public br.com.as2.cartaonamorados.sticker2 _sticker2 = null;
    public br.com.as2.cartaonamorados.sticker1 _sticker1 = null;
    public br.com.as2.cartaonamorados.firebasemessaging _firebasemessaging = null;
    public br.com.as2.cartaonamorados.assinatura _assinatura = null;
    public br.com.as2.cartaonamorados.crop _crop = null;
    public br.com.as2.cartaonamorados.dbutils _dbutils = null;
    public br.com.as2.cartaonamorados.scalexy _scalexy = null;
    public br.com.as2.cartaonamorados.statemanager _statemanager = null;
    public br.com.as2.cartaonamorados.httputils2service _httputils2service = null;
    public br.com.as2.cartaonamorados.xuiviewsutils _xuiviewsutils = null;

/**
 * Runs main's initializeProcessGlobals by reflection; any failure is rethrown as a
 * RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Raises the globals event, which runs _globals and resets the per-activity fields.
 */
private static void initializeGlobals() {
 processBA.raiseEvent2(null, true, "globals", false, (Object[])(null)); }
/**
 * Loads the dicas1 layout, sets the date label, picks the typeface, sets up the ad if needed,
 * creates the typing timer and loads today's card.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
mostCurrent._activity.LoadLayout("dicas1",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(mostCurrent._funcoes._getdateformat(mostCurrent.activityBA));
_dia_ano = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._lbdata.setText(BA.ObjectToCharSequence(("Cartão do Dia: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
mostCurrent._lbtxtmensagem.setText(BA.ObjectToCharSequence(""));
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Parity of the day picks the font: day 42 is even and loads pacifico.ttf from the assets, while
// day 43 is odd and uses the default bold face.
if (_dia_ano%2==0) { 
_tf = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("pacifico.ttf"));}
else {
_tf = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
mostCurrent._lbtxtmensagem.setTypeface(_tf.getObject());
// The ad is set up only when _checkadsunlocked reports false; the developer-device check chooses
// between the two unit ids.
if (mostCurrent._funcoes._checkadsunlocked(mostCurrent.activityBA,mostCurrent._starter._adsunlocked)==anywheresoftware.b4a.keywords.Common.False) {
if (mostCurrent._funcoes._check_device_developer(mostCurrent.activityBA)) {
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"mwadi","ca-app-pub-3940256099942544/1033173712");
 }else {
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"mwadi","ca-app-pub-0000000000000000/0000000000");
 };
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
 };
// With a 68 ms interval, a 200-character message takes 201 ticks, about 13.7 seconds, before the
// buttons appear.
_timer.Initialize(processBA,"Timer1",(long) (68));
_loadtexts_offline();
return "";
}
/**
 * Back shows the ad if ready, finishes and returns True so the key counts as consumed; any other
 * key returns False and goes to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_showinterstitialad();
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * If the typing is still running, it stops and shows the whole message at once; _charindex is left
 * as it was.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_timer.IsInitialized() && _timer.getEnabled()) { 
_timer.setEnabled(false);
mostCurrent._lbtxtmensagem.setText(BA.ObjectToCharSequence(_messagetext));};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sizes the label text by message length, applies colours and shadow, and sets the label height
 * from the full message before typing starts, so the label does not grow during typing.
 */
public static String  _applytextstyle() throws Exception{
mostCurrent._lbtxtmensagem.setTextSize((float) (mostCurrent._funcoes._gettextsize(mostCurrent.activityBA,_messagetext.length())));
_applytextcolors();
mostCurrent._lbtxtmensagem.setTextColor(_cor_texto);
mostCurrent._funcoes._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbtxtmensagem.getObject())),(float) (1),(float) (1),(float) (1),_cor_sombra);
mostCurrent._lbtxtmensagem.setHeight(mostCurrent._main._textutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbtxtmensagem.getObject()),BA.ObjectToCharSequence(_messagetext)));
// centre the message inside the card panel
mostCurrent._lbtxtmensagem.setLeft((int) ((mostCurrent._pnl1.getWidth()/(double)2-mostCurrent._lbtxtmensagem.getWidth()/(double)2)));
// With a 300 by 400 panel and a 260 by 120 label, the label lands at left 20 and top 140.
mostCurrent._lbtxtmensagem.setTop((int) ((mostCurrent._pnl1.getHeight()/(double)2-mostCurrent._lbtxtmensagem.getHeight()/(double)2)));
return "";
}
/**
 * Starts with yellow text on a black shadow, then replaces them for the image numbers listed.
 * switchObjectToInt gives the case as the position of _imagenumber in the list after it.
 */
public static String  _applytextcolors() throws Exception{
_cor_texto = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
_cor_sombra = anywheresoftware.b4a.keywords.Common.Colors.Black;
// colours depend on the card image number
switch (BA.switchObjectToInt(mostCurrent._starter._imagenumber,0,3,9,13,27,29,30,31,32,41,42,44,45,50,51,52,55,28,5,6,7,10,14,43,46,53,1,2,4,15,18,22,26,33,37,40,47,54)) {
// Positions 0 to 16 give white text with the black shadow; image 0, used as the fallback, is at
// position 0.
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: 
case 16: {
_cor_texto = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
// Position 17 is image 28, which gets brown-red text on a white shadow.
case 17: {
_cor_texto = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (165),(int) (42),(int) (42));
_cor_sombra = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
// Positions 18 to 25, for example image 5, give navy text on a white shadow.
case 18: 
case 19: 
case 20: 
case 21: 
case 22: 
case 23: 
case 24: 
case 25: {
_cor_texto = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128));
_cor_sombra = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
// Positions 26 to 37, for example image 1, give black text on a white shadow.
case 26: 
case 27: 
case 28: 
case 29: 
case 30: 
case 31: 
case 32: 
case 33: 
case 34: 
case 35: 
case 36: 
case 37: {
_cor_texto = anywheresoftware.b4a.keywords.Common.Colors.Black;
_cor_sombra = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
// A number not in the list, such as 8, matches no case and keeps yellow on black.
default: 
 break;
}
;
return "";
}
/**
 * Saves the card, then tries the direct share. _sharefacebook catches start failures itself, so
 * this fallback to the generic share runs only for errors raised before that, such as when
 * building the file URI.
 */
public static String  _btnface_click() throws Exception{
_savecardimage();
try {
_sharefacebook();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro no compartilhamento direto via Facebook\nUsando compartilhamento normal"+" (favor contatar nosso suporte).\n"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("29568262",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_sharegeneric();
 };
return "";
}
/**
 * Being offline only shows a toast; the ad attempt and finish still happen.
 */
public static String  _btnfechar_click() throws Exception{
if (mostCurrent._funcoes._isonline(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),anywheresoftware.b4a.keywords.Common.True);};
_showinterstitialad();
mostCurrent._activity.Finish();
return "";
}
/**
 * Saves the card image, then starts the direct share.
 */
public static String  _btninstagram_click() throws Exception{
_savecardimage();
_shareinstagram();
return "";
}
/**
 * Every share handler saves the card first, so the shared file matches what is on screen.
 */
public static String  _btnshare_click() throws Exception{
_savecardimage();
_sharegeneric();
return "";
}
public static String  _btnwhats_click() throws Exception{
_savecardimage();
_sharewhatsapp();
return "";
}
/**
 * Resets the per-activity state on each creation, including the default share component, the
 * typing position and fresh view wrappers.
 */
public static String  _globals() throws Exception{
_facebookcomponent = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
_dia_ano = 0;
_cor_texto = 0;
_cor_sombra = 0;
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
_messagetext = "";
_charindex = 0;
mostCurrent._lbtxtmensagem = new LabelWrapper();
mostCurrent._imgvmain = new ImageViewWrapper();
mostCurrent._btnface = new ButtonWrapper();
mostCurrent._btnwhats = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._pnl1 = new PanelWrapper();
mostCurrent._img1 = new ImageViewWrapper();
mostCurrent._pcustom = new PanelWrapper();
mostCurrent._btnfechar = new ButtonWrapper();
mostCurrent._lbdata = new LabelWrapper();
mostCurrent._pnlbotoes = new PanelWrapper();
return "";
}
/**
 * Shows a progress dialog, reads the first row for today, sets the image and message, styles the
 * label and starts typing. Any failure is logged and the dialog is still hidden.
 */
public static String  _loadtexts_offline() throws Exception{
String _query = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _aux = "";
String _autor = "";
String _imagename = "";
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando..."),anywheresoftware.b4a.keywords.Common.False);
try {
_dia_ano = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The day goes in as text, so 1 February, day 32, selects rows with dia = '32' that also have
// isenable = '1'.
_query = "SELECT mensagem, autor, imagem FROM msgamor WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(_dia_ano)+"')";
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), mostCurrent._starter._sql.ExecQuery(_query));
// With no row for the day, the image and text stay empty and the timer is not started.
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The stored message is decoded with the starter's key before it is shown.
_aux = mostCurrent._funcoes._decodemessage(mostCurrent.activityBA,_rs.GetString("mensagem"),mostCurrent._starter._storagekeyb);
_autor = _rs.GetString("autor");
_imagename = _rs.GetString("imagem");
// An empty author or the literal text null leaves the message without an author line.
if (_autor.length()>0 && _autor.equals("null") == false) { 
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// The author goes on a new line in parentheses after the message; _messagetext keeps the result as
// a String.
_csb.Initialize().Append(BA.ObjectToCharSequence(_aux)).Size((int) (17)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence("( "+_autor+" )")).PopAll();
_messagetext = BA.ObjectToString(_csb);
 }else {
_messagetext = _aux;
 };
try {
// The imagem column names both the asset (plus ".jpg") and the number that picks the text colours.
// For example, "27" loads 27.jpg and sets _imagenumber to 27, which gives white text. If either
// the load or the parse throws, both fall back to 0.jpg and 0.
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imagename+".jpg");
mostCurrent._starter._imagenumber = (int) (Double.parseDouble(_imagename));
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.jpg");
mostCurrent._starter._imagenumber = (int) (0);
 };
mostCurrent._imgvmain.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
// _imagenumber must be set before _applytextstyle picks the colours. The timer starts only after
// the style and final height are applied.
_applytextstyle();
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Reached only when the query and reading succeed.
_rs.Close();
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
anywheresoftware.b4a.keywords.Common.LogImpl("29109558",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * After an ad is closed the next one is loaded, so a later back or close can show it again.
 */
public static String  _mwadi_adclosed() throws Exception{
try {
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("28847364",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _mwadi_adfailedtoload(String _r) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("28781825","failed to load ad: "+_r,(int) (0));
return "";
}
/**
 * The loaded event is logged only when the device reports it is online.
 */
public static String  _mwadi_adloaded() throws Exception{
if (mostCurrent._funcoes._isonline(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("28912897","mwadi loaded",(int) (0));};
return "";
}
public static String  _mwadi_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("28978433","mwadi received",(int) (0));
return "";
}
/**
 * Empty sub whose name matches the event the WhatsApp flow waits for; the answer is read in state
 * 25 of that flow from result[0].
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Builds a content URI for dir and file through FileProvider.getUriForFile with the authority
 * formed from the package name plus .provider, for example br.com.as2.cartaonamorados.provider.
 * FileProvider throws if the path is not covered by that provider's configuration.
 */
public static Object  _getfileuri(String _dirpath,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fp = null;
anywheresoftware.b4j.object.JavaObject _file = null;
anywheresoftware.b4j.object.JavaObject _context = null;
_fp = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_fp.InitializeStatic("androidx.core.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dirpath),(Object)(_filename)});
if (true) return _fp.RunMethod("getUriForFile",new Object[]{_context.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),_file.getObject()});
return null;
}
/**
 * Runs once per process, so one Timer object is shared by every instance of the activity.
 */
public static String  _process_globals() throws Exception{
_timer = new Timer();
return "";
}
/**
 * Snapshots the card panel and writes it as a JPEG at quality 80 to cartaomensagem.jpg in the
 * shared directory, overwriting any earlier file. If the snapshot is not initialized it returns
 * without writing, and callers still share the existing file.
 */
public static String  _savecardimage() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b4xpnlcard = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_b4xpnlcard = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4xpnlcard = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._pnl1.getObject()));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_b4xpnlcard.Snapshot().getObject()));
if (_bmp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
try {
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._starter._shareddirpath,"cartaomensagem.jpg",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (80),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
// A write failure is logged and shown as a toast, but the caller goes on to share anyway.
anywheresoftware.b4a.keywords.Common.LogImpl("29961483",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cartão!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Queries the apps that accept a SEND of image/jpg and takes the first one whose component name
 * starts with the checked package prefix; without a match the default from _globals is used. The
 * card URI is attached, and a start failure shows a toast.
 */
public static String  _sharefacebook() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.BA.IterableList _list = null;
int _i1 = 0;
String _cn = "";
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/jpg");
_list = _pm.QueryIntentActivities((android.content.Intent)(_i.getObject()));
// look for the Facebook app among the share targets
{
final int step7 = 1;
final int limit7 = (int) (_list.getSize()-1);
// With an empty result list the limit is -1 and the loop does not run.
for (_i1 = (int) (0) ; (step7 > 0 && _i1 <= limit7) || (step7 < 0 && _i1 >= limit7); _i1 = ((int)(0 + _i1 + step7)) ) {
_cn = BA.ObjectToString(_list.Get(_i1));
if (_cn.startsWith("com.facebook.katana")) {
_facebookcomponent = _cn;
anywheresoftware.b4a.keywords.Common.LogImpl("29895949",_cn,(int) (0));
if (true) break;
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("29895954","fb-dia: "+_facebookcomponent,(int) (0));
_i.SetComponent(_facebookcomponent);
_i.PutExtra("android.intent.extra.STREAM",(Object)(_getfileuri(mostCurrent._starter._shareddirpath,"cartaomensagem.jpg")));
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível compartilhar diretamente via Facebook!\nTente o botão Compartilhar"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sends the card file with a SEND intent and an empty component; if no activity can start, a toast
 * is shown.
 */
public static String  _sharegeneric() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/jpg");
_i.SetComponent("");
_i.PutExtra("android.intent.extra.STREAM",(Object)(_getfileuri(mostCurrent._starter._shareddirpath,"cartaomensagem.jpg")));
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Opção não disponível!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Picks the first share handler whose name starts with the package prefix and contains
 * ShareHandler; with no match the component stays the empty string. The stream extra is added
 * before the query.
 */
public static String  _shareinstagram() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _k = "";
anywheresoftware.b4a.BA.IterableList _list = null;
int _s = 0;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
int _i1 = 0;
String _compname = "";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_k = "";
_s = 0;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/jpg");
_i.PutExtra("android.intent.extra.STREAM",(Object)(_getfileuri(mostCurrent._starter._shareddirpath,"cartaomensagem.jpg")));
_list = _pm.QueryIntentActivities((android.content.Intent)(_i.getObject()));
_s = (int) (_list.getSize()-1);
{
final int step7 = 1;
final int limit7 = _s;
for (_i1 = (int) (0) ; (step7 > 0 && _i1 <= limit7) || (step7 < 0 && _i1 >= limit7); _i1 = ((int)(0 + _i1 + step7)) ) {
_compname = BA.ObjectToString(_list.Get(_i1));
if (_compname.startsWith("com.instagram.android") && _compname.contains("ShareHandler")) {
_k = _compname;
if (true) break;
 };
 }
};
_i.SetComponent(_k);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!\nContate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts the resumable flow; its parent is null, but each member reached through parent is static,
 * so Java resolves it without dereferencing the null reference.
 */
public static void  _sharewhatsapp() throws Exception{
ResumableSub_ShareWhatsapp rsub = new ResumableSub_ShareWhatsapp(null);
rsub.resume(processBA, null);
}
/**
 * State machine: 0 builds the intent; 1 checks whether either app is installed. If neither is, 3
 * shows an async dialog and suspends until 25 reads the answer, after which a yes runs the generic
 * share and both answers end the flow. Otherwise 10 to 27 scan the handlers, 18 sets the component
 * and stream, and 21 starts the activity with 23 as the catch state.
 */
public static class ResumableSub_ShareWhatsapp extends BA.ResumableSub {
public ResumableSub_ShareWhatsapp(br.com.as2.cartaonamorados.dicas parent) {
this.parent = parent;
}
br.com.as2.cartaonamorados.dicas parent;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
int _result = 0;
String _wpptxt = "";
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
String _cn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back to this loop; returning suspends or ends the
    // flow.
    while (true) {
        try {

            switch (state) {
            case -1:
return;

case 0:
state = 1;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/jpg");
if (true) break;

case 1:
state = 10;
if (parent.mostCurrent._funcoes._iswhatsappinstalled(parent.mostCurrent.activityBA)== false && parent.mostCurrent._funcoes._iswhatsappbusinessinstalled(parent.mostCurrent.activityBA)== false) { 
state = 3;
}if (true) break;

case 3:
state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp não encontrado!"),"Sim","","Não",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),parent.processBA,true);
// WaitFor returns control to the caller; when the dialog closes, resume is called again and
// continues at state 25.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 4;
_result = (Integer) (result[0]);
if (true) break;

case 4:
state = 9;
// Only the positive button leads to the generic share; any other answer ends the flow at state 8.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
state = 6;
}else {
state = 8;
}if (true) break;

case 6:
state = 9;
parent._sharegeneric();
// The flow returns here and never reaches the share loop.
return;

case 8:
state = 9;
return;

case 9:
state = 10;
if (true) break;

case 10:
state = 11;
_wpptxt = "";
if (true) break;

case 11:
state = 18;
// The handler list is read once; index7 and groupLen7 drive the loop through states 26, 13, 14 and
// 27.
group7 = _pm.QueryIntentActivities((android.content.Intent)(_i.getObject()));
index7 = 0;
groupLen7 = group7.getSize();
state = 26;
if (true) break;

case 13:
state = 14;
if (true) break;

case 14:
state = 17;
if (_cn.startsWith("com.whatsapp")) { 
state = 16;
}if (true) break;

case 16:
state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("29764890","cn: "+_cn,(int) (0));
_wpptxt = _cn;
// The first name starting with the package prefix ends the scan by jumping to state 18; with no
// match, _wpptxt stays empty.
state = 18;
if (true) break;

case 17:
state = 27;
if (true) break;

case 18:
state = 19;
_i.SetComponent(_wpptxt);
_i.PutExtra("android.intent.extra.STREAM",(Object)(parent._getfileuri(parent.mostCurrent._starter._shareddirpath,"cartaomensagem.jpg")));
if (true) break;

case 19:
state = 24;
// With catchState 23, an exception while starting the activity in state 21 goes to the toast in
// state 23 and is not rethrown.
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
state = 24;
this.catchState = 23;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(_i.getObject()));
if (true) break;

case 23:
state = 24;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não disponível!"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 24:
state = -1;
this.catchState = 0;
if (true) break;

case 26:
state = 18;
if (index7 < groupLen7) {
state = 13;
_cn = BA.ObjectToString(group7.Get(index7));}
if (true) break;

case 27:
state = 26;
index7++;
if (true) break;
            }
        } 
       catch (Exception e) {
			// Outside a protected state, catchState is 0 and the exception leaves resume.
			if (catchState == 0)
				throw e;

			state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
/**
 * Shows the ad only if it was initialized and has finished loading, then sets the screen
 * transition; any exception is only logged.
 */
public static String  _showinterstitialad() throws Exception{
try {
if (mostCurrent._interstitialad.IsInitialized() && mostCurrent._interstitialad.getReady()) {
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
mostCurrent._utils._setactivitytransition(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("29043975",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _timer1_tick() throws Exception{
// reveals the message one more character per tick
mostCurrent._lbtxtmensagem.setText(BA.ObjectToCharSequence(_messagetext.substring((int) (0),_charindex)));
_charindex = (int) (_charindex+1);
// For the message abc, the ticks show an empty string, a, ab and abc; after the fourth tick
// _charindex is 4, which is greater than 3, so the timer stops and the button panel fades in over
// 250 ms.
if (_charindex>_messagetext.length()) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbotoes.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
