/*
 * Runs the app's starter service: it builds one process-wide BA context and passes Android service
 * callbacks on to event subs looked up by name, such as service_create and service_start. The
 * _service_create sub fills shared static state that other modules read through these fields: log
 * capture, folders, sticker pack lists, a key-value store, the billing client and the database.
 * Purchases arrive through billing events and RestorePurchases and go to HandleAdsPurchase, which
 * verifies and acknowledges a matching purchase before it sets the unlock flags and calls main.
 * Each billing step that waits for a callback is a resumable sub, and its state field picks where
 * the next resume call continues.
 */
package br.com.as2.cartaonamorados;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service {
	/**
	 * Receives broadcasts meant for this service and restarts the service through ServiceHelper,
	 * so the service can be started from a receiver.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// The original broadcast is attached as an extra only when one exists, so a null
			// intent still starts the service, just without that extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}
	}
   /**
    * Set in every onCreate, so it always points at the newest instance; the static subs below
    * reach module references through it.
    */
   static starter mostCurrent;
	/**
	 * Static and created once per process; later service instances reuse it, so the globals and
	 * the sub table it holds survive a service restart within the same process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first service creation in a process builds the BA, runs main's process globals
        // and loads the sub table; a recreated service skips all of this.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "br.com.as2.cartaonamorados", "br.com.as2.cartaonamorados.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
		    try {
                // Looks up the main class by package name and calls its static
                // initializeProcessGlobals by reflection; any failure is rethrown unchecked, so
                // service creation fails instead of going on with globals that were never set.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs from this class's methods; handleStart later looks up "service_start"
            // there, so this must run before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made for each instance, even when processBA already existed.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cartaonamorados.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		// When the starter helper reports false, the service was created without a pending start
		// and stops itself at once.
		if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is passed to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper does not accept the start right away, the start is queued in a runnable.
    	// That runnable raises service_create again before handleStart and then removes itself
    	// from the wait list.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
			        BA.LogInfo("** Service (starter) Create **");
			        processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate this service after the process is killed
		// unless new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
       processBA.raiseEvent(null, "service_taskremoved");
       
    }
    /**
     * Raises service_start only when that sub exists. If the sub declares parameters, the start
     * intent is first turned into an IntentWrapper. _service_start below takes one parameter, so
     * that wrapper path is the one used.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // No event is raised here, so _service_destroy is not reached from this callback.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients that bind get a null binder.
		return null;
	}
/**
 * Process-wide values shared with other modules. They are reset in _process_globals and mostly
 * filled in _service_create.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _storagekeya = "";
public static String _storagekeyb = "";
public static int _storagemode = 0;
public static anywheresoftware.b4a.keywords.StringBuilderWrapper _logbuffer = null;
public static anywheresoftware.b4a.phone.Phone.LogCat _logcat = null;
public static String _appkey = "";
public static boolean _fl_v = false;
/**
 * Set to 1, together with _fl_v set to true, only at the end of HandleAdsPurchase, after a
 * purchased, verified purchase matching _sku_id1.
 */
public static int _adsunlocked = 0;
/**
 * Assigned in _service_create from funcoes' device id; the billing flows delete the file of this
 * name in the internal folder.
 */
public static String _adflagfilename = "";
public static anywheresoftware.b4a.objects.BillingClientWrapper _billingclient = null;
public static String _sku_id1 = "";
public static String _billing_key = "";
public static br.com.as2.cartaonamorados.keyvaluestore _keyvaluestore = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static int _exibe_ad = 0;
public static String _temptext = "";
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public static String _externaldirpath = "";
public static String _shareddirpath = "";
public static int _dbversion = 0;
public static br.com.as2.cartaonamorados.fileprovider _fileprovider = null;
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static String _dbdir = "";
public static String _dbtempfilename = "";
public static String _dbfilename = "";
public static String _storagekey = "";
public static boolean _ad_load = false;
/**
 * Index-aligned with _packsizes: the pack name at index i goes with the size entry at index i.
 * Both get six entries in _service_create.
 */
public static anywheresoftware.b4a.objects.collections.List _packnames = null;
public static anywheresoftware.b4a.objects.collections.List _packsizes = null;
public static boolean _adsready = false;
public static int _tipostk = 0;
public static int _imagenumber = 0;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cartaonamorados.main _main = null;
public br.com.as2.cartaonamorados.historico _historico = null;
public br.com.as2.cartaonamorados.cartao _cartao = null;
public br.com.as2.cartaonamorados.utils _utils = null;
public br.com.as2.cartaonamorados.lg _lg = null;
public br.com.as2.cartaonamorados.msgerro _msgerro = null;
public br.com.as2.cartaonamorados.funcoes _funcoes = null;
public br.com.as2.cartaonamorados.dicas _dicas = null;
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
 * Order of steps: log the current time, call funcoes' _forcecrash, pause, stop log capture, append
 * the tag, then start the msgerro activity. The tag is appended only after capture is stopped and
 * before msgerro starts. Depends on mostCurrent, which is set in onCreate.
 */
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _exception,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Time error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",anywheresoftware.b4a.keywords.DateTime.getNow()),0);
mostCurrent._funcoes._forcecrash(processBA);
 // pause the current thread for 500 ms before stopping the log reader
new anywheresoftware.b4j.object.JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
_logcat.LogCatStop();
_logbuffer.Append(_tag);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._msgerro.getObject()));
return true;
}
public static void  _billing_acknowledgecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_consumecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
/**
 * Runs for purchase updates from the billing client, whose event prefix "billing" is set in
 * _service_create. Failed results are ignored. Each successful purchase is passed to
 * HandleAdsPurchase only when its SKU equals _sku_id1; any other SKU is just logged.
 */
public static String  _billing_purchasesupdated(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
int _i = 0;
if (_result.getIsSuccess()) { 
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
{
final int step8 = 1;
// With an empty list the limit is -1, so the loop body never runs; with 3 purchases _i goes 0, 1,
// 2.
final int limit8 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(_purchases.Get(_i)));
// switchObjectToInt returns 0 when the SKU equals _sku_id1 and -1 otherwise, which lands in
// default.
switch (BA.switchObjectToInt(_p.getSku(),_sku_id1)) {
case 0:
_handleadspurchase(_p);
 break;
default:
anywheresoftware.b4a.keywords.Common.LogImpl("","Unexpected product...",0);
 break;
}
;
 }
};
 }
return "";
}
/**
 * Starts the consume state machine; the call returns as soon as the first WaitFor is reached or
 * the list is done.
 */
public static void  _consumeadsproduct(anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
br.com.as2.cartaonamorados.starter.ResumableSub_ConsumeAdsProduct rsub = new br.com.as2.cartaonamorados.starter.ResumableSub_ConsumeAdsProduct(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * Walks the purchase list and, for each purchase whose SKU matches _sku_id1, consumes it and waits
 * for the result before moving to the next. When a consume succeeds, the ad flag file is deleted
 * if present. Consumes therefore run one after another, never in parallel.
 */
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(br.com.as2.cartaonamorados.starter parent,anywheresoftware.b4a.objects.collections.List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
anywheresoftware.b4a.objects.collections.List _purchases;
br.com.as2.cartaonamorados.starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
int index1;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.BA.IterableList group1;
int groupLen1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
continue;

case 1:
//for each purchase
state = 16;
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
group1 = _purchases;
index1 = 0;
groupLen1 = group1.getSize();
this.state = 17;
continue;

case 3:
state = 4;
continue;

case 4:
state = 15;
if (_p.getSku().equals(_sku_id1)) { 
this.state = 6;
}
continue;

case 6:
state = 7;
// Suspends until billing_consumecompleted; state 19 then stores the result and moves to state 7.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_consumecompleted", processBA, this, starter._billingclient.Consume(processBA,_p.getPurchaseToken(),""));
this.state = 19;
return;

case 7:
state = 14;
// A failed consume skips the flag-file deletion and goes on to the next purchase.
if (_result.getIsSuccess()) { 
this.state = 9;
}
continue;

case 9:
state = 10;
continue;

case 10:
state = 13;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._adflagfilename)) { 
this.state = 12;
}
continue;

case 12:
state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._adflagfilename);
continue;

case 13:
state = 14;
continue;

case 14:
state = 15;
continue;

case 15:
state = 18;
continue;

case 16:
state = -1;
continue;

case 17:
state = 16;
// Loop test: while purchases remain, the next one is wrapped and handled from state 3; otherwise
// state 16 ends the sub.
if (index1 < groupLen1) {
state = 3;
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(group1.Get(index1)));
}
continue;

case 18:
state = 17;
index1++;
continue;

case 19:
this.state = 7;
// The resume call hands over the event arguments; the first is the consume result.
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Resets every shared static field to its starting value. Several strings (app key, SKU, billing
 * key, database file names, storage key) come from main.decodeString.
 */
public static String  _process_globals() throws Exception{
_storagekeya = "";
_storagekeyb = "";
_storagemode = (int) (0);
_logbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
_appkey = br.com.as2.cartaonamorados.main.decodeString(new byte[]{}, 643969);
_fl_v = false;
_adsunlocked = (int) (0);
_adflagfilename = "";
_billingclient = new anywheresoftware.b4a.objects.BillingClientWrapper();
_sku_id1 = br.com.as2.cartaonamorados.main.decodeString(new byte[]{}, 601097);
_billing_key = br.com.as2.cartaonamorados.main.decodeString(new byte[]{}, 151996);
_keyvaluestore = new br.com.as2.cartaonamorados.keyvaluestore();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_exibe_ad = (int) (0);
_temptext = "";
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_externaldirpath = "";
_shareddirpath = "";
_dbversion = (int) (1);
_fileprovider = new br.com.as2.cartaonamorados.fileprovider();
_sql = new anywheresoftware.b4a.sql.SQL();
_dbdir = "";
_dbtempfilename = br.com.as2.cartaonamorados.main.decodeString(new byte[]{}, 257354);
_dbfilename = br.com.as2.cartaonamorados.main.decodeString(new byte[]{}, 245558);
_storagekey = br.com.as2.cartaonamorados.main.decodeString(new byte[]{}, 321768);
_ad_load = false;
_dbversion = (int) (1);
_packnames = new anywheresoftware.b4a.objects.collections.List();
_packsizes = new anywheresoftware.b4a.objects.collections.List();
_adsready = false;
return "";
}
/**
 * Starts the reset flow: connect if needed, query in-app purchases, then consume the matching
 * ones.
 */
public static void  _resetads() throws Exception{
br.com.as2.cartaonamorados.starter.ResumableSub_ResetAds rsub = new br.com.as2.cartaonamorados.starter.ResumableSub_ResetAds(null);
rsub.resume(processBA, null);
}
/**
 * Two waits in a row. The connection result arrives in state 9 and the purchase query result in
 * state 10. Each failure check jumps to state 8, which ends the sub without consuming anything.
 */
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(br.com.as2.cartaonamorados.starter parent) {
this.parent = parent;
}
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
br.com.as2.cartaonamorados.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
state = 1;
// ConnectIfNeeded is awaited through the billing_connected event; after WaitFor the sub leaves
// resume and continues in state 9.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, starter._billingclient.ConnectIfNeeded(processBA));
this.state = 9;
break;

case 1:
state = 8;
if (_result.getIsSuccess()) { 
this.state = 3;
}
continue;

case 3:
state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, starter._billingclient.QueryPurchases(processBA,"inapp"));
this.state = 10;
return;

case 4:
state = 7;
if (_result.getIsSuccess()) { 
this.state = 6;
}
continue;

case 6:
state = 7;
// ConsumeAdsProduct is started but not awaited, so this sub ends while the consumes may still be
// in progress.
_consumeadsproduct(_purchases);
continue;

case 7:
state = 8;
continue;

case 8:
state = -1;
continue;

case 9:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
continue;

case 10:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
// The purchase query event supplies two values: the result and the list of purchases.
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
continue;

default:
continue;
            }
            return;
        }
    }
}
/**
 * Started from _service_create right after the billing client is initialized; connects, queries
 * in-app purchases and hands matching ones to HandleAdsPurchase.
 */
public static void  _restorepurchases() throws Exception{
br.com.as2.cartaonamorados.starter.ResumableSub_RestorePurchases rsub = new br.com.as2.cartaonamorados.starter.ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
/**
 * Like ResetAds, it waits first for the connection and then for the query. For each purchase it
 * logs the original JSON and passes those with SKU _sku_id1 on. Any failed result ends the sub
 * through states 17 and 18.
 */
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(br.com.as2.cartaonamorados.starter parent) {
this.parent = parent;
}
anywheresoftware.b4a.BA.IterableList group7;
int groupLen7;
int index7;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
br.com.as2.cartaonamorados.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, starter._billingclient.ConnectIfNeeded(processBA));
this.state = 19;
break;

case 1:
state = 18;
if (_result.getIsSuccess()) { 
this.state = 3;
}
continue;

case 3:
state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, starter._billingclient.QueryPurchases(processBA,"inapp"));
this.state = 20;
return;

case 4:
state = 17;
if (_result.getIsSuccess()) { 
this.state = 6;
}
continue;

case 6:
state = 7;
continue;

case 7:
//for each purchase
state = 16;
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
group7 = _purchases;
index7 = 0;
groupLen7 = group7.getSize();
this.state = 21;
continue;

case 9:
state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
continue;

case 10:
state = 15;
if (_p.getSku().equals(_sku_id1)) { 
this.state = 12;
}
continue;

case 12:
state = 15;
// HandleAdsPurchase runs as its own resumable sub and is not awaited, so the loop goes on to the
// next purchase while an acknowledgement may still be pending.
_handleadspurchase(_p);
continue;

case 15:
state = 22;
continue;

case 16:
state = 17;
continue;

case 17:
state = 18;
continue;

case 18:
state = -1;
continue;

case 19:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
continue;

case 20:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("","P.Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 21:
state = 16;
if (index7 < groupLen7) {
state = 9;
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(group7.Get(index7)));
}
continue;

case 22:
state = 21;
index7++;
continue;

default:
continue;
            }
            return;
        }
    }
}
/**
 * Starts a resumable handler for one purchase; it returns to the caller at the acknowledgement
 * wait or when the handler finishes.
 */
public static void  _handleadspurchase(anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) throws Exception{
br.com.as2.cartaonamorados.starter.ResumableSub_HandleAdsPurchase rsub = new br.com.as2.cartaonamorados.starter.ResumableSub_HandleAdsPurchase(null,_p);
rsub.resume(processBA, null);
}
/**
 * Decides what a single purchase unlocks. It logs the purchase state, removes the ad flag file and
 * stops for any state other than purchased (1). It also stops when signature verification with
 * _billing_key fails. It acknowledges the purchase if needed, and only then sets the unlock flags
 * and calls main.
 */
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(br.com.as2.cartaonamorados.starter parent,anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p;
br.com.as2.cartaonamorados.starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","PurchaseState: "+BA.NumberToString(_p.getPurchaseState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(2),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(0),0);
continue;

case 1:
//select
this.state = 6;
// The three select blocks below only log a label for state 1, 2 or 0; they do not change the flow.
// For example, state 2 logs STATE_PENDING and then goes on to the check in state 19.
switch (BA.switchObjectToInt(_p.getPurchaseState(),(int) (1))) {
case 0:
this.state = 3;
break;
}
continue;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED ",0);
continue;

case 6:
this.state = 7;
continue;

case 7:
//select
this.state = 12;
switch (BA.switchObjectToInt(_p.getPurchaseState(),(int) (2))) {
case 0:
this.state = 9;
break;
}
continue;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING",0);
continue;

case 12:
this.state = 13;
continue;

case 13:
//select
this.state = 18;
switch (BA.switchObjectToInt(_p.getPurchaseState(),(int) (0))) {
case 0:
this.state = 15;
break;
}
continue;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED",0);
continue;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("","OrderId: "+_p.getOrderId(),0);
continue;

case 19:
//not purchased: remove the ad flag file and stop here
this.state = 26;
if (_p.getPurchaseState()!=1) { 
this.state = 21;
}
continue;

case 21:
this.state = 22;
continue;

case 22:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._adflagfilename)) { 
this.state = 24;
}
continue;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._adflagfilename);
continue;

case 25:
this.state = 26;
// A plain return with no pending WaitFor ends this sub for good, so a pending or unspecified
// purchase never reaches verification or unlocking.
return;

case 26:
this.state = 29;
// VerifyPurchase checks the purchase against _billing_key; when it fails, the sub logs the failure
// and ends without unlocking.
if (!starter._billingclient.VerifyPurchase(_p,_billing_key)) { 
this.state = 28;
}
continue;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("","Invalid purchase",0);
return;

case 29:
this.state = 32;
if (anywheresoftware.b4a.keywords.Common.Not(_p.getIsAcknowledged())) { 
this.state = 31;
}
continue;

case 31:
this.state = 32;
// Only purchases not yet acknowledged are acknowledged; already acknowledged ones go straight to
// state 32.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_acknowledgecompleted", processBA, this, starter._billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),""));
this.state = 33;
return;

case 32:
this.state = -1;
// This state is reached after the acknowledgement whatever its result, since state 33 only logs
// it. ConfirmaCompra in main is called through CallSubNew.
_fl_v = anywheresoftware.b4a.keywords.Common.True;
_adsunlocked = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(starter.mostCurrent._main.getObject()),"ConfirmaCompra");
continue;

case 33:
this.state = 32;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

default:
continue;
            }
        }
    }
}
/**
 * The order matters. The log buffer is initialized before capture starts so that
 * _logcat_logcatdata can append. The billing client is initialized with the prefix "billing"
 * before _restorepurchases uses it, which also routes its events to the _billing_ subs.
 */
public static String  _service_create() throws Exception{
_logbuffer.Initialize();
_logcat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
_fileprovider._initialize(processBA);
_externaldirpath = _permissions.GetSafeDirDefaultExternal("");
_shareddirpath = _permissions.GetSafeDirDefaultExternal("shared");
_packnames.Initialize();
_packnames.Clear();
_packnames.Add((Object)("Amor"));
_packnames.Add((Object)("Paixão"));
_packnames.Add((Object)("Carinho"));
_packnames.Add((Object)("Romance"));
_packnames.Add((Object)("Cantadas"));
_packnames.Add((Object)("Dia dos Namorados"));
_packsizes.Initialize();
_packsizes.Clear();
// One size entry per pack name, all empty strings here, so both lists stay the same length.
_packsizes.Add((Object)(""));
_packsizes.Add((Object)(""));
_packsizes.Add((Object)(""));
_packsizes.Add((Object)(""));
_packsizes.Add((Object)(""));
_packsizes.Add((Object)(""));
_adsready = anywheresoftware.b4a.keywords.Common.False;
_analytics.Initialize();
_xui.SetDataFolder("");
_keyvaluestore._initialize(processBA,_xui.getDefaultFolder(),"");
mostCurrent._lg._initlanguage(processBA);
_billingclient.Initialize(processBA,"billing");
_restorepurchases();
// Assigned after _restorepurchases is started; as called from here, the purchase handlers read
// this name only after the awaited billing connection result.
_adflagfilename = mostCurrent._funcoes._get_device_id(processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("",_adflagfilename,0);
// A database failure is logged and shown as a toast but does not stop the service, so later steps
// still run.
try { 
_initdatabase(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); 
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar banco de dados"),anywheresoftware.b4a.keywords.Common.False);
 };
// CallSubDelayed queues the call, so SubscribeToTopics runs after this sub returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
/**
 * Any leftover temporary database file is deleted first. When asked, the database is copied from
 * assets and _dbdir is set to the folder that dbutils returns. If the copy fails, _dbdir keeps its
 * previous value. The SQL connection is opened only if it is not already open, so later calls do
 * not reopen it.
 */
public static String  _initdatabase(boolean _copyfromassets) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbtempfilename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbtempfilename);
}
if (_copyfromassets) { 
try { 
_dbdir = mostCurrent._dbutils._copydbfromassets(processBA,_dbfilename);
 } 
       catch (Exception e) {
			processBA.setLastException(e); 
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar banco de dados"),anywheresoftware.b4a.keywords.Common.False);
 };
}
if (!_sql.IsInitialized()) { 
// The third argument lets SQL create the file when it does not exist in _dbdir.
_sql.Initialize(_dbdir,_dbfilename,true);
}
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _logcat_logcatdata(byte[] _logcatbytes,int _bytesread) throws Exception{
// Only the first _bytesread bytes are valid; they are decoded as UTF-8 and appended.
_logbuffer.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_logcatbytes,(int) (0),_bytesread,"utf8"));
 // keep only the most recent part of the log
if (_logbuffer.getLength()>5000) { 
// Trimming starts only above 5000 characters and cuts back to the newest 4000. For example, a
// length of 5300 removes the first 1300 characters. The buffer stays between 4000 and 5000
// characters instead of being trimmed on every append.
_logbuffer.Remove((int) (0),(int) (_logbuffer.getLength()-4000));};
return "";
}
/**
 * Plain record type. Initialize marks it initialized and sets an empty Native object and zero
 * width and height. toString uses the framework's type formatting.
 */
public static class _adsize{
public boolean IsInitialized;
public Object Native;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Native = new Object();
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Adds nothing to StickerContentProvider; all of its behavior is inherited.
 */
public static class MyContentProvider extends com.stickerbook.StickerContentProvider{
}
}
