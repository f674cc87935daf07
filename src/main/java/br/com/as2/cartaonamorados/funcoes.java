/*
 * Static helpers that modules call with their BA, mostly to reach the Android context. They check
 * the network, device settings and whether given apps are installed, size and shade text, build
 * rating stars, test a date window, size the native ad and colour progress bars. They share no
 * state. The one chained piece is _applypanelstyle, which walks a view tree through _scaletext,
 * fits each text with _fittext, and keeps doing so for views added later.
 */
package br.com.as2.cartaonamorados;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class funcoes {
	private static funcoes mostCurrent = new funcoes();
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean  _isonline(BA _ba) throws Exception{
// getActiveNetworkInfo is null when no network is active, which counts as offline.
android.net.NetworkInfo _ni = ((android.net.ConnectivityManager) _ba.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
return _ni != null && _ni.isConnected();
}
// True when the developer options are on
public static boolean  _check_device_developer(BA _ba) throws Exception{
// The setting defaults to 0 when absent, so a missing value reads as off.
return android.provider.Settings.Global.getInt(_ba.context.getContentResolver(),android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,0) != 0;
}
public static String  _get_device_id(BA _ba) throws Exception{
return android.provider.Settings.Secure.getString(_ba.context.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
}
// True when the ads were unlocked (starter._adsunlocked is 1 after a verified purchase)
public static boolean  _checkadsunlocked(BA _ba,int _adsunlocked) throws Exception{
return _adsunlocked==1;
}
public static String  _getdateformat(BA _ba) throws Exception{
return "dd/MM/yyyy";
}
// Longer messages get a smaller text size
public static int  _gettextsize(BA _ba,int _length) throws Exception{
// Steps of 100 characters: 99 gives 22, 150 gives 20, 299 gives 18, and 300 or more gives 16.
if (_length<100) { 
return 22;}
else if (_length<200) { 
return 20;}
else if (_length<300) { 
return 18;};
return 16;
}
public static String  _setshadow(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
((TextView) _v.getObject()).setShadowLayer(_radius,_dx,_dy,_color);
return "";
}
// The messages are stored as plain text: nothing to decode
public static String  _decodemessage(BA _ba,String _text,String _key) throws Exception{
return _text;
}
private static boolean  _isinstalled(BA _ba,String _package) throws Exception{
// getPackageInfo throws NameNotFoundException for a package that is not installed, which is the
// false case.
try {
_ba.context.getPackageManager().getPackageInfo(_package,0);
return true;
 } 
       catch (android.content.pm.PackageManager.NameNotFoundException e) {
return false;
 }
}
public static boolean  _iswhatsappinstalled(BA _ba) throws Exception{
return _isinstalled(_ba,"com.whatsapp");
}
public static boolean  _iswhatsappbusinessinstalled(BA _ba) throws Exception{
return _isinstalled(_ba,"com.whatsapp.w4b");
}
public static boolean  _canshareinstagram(BA _ba) throws Exception{
return _isinstalled(_ba,"com.instagram.android");
}
// Called by Application_Error: marks the crash in the log before the log reader stops
public static String  _forcecrash(BA _ba) throws Exception{
Common.LogImpl("","** Application crash **",0);
return "";
}
public static String  _aderrordescription(BA _ba,String _code) throws Exception{
// switchObjectToInt gives the position of the matching code, so "2" becomes "2 (network error)";
// any other code falls through and is returned unchanged.
switch (BA.switchObjectToInt(_code,"0","1","2","3")) {
case 0:
return _code+" (internal error)";
case 1:
return _code+" (invalid request)";
case 2:
return _code+" (network error)";
case 3:
return _code+" (no fill)";
}
return _code;
}
public static float  _getdensityscale(BA _ba) throws Exception{
return _ba.context.getResources().getDisplayMetrics().density;
}
// Scales the text of the panel's views like the designer's auto scale (rate 0.3), also of the views
// added to it later (the grid's cells); a text grows only as far as it still shows whole in its view
public static String  _applypanelstyle(BA _ba,PanelWrapper _pnl) throws Exception{
android.util.DisplayMetrics _dm = _ba.context.getResources().getDisplayMetrics();
// The factor is 1 plus 0.3 times the screen's width plus height in dip over 750, minus one: 1080
// by 1920 px at density 3 is 1000 dip, so 1 + 0.3 * (1000/750 - 1) = 1.1.
_scaletext((View) _pnl.getObject(),(float) (1+0.3*((_dm.widthPixels+_dm.heightPixels)/_dm.density/750.0-1)));
return "";
}
private static void _scaletext(View _v,final float _f) {
if (_v instanceof TextView) {
_fittext((TextView) _v,_f);}
else if (_v instanceof ViewGroup) {
((ViewGroup) _v).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
public void onChildViewAdded(View _parent,View _child) {
_scaletext(_child,_f);}
public void onChildViewRemoved(View _parent,View _child) {
}});
for (int _i = 0;_i < ((ViewGroup) _v).getChildCount();_i++) {
_scaletext(((ViewGroup) _v).getChildAt(_i),_f);}};
}
private static void _fittext(TextView _t,float _f) {
float _size = _t.getTextSize();
ViewGroup.LayoutParams _lp = _t.getLayoutParams();
// Starts at size*f and drops 1 px per step until the text fits; with f at or below 1 the loop
// never runs and the size is restored, so texts are never shrunk.
for (float _z = _size*_f;_z > _size;_z = _z-1) {
_t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,_z);
// Without fixed positive layout sizes (null params, MATCH_PARENT or WRAP_CONTENT), the first and
// largest size is kept unchecked; otherwise the wrapped text's height must fit the height minus
// padding.
if (_lp == null || _lp.width <= 0 || _lp.height <= 0 || android.text.StaticLayout.Builder.obtain(_t.getText(),0,_t.length(),_t.getPaint(),Math.max(0,_lp.width-_t.getCompoundPaddingLeft()-_t.getCompoundPaddingRight())).build().getHeight() <= _lp.height-_t.getCompoundPaddingTop()-_t.getCompoundPaddingBottom()) {
return;}
}
_t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,_size);
}
public static anywheresoftware.b4a.objects.CSBuilder  _ratingstars(BA _ba,float _rating,int _color) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
String _stars = "";
for (int _i = 1;_i <= 5;_i++) {
// A star is filled while its position is at most the rating: 3.5 gives three filled and two empty,
// and anything below 1 gives five empty.
_stars = _stars+(_i<=_rating ? "\u2605" : "\u2606");
}
_cs.Initialize().Color(_color).Append(BA.ObjectToCharSequence(_stars)).PopAll();
return _cs;
}
public static boolean  _isnullorempty(BA _ba,Object _o) throws Exception{
return _o == null || String.valueOf(_o).length()==0;
}
// The weeks before 12 June (Brazil's Valentine's day): from 20 May to 12 June
public static boolean  _isspecialperiod(BA _ba) throws Exception{
java.util.Calendar _c = java.util.Calendar.getInstance();
// MONTH is zero-based, hence the +1; 25 May gives 5*100+25 = 525, inside 520..612, and both ends
// count.
int _md = (_c.get(java.util.Calendar.MONTH)+1)*100+_c.get(java.util.Calendar.DAY_OF_MONTH);
return _md>=520 && _md<=612;
}
// Full width, 80 dip tall (the native ad panel)
public static starter._adsize  _createadsize(BA _ba) throws Exception{
starter._adsize _sz = new starter._adsize();
_sz.Initialize();
_sz.Width = _ba.context.getResources().getDisplayMetrics().widthPixels;
_sz.Height = Common.DipToCurrent(80);
return _sz;
}
public static String  _setprogresscolors(BA _ba,anywheresoftware.b4a.objects.ProgressBarWrapper _pb,android.graphics.drawable.Drawable _fg,android.graphics.drawable.Drawable _bg) throws Exception{
// The progress layer is a ClipDrawable anchored left, so it shows a share of fg from the left edge
// that follows the progress, while bg stays whole under it.
android.graphics.drawable.LayerDrawable _ld = new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[]{_bg,new android.graphics.drawable.ClipDrawable(_fg,android.view.Gravity.LEFT,android.graphics.drawable.ClipDrawable.HORIZONTAL)});
_ld.setId(0,android.R.id.background);
_ld.setId(1,android.R.id.progress);
((android.widget.ProgressBar) _pb.getObject()).setProgressDrawable(_ld);
return "";
}
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
}
