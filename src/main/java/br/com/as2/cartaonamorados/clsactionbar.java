/*
 * Draws a horizontal bar at the top of a given panel and fills it with a title label and image
 * buttons. _initialize must run first: it creates the bar at the panel's width and the given
 * height, and keeps the caller's event context. Each _addbutton call places its button right after
 * the previous one through the shared _left offset and wires its tap back to the caller. _getpanel
 * and _setactionbarbackground hand out and restyle the same bar.
 */
package br.com.as2.cartaonamorados;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class clsactionbar {
BA ba;
/**
 * Caller's event context; button taps are raised through it, not through this object's own
 * context.
 */
BA _callerba;
PanelWrapper _bar = null;
int _height = 0;
/**
 * Left edge, in pixels, where the next button goes; it grows with each button added.
 */
int _left = 0;
public LabelWrapper _lbtitulo = null;
// A bar of the given height across the panel, with a title label (shown when showTitle is true)
public String  _initialize(BA _ba,PanelWrapper _panel,boolean _showtitle,boolean _b2,int _height,Object _module) throws Exception{
ba = new BA(_ba.context, null, null, "br.com.as2.cartaonamorados", getClass().getName());
ba.eventsTarget = this;
ba.loadHtSubs(getClass());
this._callerba = _ba;
this._height = _height;
_left = 0;
_bar = new PanelWrapper();
_bar.Initialize(ba,"");
_panel.AddView((View)(_bar.getObject()),0,0,_panel.getWidth(),_height);
_lbtitulo = new LabelWrapper();
_lbtitulo.Initialize(ba,"");
// The title spans the full bar, so buttons added later are drawn on top of it.
_bar.AddView((View)(_lbtitulo.getObject()),0,0,_panel.getWidth(),_height);
((android.widget.TextView) _lbtitulo.getObject()).setGravity(android.view.Gravity.CENTER_VERTICAL);
_lbtitulo.setVisible(_showtitle);
return "";
}
public PanelWrapper  _getpanel() throws Exception{
return _bar;
}
// Adds a button size bar-heights wide after the previous ones; a tap raises subName(bar, button) in the module
public Object  _addbutton(Object _bitmap,String _text,byte _gravity,short _size,final String _subname,String _tag) throws Exception{
android.widget.Button _b = new android.widget.Button(ba.context);
// The bitmap argument must be an android.graphics.Bitmap; it becomes the button's whole
// background, stretched to the button.
_b.setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),(android.graphics.Bitmap) _bitmap));
_b.setText(_text);
_b.setGravity(_gravity);
_b.setTag(_tag);
// With a 56 px bar, size 2 gives a 112 px wide button, and the next button starts 112 px further
// right.
_bar.AddView(_b,_left,0,_size*_height,_height);
_left = _left+_size*_height;
_b.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
// The sub name is lower-cased with BA.cul before the event is raised, so its letter case in the
// call does not matter.
_callerba.raiseEvent(clsactionbar.this,_subname.toLowerCase(BA.cul),clsactionbar.this,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),v));
}});
return _b;
}
public String  _setactionbarbackground(Object _drawable) throws Exception{
_bar.setBackground((android.graphics.drawable.Drawable) _drawable);
return "";
}
}
