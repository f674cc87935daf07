/*
 * Helpers that build and adjust cross-platform B4X views: padding the empty bottom of a custom
 * list view, creating an image view or label in code, and giving a view haptic feedback, alpha, a
 * filled bitmap or text. The static _xui created in _process_globals supplies panels to the
 * builders, so _process_globals must run before them. _initialize only sets the static
 * _initialized flag, and repeat calls change nothing.
 */
package br.com.as2.cartaonamorados;

import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class xuiviewsutils {
	private static xuiviewsutils mostCurrent = new xuiviewsutils();
public static boolean _initialized = false;
	public static B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.keywords.Common __c = null;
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
public sticker1 _sticker1 = null;
public firebasemessaging _firebasemessaging = null;
public assinatura _assinatura = null;
public crop _crop = null;
public dbutils _dbutils = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;
/**
 * When the last item ends above the list's bottom edge, a panel in linecolor fills the gap.
 * Example: view height 500 with the last item at offset 300 and height 100 leaves 100, minus 3 dip
 * (97 px at density 1), with 5 more on B4J. An empty list is left unchanged.
 */
public static String  _addbottomfiller(BA _ba,b4a.example3.customlistview _clv,int _linecolor) throws Exception{
b4a.example3.customlistview._clvitem _item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _dist = 0;
if (_clv._getsize()==0) { 
return "";};
_item = _clv._getrawlistitem((int) (_clv._getsize()-1));
if (_item.Offset+_item.Panel.getHeight()<_clv._asview().getHeight()) { 
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"stub");
_p.setColor(_linecolor);
_dist = (int) (_clv._asview().getHeight()-_item.Offset-_item.Panel.getHeight()-Common.DipToCurrent((int) (3)));
if (_xui.getIsB4J()) { 
_dist = (int) (_dist+5);};
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_dist);
_clv._add(_p,"");
// Removes one divider's height from the scroll content after the add, so the content ends where
// the filler ends.
_clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight()-_clv._getdividersize()));
 };
return "";
}
/**
 * Builds a b4ximageview without a layout file: a 100 by 100 dip panel serves as its base, no label
 * is passed, and the property map sets square corners, an empty resize mode and a fixed background
 * color.
 */
public static b4ximageview  _createimageview(BA _ba) throws Exception{
b4ximageview _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _fakepanel = null;
_iv = new b4ximageview();
_iv._initialize(_ba,Common.Null,"");
_fakepanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_fakepanel = _xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"");
_fakepanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (100)));
_iv._designercreateview(_fakepanel.getObject(),(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(Common.Null))),Common.createMap(new Object[] {(Object)("Round"),(Object)(Common.False),(Object)("ResizeMode"),(Object)(""),(Object)("BackgroundColor"),(Object)(-5592406),(Object)("CornersRadius"),(Object)(0)}));
return _iv;
}
public static anywheresoftware.b4a.objects.B4XViewWrapper  _createlabel(BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
// The native label is returned wrapped as a B4XView.
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lbl.getObject())));
}
public static String  _initialize(BA _ba) throws Exception{
// Repeat calls return here without change.
if (_initialized) { 
return "";};
_initialized = Common.True;
return "";
}
public static String  _hapticfeedback(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_initialize(_ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject()));
// Calls View.performHapticFeedback by reflection with the virtual-key constant; the boolean it
// returns is ignored.
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(android.view.HapticFeedbackConstants.VIRTUAL_KEY)});
return "";
}
public static String  _process_globals() throws Exception{
_initialized = false;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static String  _setalpha(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v,float _value) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject()));
// View.setAlpha takes 0 for fully transparent up to 1 for opaque.
_jo.RunMethod("setAlpha",new Object[]{(Object)(_value)});
return "";
}
public static String  _setbitmapwithgravity(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_v.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The cast needs v to wrap an ImageView; any other view fails here after the bitmap is already
// set.
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v.getObject())));
_iv.setGravity(android.view.Gravity.FILL);
return "";
}
public static String  _settext(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v,Object _text) throws Exception{
// The object is converted to a CharSequence first, so values other than strings can be passed.
_v.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Code modules expose only static members, so this always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
		}
}
