/*
 * Builds a custom view that shows an image over a base panel. _initialize prepares an event
 * context and an image view wrapper. _designercreateview must come afterwards: it initialises that
 * image view and puts it over the whole base. The base gets a solid background whose corner radius
 * comes from the designer properties, and clipping to that outline rounds the image's corners as
 * well.
 */
package br.com.as2.cartaonamorados;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4ximageview {
BA ba;
public B4XViewWrapper _mbase = null;
public ImageViewWrapper _iv = null;
/**
 * Only creates the image view wrapper; it is initialised and added to the base in
 * _designercreateview.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = new BA(_ba.context, null, null, "br.com.as2.cartaonamorados", getClass().getName());
ba.eventsTarget = this;
ba.loadHtSubs(getClass());
_iv = new ImageViewWrapper();
return "";
}
// An image view filling the base panel, on the panel's background colour and corners
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_iv.Initialize(ba,"");
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _base)).AddView((View)(_iv.getObject()),0,0,_mbase.getWidth(),_mbase.getHeight());
android.graphics.drawable.GradientDrawable _bg = new android.graphics.drawable.GradientDrawable();
_bg.setColor((int) BA.ObjectToNumber(_props.Get("BackgroundColor")));
// With Round set, the radius is half the shorter side, so a 200 by 120 px base gets 60 px and
// becomes a pill, and a square base becomes a circle; otherwise CornersRadius is taken in dip and
// converted to pixels.
_bg.setCornerRadius(BA.ObjectToBoolean(_props.Get("Round")) ? Math.min(_mbase.getWidth(),_mbase.getHeight())/2f : Common.DipToCurrent((int) BA.ObjectToNumber(_props.Get("CornersRadius"))));
_mbase.setBackground(_bg);
((View) _base).setClipToOutline(true);
return "";
}
}
