// Stands in for the list view library class: a scroll view whose inner panel stacks the item panels.
package b4a.example3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

public class customlistview {
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public int Offset;
        public Object Value;
    }

    public B4XViewWrapper _sv, _mbase;
    public int _dividersize;
    private final ArrayList<_clvitem> _items = new ArrayList<>();

    public String _initialize(BA ba) {
        Context c = ba.getContext();
        ScrollView sv = new ScrollView(c);
        sv.addView(new BALayout(c), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        BALayout base = new BALayout(c);
        base.addView(sv, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
        _sv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        _dividersize = Common.DipToCurrent(2);
        return "";
    }

    // the item panel goes below the last one, followed by a divider
    public String _add(B4XViewWrapper panel, Object value) {
        _clvitem it = new _clvitem();
        // Panel is the added panel itself, whereas in the library's list view an item's Panel is a
        // container that holds the added panel.
        it.Panel = panel;
        it.Value = value;
        it.Offset = _sv.getScrollViewContentHeight();
        ((ViewGroup) ((ViewGroup) _sv.getObject()).getChildAt(0)).addView((View) panel.getObject(), new BALayout.LayoutParams(0, it.Offset, panel.getWidth(), panel.getHeight()));
        _items.add(it);
        _sv.setScrollViewContentHeight(it.Offset + panel.getHeight() + _dividersize);
        return "";
    }

    public B4XViewWrapper _asview() {
        return _mbase;
    }

    public int _getdividersize() {
        return _dividersize;
    }

    public _clvitem _getrawlistitem(int index) {
        return _items.get(index);
    }

    public int _getsize() {
        return _items.size();
    }
}
