/*
 * Static helpers shared by the app's screens: string slicing and splitting, view centering,
 * orientation checks, spinner selection, a plain-text share chooser, a pressed and selected
 * background for panels, and activity transitions looked up by field name. Methods needing a
 * context or activity take it from _ba.processBA when it is set, else from _ba itself. The only
 * shared state is the static fields filled by _process_globals, which must run before they are
 * read.
 */
package br.com.as2.cartaonamorados;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import b4a.example.dateutils;

public class utils {
	private static utils mostCurrent = new utils();
public static String _animation_left_right = "";
public static String _animation_left_right1 = "";
public static String _animation_right_left = "";
public static String _animation_right_left1 = "";
public static String _animation_zoom_enter = "";
public static String _animation_zoom_exit = "";
public static long _counter = 0L;
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public cartao _cartao = null;
public lg _lg = null;
public msgerro _msgerro = null;
public funcoes _funcoes = null;
public dicas _dicas = null;
public abertura _abertura = null;
public sticker2 _sticker2 = null;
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
 * Fills the six animation name fields through main.decodeString and resets _counter.
 */
public static String  _process_globals() throws Exception {
_animation_left_right = main.decodeString(new byte[]{}, 243447);
_animation_left_right1 = main.decodeString(new byte[]{}, 969112);
_animation_right_left = main.decodeString(new byte[]{}, 13439);
_animation_right_left1 = main.decodeString(new byte[]{}, 187131);
_animation_zoom_enter = main.decodeString(new byte[]{}, 931119);
_animation_zoom_exit = main.decodeString(new byte[]{}, 630760);
_counter = 0L;
return "";
}
/**
 * Reads two int ids by reflection from static fields named by the arguments, in the class whose
 * name equals BA.packageName, then calls overridePendingTransition on the current activity with
 * the first as enter and the second as exit animation. Android applies it only right after
 * startActivity or finish.
 */
public static String  _setactivitytransition(BA _ba,String _mainanimation,String _secondanimation) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _package = "";
int _mainid = 0;
int _secondid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_package = "";
_package = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_mainid = 0;
_secondid = 0;
_mainid = (int)(BA.ObjectToNumber(_r.GetStaticField(_package+"",_mainanimation)));
_secondid = (int)(BA.ObjectToNumber(_r.GetStaticField(_package+"",_secondanimation)));
_r.Target = _r.GetActivity(_ba.processBA != null ? _ba.processBA : _ba);
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_mainid),(Object)(_secondid)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static String  _centerhorizontally(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent) throws Exception{
// Uses parent's own left edge, so v should share parent's container. Example: parent left 10,
// width 300, v width 100 gives 10 + 200/2 = 110.
_v.setLeft((int) (_parent.getLeft()+(_parent.getWidth()-_v.getWidth())/(double)2));
return "";
}
public static String  _centervertically(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent) throws Exception{
_v.setTop((int) (_parent.getTop()+(_parent.getHeight()-_v.getHeight())/(double)2));
return "";
}
public static String  _addlistselector(BA _ba,PanelWrapper _pnl) throws Exception{
StateListDrawable _sld = null;
Object _pressed = null;
Object _focused = null;
_sld = new StateListDrawable();
// System list selector drawables for the pressed and selected states
_pressed = _getdrawableresource(_ba,"list_selector_background_pressed");
_focused = _getdrawableresource(_ba,"list_selector_background_focus");
_sld.Initialize();
_sld.AddState(android.R.attr.state_pressed,(Drawable)(_pressed));
_sld.AddState(android.R.attr.state_selected,(Drawable)(_focused));
// Added last because a state list uses the first matching state; it keeps the panel's current
// background for the normal state.
_sld.AddCatchAllState(_pnl.getBackground());
_pnl.setBackground(_sld.getObject());
return "";
}
/**
 * Finds the id by name among system drawables (package android), then loads it through the app's
 * resources, which also serve system ids. getIdentifier gives 0 when no drawable has that name.
 */
public static Object  _getdrawableresource(BA _ba,String _name) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getSystem");
_id = (int)(BA.ObjectToNumber(_r.RunMethod4("getIdentifier",new Object[]{(Object)(_name),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
_r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
_r.Target = _r.RunMethod("getResources");
return _r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int");
}
public static boolean  _isportrait(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
// Equal width and height count as portrait.
return _act.getWidth()<=_act.getHeight();
}
public static String  _leftsubstring(BA _ba,String _s,long _length) throws Exception{
// Clamping returns the whole string for a too-long request: ("hello", 10) gives "hello".
_length = (long) (Common.Min(_length,_s.length()));
return _s.substring((int) (0),(int) (_length));
}
public static String  _midstring(BA _ba,String _s,int _p,int _l) throws Exception{
// p is 1-based with no clamping: ("hello", 2, 3) gives "ell", and p below 1 or p-1+l past the end
// throws.
return _s.substring((int) (_p-1),(int) (_p-1+_l));
}
public static int  _parsenonnegativeint(BA _ba,String _number) throws Exception{
// Parsed as a double and truncated toward zero: "3.9" gives 3, while "-2" and non-numeric text
// give 0.
if (Common.IsNumber(_number) && (double)(Double.parseDouble(_number))>=0) { 
return (int) (Double.parseDouble(_number));
 }else {
return 0;
 }
}
public static String  _rightsubstring(BA _ba,String _s,long _length) throws Exception{
_length = (long) (Common.Min(_length,_s.length()));
// ("hello", 3) starts at index 2 and gives "llo".
return _s.substring((int) (_s.length()-_length));
}
public static String  _sharelink(BA _ba,String _link) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_link));
_in.WrapAsIntentChooser("Share Link Via");
Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_in.getObject()));
return "";
}
public static List  _splitstring(BA _ba,String _s,String _separator) throws Exception{
List _parts = null;
int _pos = 0;
String _part = "";
_parts = new List();
_parts.Initialize();
// Each pass keeps the text before the next separator and drops the separator, so "a,,b" on ","
// gives [a, "", b] and "a," gives [a, ""]. The remainder is always added, so text without a
// separator gives one item.
for (_pos = _s.indexOf(_separator); _pos > -1; _pos = _s.indexOf(_separator)) {
_part = _s.substring(0,_pos);
_s = _s.substring(_pos+_separator.length());
_parts.Add(_part);
}
_parts.Add(_s);
return _parts;
}
public static long  _spinnerselectindex(BA _ba,anywheresoftware.b4a.objects.SpinnerWrapper _spinner,String _value) throws Exception{
long _i = 0L;
int _step;
int _limit;
_i = (long) (0);
_step = 1;
_limit = (int) (_spinner.getSize()-1);
// Both sides are trimmed, and the first match wins when items repeat. DoEvents runs after each
// item that does not match.
for (;_i <= _limit ;_i = _i + _step ) {
if (_value.trim().equals(_spinner.GetItem((int) (_i)).trim())) { 
break;
 };
Common.DoEvents();
 }
// Falls back to the first item when nothing matches
if (_i > _limit) {
_i = 0L;
}
_spinner.setSelectedIndex((int) (_i));
return _i;
}
public static String  _substringbetween(BA _ba,String _s,String _p1,String _p2) throws Exception{
int _i1 = 0;
int _i2 = 0;
_i1 = 0;
_i2 = 0;
_i1 = _s.indexOf(_p1);
if (_i1>-1) { 
// The end marker is searched only past the start marker: ("x[ab]y", "[", "]") finds [ at 1 and ]
// at 4, giving "ab". A missing marker gives "".
_i2 = _s.indexOf(_p2,(int) (_i1+_p1.length()));
if (_i2>-1) { 
return _s.substring((int) (_i1+_p1.length()),_i2);
 };
 };
return "";
}
/**
 * Code modules expose only static members, so this always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
		}
}
