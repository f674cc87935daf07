/*
 * Tests run on Robolectric and drive the app's helper code directly: `startApp` boots the app
 * through `AppHost` and hands back the main activity's BA, which every utils and xuiviewsutils
 * call needs as its first argument. One test checks the string helpers at their edges. One builds
 * views by hand to check centring, list selectors, spinner lookup, link sharing, list fillers and
 * the xui view helpers. The last loads each named layout into a fresh 600×1000 panel and checks
 * where its designer script puts the views. `panel` is the state shared there: `w` and `at` look
 * up tags only in the layout loaded last.
 */
package br.com.as2.cartaonamorados;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import b4a.example3.customlistview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsLayoutsTest {
	/**
	 * Each test calls `startApp` before any helper, because the BA and `main.mostCurrent` exist
	 * only after `host.start()`.
	 */
	AppHost host = new AppHost();

	BA startApp() {
		host.start();
		return main.mostCurrent.activityBA;
	}

	/**
	 * Sets the wrapped object and returns the same wrapper with its own type, so a plain View or
	 * Bitmap can be passed where a helper takes a wrapper.
	 */
	static <T extends AbsObjectWrapper> T wrap(T w, Object o) {
		w.setObject(o);
		return w;
	}

	@Test
	public void stringRulesAndTheirEdges() throws Exception {
		BA ba = startApp();
		// Counts past the string's length return the whole string, as the 10-character calls below
		// show, instead of failing.
		assertEquals("abc", utils._leftsubstring(ba, "abcdef", 3));
		assertEquals("abcdef", utils._leftsubstring(ba, "abcdef", 10));
		// The start is counted from 1: position 2 with length 3 on "abcdef" gives "bcd".
		assertEquals("bcd", utils._midstring(ba, "abcdef", 2, 3));
		assertEquals("ef", utils._rightsubstring(ba, "abcdef", 2));
		assertEquals("abcdef", utils._rightsubstring(ba, "abcdef", 10));
		assertEquals("ab", utils._substringbetween(ba, "x[ab]y", "[", "]"));
		// A missing end marker, or a missing start marker on the next line, gives "" rather than a
		// partial piece.
		assertEquals("", utils._substringbetween(ba, "x[ab", "[", "]"));
		assertEquals("", utils._substringbetween(ba, "xab]", "[", "]"));
		// the start marker at index 0, and an end marker equal to the start one
		assertEquals("ab", utils._substringbetween(ba, "[ab]y", "[", "]"));
		// The end marker is searched for after the start marker, so with "|" as both markers
		// "x|b|" yields "b", not "".
		assertEquals("b", utils._substringbetween(ba, "x|b|", "|", "|"));
		// Adjacent separators keep an empty field, and a separator at the very end adds one
		// trailing "" (see "abc::").
		assertEquals(Arrays.asList("a", "b", "", "c"), utils._splitstring(ba, "a;b;;c", ";").getObject());
		assertEquals(Arrays.asList("a", "b", "c"), utils._splitstring(ba, "a, b, c", ", ").getObject());
		assertEquals(Arrays.asList("abc", ""), utils._splitstring(ba, "abc::", "::").getObject());
		assertEquals(12, utils._parsenonnegativeint(ba, "12"));
		// Decimals are cut down to their whole part; negative, mixed or empty text gives 0.
		assertEquals(3, utils._parsenonnegativeint(ba, "3.7"));
		assertEquals(0, utils._parsenonnegativeint(ba, "-1"));
		assertEquals(0, utils._parsenonnegativeint(ba, "12a"));
		assertEquals(0, utils._parsenonnegativeint(ba, ""));
	}

	// the colour at the middle of the drawable drawn 24 px square
	static int px(Drawable d) {
		// Every drawable is drawn at the same 24×24 size, so pixels from the selector and from the
		// system drawables can be compared.
		Bitmap b = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, 24, 24);
		d.draw(new Canvas(b));
		return b.getPixel(12, 12);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void viewHelpersOfUtilsAndXuiViewsUtils() throws Exception {
		BA ba = startApp();
		main m = main.mostCurrent;
		PanelWrapper root = wrap(new PanelWrapper(), m.layout);
		assertTrue(utils._isportrait(ba, m._activity));
		m._activity.setWidth(900);
		m._activity.setHeight(500);
		// Once the activity is made 900 wide and 500 high, width exceeds height and the screen no
		// longer counts as portrait.
		assertFalse(utils._isportrait(ba, m._activity));
		// centring on a sibling parent panel
		PanelWrapper parent = new PanelWrapper();
		parent.Initialize(ba, "");
		root.AddView((View) parent.getObject(), 10, 20, 200, 100);
		PanelWrapper child = new PanelWrapper();
		child.Initialize(ba, "");
		root.AddView((View) child.getObject(), 0, 0, 50, 30);
		ConcreteViewWrapper c = wrap(new ConcreteViewWrapper(), child.getObject()), p = wrap(new ConcreteViewWrapper(), parent.getObject());
		// Parent and child are siblings in root, so the result includes the parent's own offset:
		// left = 10 + (200 − 50) / 2 = 85, top = 20 + (100 − 30) / 2 = 55.
		utils._centerhorizontally(ba, c, p);
		utils._centervertically(ba, c, p);
		assertEquals(85, c.getLeft());
		assertEquals(55, c.getTop());
		// list selector: pressed and selected states show the system drawables, others the old background
		ColorDrawable old = new ColorDrawable(0xffff0000);
		parent.setBackground(old);
		utils._addlistselector(ba, parent);
		Drawable sld = parent.getBackground();
		int pressed = px((Drawable) utils._getdrawableresource(ba, "list_selector_background_pressed"));
		int focus = px((Drawable) utils._getdrawableresource(ba, "list_selector_background_focus"));
		// The pressed and focus colours must differ, or the state checks below could not tell the
		// two apart.
		assertNotEquals(pressed, focus);
		sld.setState(new int[] {android.R.attr.state_pressed});
		assertEquals(pressed, px(sld.getCurrent()));
		sld.setState(new int[] {android.R.attr.state_selected});
		assertEquals(focus, px(sld.getCurrent()));
		sld.setState(new int[0]);
		// With no state set, the selector falls back to the very drawable that was the background
		// before.
		assertSame(old, sld.getCurrent());
		// spinner: the item matching once trimmed, else the first
		Spinner sp = new Spinner(m);
		sp.setAdapter(new ArrayAdapter<>(m, android.R.layout.simple_spinner_item, new String[] {"a", "b ", "c"}));
		sp.setSelection(2);
		SpinnerWrapper sw = wrap(new SpinnerWrapper(), sp);
		// Both sides are trimmed before comparing, so " b" matches the item "b " at index 1, and
		// the spinner moves there from 2.
		assertEquals(1, utils._spinnerselectindex(ba, sw, " b"));
		assertEquals(1, sp.getSelectedItemPosition());
		// With no match the first item is chosen and selected, not the current one kept.
		assertEquals(0, utils._spinnerselectindex(ba, sw, "z"));
		assertEquals(0, sp.getSelectedItemPosition());
		// share: a chooser (played here as the system's) around a plain text share
		ComponentName chooser = new ComponentName("android", "android.Chooser");
		IntentFilter cf = new IntentFilter(Intent.ACTION_CHOOSER);
		cf.addCategory(Intent.CATEGORY_DEFAULT);
		// Registers an activity for ACTION_CHOOSER, so the chooser that `_sharelink` starts
		// resolves and is recorded; the text share travels inside it as EXTRA_INTENT.
		shadowOf(m.getPackageManager()).addActivityIfNotPresent(chooser);
		shadowOf(m.getPackageManager()).addIntentFilterForActivity(chooser, cf);
		utils._sharelink(ba, "https://example.com/x");
		Intent in = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, in.getAction());
		assertEquals("Share Link Via", in.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = in.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("https://example.com/x", share.getStringExtra(Intent.EXTRA_TEXT));
		// bottom filler: nothing on an empty list; the rest of the view filled on a short one
		customlistview clv = new customlistview();
		clv._initialize(ba);
		root.AddView((View) clv._asview().getObject(), 0, 0, 300, 400);
		// On an empty list no filler is added, so the size stays 0.
		xuiviewsutils._addbottomfiller(ba, clv, 0xff00ff00);
		assertEquals(0, clv._getsize());
		B4XViewWrapper item = xuiviewsutils._xui.CreatePanel(ba, "");
		item.SetLayoutAnimated(0, 0, 0, 300, 100);
		clv._add(item, "");
		xuiviewsutils._addbottomfiller(ba, clv, 0xff00ff00);
		assertEquals(2, clv._getsize());
		// The filler takes what the 400-high view leaves below the 100-high item, less 3dip; for
		// example, if 3dip is 3 px it is 297 high and sits at 100 + divider.
		int div = clv._getdividersize(), dist = 400 - 100 - Common.DipToCurrent(3);
		customlistview._clvitem f = clv._getrawlistitem(1);
		assertEquals(100 + div, f.Offset);
		assertEquals(dist, f.Panel.getHeight());
		assertEquals(0xff00ff00, ((ColorDrawable) ((View) f.Panel.getObject()).getBackground()).getColor());
		assertEquals(100 + div + dist, clv._sv.getScrollViewContentHeight());
		// an image view in a 100dip panel on a grey background
		b4ximageview iv = xuiviewsutils._createimageview(ba);
		// The image view sits inside a 100dip base panel with a 0xffaaaaaa background.
		assertEquals(Common.DipToCurrent(100), iv._mbase.getWidth());
		assertSame(iv._mbase.getObject(), ((View) iv._iv.getObject()).getParent());
		assertEquals(0xffaaaaaa, ((GradientDrawable) ((View) iv._mbase.getObject()).getBackground()).getColor().getDefaultColor());
		B4XViewWrapper lbl = xuiviewsutils._createlabel(ba);
		assertTrue(lbl.getObject() instanceof TextView);
		root.AddView((View) lbl.getObject(), 0, 0, 100, 40);
		xuiviewsutils._settext(ba, lbl, "Oi");
		assertEquals("Oi", ((TextView) lbl.getObject()).getText().toString());
		xuiviewsutils._setalpha(ba, lbl, 0.5f);
		assertEquals(0.5f, ((View) lbl.getObject()).getAlpha(), 0);
		xuiviewsutils._hapticfeedback(ba, lbl);
		assertEquals(android.view.HapticFeedbackConstants.VIRTUAL_KEY, shadowOf((View) lbl.getObject()).lastHapticFeedbackPerformed());
		assertTrue(xuiviewsutils._initialized);
		ImageView img = new ImageView(m);
		Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// The bitmap is set as is and stretched with FIT_XY.
		xuiviewsutils._setbitmapwithgravity(ba, wrap(new B4XViewWrapper(), img), wrap(new B4XViewWrapper.B4XBitmapWrapper(), bmp));
		assertSame(bmp, ((BitmapDrawable) img.getDrawable()).getBitmap());
		assertEquals(ImageView.ScaleType.FIT_XY, img.getScaleType());
	}

	/**
	 * W and H are the panel size each layout is loaded into; ANY tells `at` to skip that
	 * coordinate.
	 */
	static final int W = 600, H = 1000, ANY = Integer.MIN_VALUE;
	/**
	 * Set in the layout loop before `w` and `at` run, so tags are looked up only in the layout
	 * loaded last.
	 */
	ViewGroup panel;

	ViewWrapper w(String tag) {
		return wrap(new ViewWrapper(), panel.findViewWithTag(tag));
	}

	/**
	 * Checks left, top, width and height in that order; the message gives the tag and the index
	 * 0–3 of the value that failed.
	 */
	void at(String tag, int left, int top, int width, int height) {
		ViewWrapper x = w(tag);
		int[] want = {left, top, width, height}, got = {x.getLeft(), x.getTop(), x.getWidth(), x.getHeight()};
		for (int i = 0; i < 4; i++)
			if (want[i] != Integer.MIN_VALUE) assertEquals(tag + " " + i, want[i], got[i]);
	}

	/** The views stack in the order of the layout's lines: no button is raised over a later view. */
	static void flat(String layout, View v) {
		// Recurses through nested panels, so buttons inside any group are checked too.
		if (v instanceof android.widget.Button) assertEquals(layout + " " + v.getTag(), 0f, v.getZ(), 0f);
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) flat(layout, ((ViewGroup) v).getChildAt(i));
	}

	@Test
	public void everyLayoutIsPlacedByItsScript() throws Exception {
		BA ba = startApp();
		PanelWrapper root = wrap(new PanelWrapper(), main.mostCurrent.layout);
		float s = BALayout.deviceScale;
		for (String name : new String[] {"ajuda", "cartao", "cell_menu", "cells", "customdialog", "dicas1", "grid1", "infosplash",
				"layactionbar", "layadmob", "main0", "page1", "page2", "page3", "searchtemplate", "splash0"}) {
			// Clearing root before each layout keeps the previous layout's tags out of
			// `findViewWithTag`.
			root.RemoveAllViews();
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, "");
			root.AddView((View) p.getObject(), 0, 0, W, H);
			p.LoadLayout(name, ba);
			panel = (ViewGroup) p.getObject();
			flat(name, panel);
			switch (name) {
				case "ajuda":
					int ab = w("pnlab").getHeight();
					at("pcontent", ANY, ANY, W, H - ab);
					at("webview1", ANY, 0, W, H - ab);
					break;
				case "cartao":
					// The banner is 60 or 92 dip high depending on the screen-size threshold of
					// 6.9; the image is 94% of W and centred: iw = 564, left = 300 − 282 = 18.
					int bh = (int) ((LayoutBuilder.getScreenSize() < 6.9 ? 60 : 92) * s), iw = (int) (0.94 * W);
					at("pbanner", 0, H - bh, W, bh);
					at("pcontent", 0, w("pnlab").getHeight(), W, H - w("pnlab").getHeight());
					at("pnlimage", (int) (W / 2d - iw / 2), (int) (5 * s), iw, iw);
					at("pdialogo", ANY, 0, W, H - bh);
					break;
				case "cell_menu":
					int mh = (int) (60 * s);
					at("pmenu", ANY, ANY, ANY, mh);
					at("psepara", 0, mh - w("psepara").getHeight(), w("pmenu").getWidth(), ANY);
					break;
				case "cells":
					at("pcell1", ANY, ANY, W, W);
					at("ivcell1", (int) (4 * s), (int) (4 * s), (int) (W - 8 * s), (int) (W - 8 * s));
					break;
				case "dicas1":
					// With W = 600: dw = 588 and cw = 528, so pcustom is centred at 294 − 264 =
					// 30, and pdialogo starts at 6, 10 with height 980.
					int dw = (int) (0.99 * W - 0.01 * W), cw = (int) (0.94 * W - 0.06 * W);
					at("pdialogo", (int) (0.01 * W), (int) (0.01 * H), dw, (int) (0.99 * H - 0.01 * H));
					at("pcustom", (int) (dw / 2d - cw / 2), ANY, cw, ANY);
					at("pnl1", 0, 0, cw, cw);
					break;
				case "grid1":
					// The grid starts at the bottom edge of the button panel and fills the rest of
					// the height.
					int gb = w("pnlbtngaleria").getTop() + w("pnlbtngaleria").getHeight();
					at("pnlgrid", 0, gb, W, H - gb);
					at("btngaleria", (int) (w("pnlbtngaleria").getLeft() + s), (int) (w("pnlbtngaleria").getTop() + s), ANY, ANY);
					break;
				case "infosplash":
					int pb = w("pbotoes").getHeight();
					at("pbotoes", ANY, H - pb, W, ANY);
					at("pmain", ANY, ANY, W, (int) (H - pb - s));
					// The next button takes the right half: left 300, width 300, as high as its
					// bar.
					at("btnprox", W - W / 2, ANY, W / 2, pb);
					break;
				case "layactionbar":
					at("pnlactionbar", 0, ANY, W, ANY);
					at("ivtray", (int) (W - 0.02 * W - w("ivtray").getWidth()), ANY, ANY, ANY);
					break;
				case "main0":
					ViewWrapper d = w("lbdeslize"), st = w("btnsticker");
					at("lbdeslize", (int) (W * 0.45 - d.getWidth() / 2), H - d.getHeight(), ANY, ANY);
					at("btnsticker", ANY, w("lbsticker").getTop() - st.getHeight(), st.getHeight(), ANY);
					break;
				case "page1":
					at("lbinfo11", ANY, (int) (H * 0.2 - w("lbinfo11").getHeight() / 2), ANY, ANY);
					at("lbicones", ANY, w("lbinfo12").getTop() + w("lbinfo12").getHeight(), ANY, ANY);
					break;
				case "page2":
					ViewWrapper h = w("lbheart");
					at("lbheart", (int) (W * 0.5 - h.getWidth() / 2), (int) (H * 0.55 - h.getHeight() / 2), ANY, ANY);
					break;
				case "page3":
					// lbinfo31 keeps its designer place (16dip, 20dip), scaled
					double f = 1 + 0.3 * ((W + H) / (750 * s) - 1);
					at("lbinfo31", (int) ((int) (16 * Common.Density) * f), (int) ((int) (20 * Common.Density) * f), ANY, ANY);
					at("iv1", (int) (W * 0.29 - w("iv1").getWidth() / 2), (int) (H * 0.4 - w("iv1").getHeight() / 2), ANY, ANY);
					at("iv4", (int) (W * 0.71 - w("iv4").getWidth() / 2), (int) (H * 0.79 - w("iv4").getHeight() / 2), ANY, ANY);
					break;
				case "splash0":
					at("pcontentsplash", ANY, ANY, W, H);
					break;
				// Reached by customdialog, layadmob and searchtemplate, which must load with no
				// child views.
				default: // scripts that only scale: layouts with no views
					assertEquals(name, 0, panel.getChildCount());
			}
		}
	}
}
