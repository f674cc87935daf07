/*
 * Lays out square image cells, with optional text lines, in a scrolling grid. _initialize must run
 * first: it places a ScrollView over the given panel and, inside it, a panel _pnl that grows as
 * cells are added. Each _addtwolinesandbitmap2 call takes the next index from _count and computes
 * the cell's row and column from it. When the grid is clickable, the call wires the whole cell to
 * raise grid_itemclick in the caller.
 */
package br.com.as2.cartaonamorados;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class grid {
BA ba;
BA _callerba;
PanelWrapper _pnl = null;
int _columns = 0;
int _spacing = 0;
int _textsize = 0;
int _color = 0;
int _backcolor = 0;
int _border = 0;
boolean _clickable = false;
int _count = 0;
// Cells of `columns` columns inside panel; a tap raises grid_ItemClick(value, index) in the module
public String  _initialize(BA _ba,Object _module,PanelWrapper _panel,int _columns,int _spacing,int _textsize,int _color,int _backcolor,int _border,boolean _clickable) throws Exception{
ba = new BA(_ba.context, null, null, "br.com.as2.cartaonamorados", getClass().getName());
ba.eventsTarget = this;
ba.loadHtSubs(getClass());
this._callerba = _ba;
// The cells scroll inside the panel
android.widget.ScrollView _sv = new android.widget.ScrollView(ba.context);
_panel.AddView(_sv,0,0,_panel.getWidth(),_panel.getHeight());
this._pnl = new PanelWrapper();
_pnl.Initialize(ba,"");
// The inner panel starts 0 px tall; each added cell raises its height so the ScrollView has
// something to scroll.
_sv.addView((View)(_pnl.getObject()),new ViewGroup.LayoutParams(_panel.getWidth(),0));
this._columns = _columns;
this._spacing = _spacing;
this._textsize = _textsize;
this._color = _color;
this._backcolor = _backcolor;
this._border = _border;
this._clickable = _clickable;
_count = 0;
return "";
}
// Adds one cell: the image (layout "cells") with the two lines under it
public String  _addtwolinesandbitmap2(final int _value,String _line1,String _line2,CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
final int _index = _count;
_count = _count+1;
// Columns share the width left after columns+1 gaps: 1000 px, spacing 10 and 3 columns give 320
// px, and cell 4 then sits in column 1 at left 10 + 330 = 340, row 1.
int _w = (_pnl.getWidth()-_spacing*(_columns+1))/_columns;
// Each text line is 1.5 times the text size in dip, with integer division, so size 15 gives 22
// dip; with both lines empty there are no lines and the cell is square.
int _lh = (_line1.length()+_line2.length()>0) ? Common.DipToCurrent(_textsize*3/2) : 0;
int _h = _w+2*_lh;
PanelWrapper _cell = new PanelWrapper();
_cell.Initialize(ba,"");
_pnl.AddView((View)(_cell.getObject()),_spacing+(_index%_columns)*(_w+_spacing),_spacing+(_index/_columns)*(_h+_spacing),_w,_h);
((View)(_pnl.getObject())).getLayoutParams().height = _spacing+(_index/_columns+1)*(_h+_spacing);
android.graphics.drawable.GradientDrawable _bg = new android.graphics.drawable.GradientDrawable();
_bg.setColor(_backcolor);
_bg.setStroke(_border,_color);
_cell.setBackground(_bg);
_cell.LoadLayout("cells",ba);
View _root = (View)(_cell.getObject());
((ImageView) _root.findViewWithTag("ivcell1")).setImageBitmap(_bitmap.getObject());
if (_lh>0) { 
_addline(_cell,_line1,_w,_w,_lh);
_addline(_cell,_line2,_w+_lh,_w,_lh);};
if (_clickable) { 
// Set after the lines are added, so they take the tap too; value and the cell's index go to the
// caller.
_setclick(_root,new View.OnClickListener() {
public void onClick(View v) {
_callerba.raiseEvent(null,"grid_itemclick",_value,_index);
}});};
return "";
}
private void _addline(PanelWrapper _cell,String _text,int _top,int _w,int _h) {
TextView _lbl = new TextView(ba.context);
_lbl.setText(_text);
_lbl.setTextSize(_textsize);
_lbl.setTextColor(_color);
_lbl.setGravity(Gravity.CENTER);
_cell.AddView(_lbl,0,_top,_w,_h);
}
// The cell and every view in it take the tap
private static void _setclick(View _v,View.OnClickListener _l) {
_v.setOnClickListener(_l);
if (_v instanceof ViewGroup) {
for (int _i = 0;_i < ((ViewGroup) _v).getChildCount();_i++) {
_setclick(((ViewGroup) _v).getChildAt(_i),_l);}};
}
}
