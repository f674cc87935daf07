package br.com.as2.cartaonamorados;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Sticker1Test {
	/** Starts the app, gives pack i the size "(10+i) KB,(3+i)" (the shipped sizes are hidden) and opens sticker1. */
	@SuppressWarnings("unchecked")
	static sticker1 open(AppHost host) {
		host.start();
		java.util.List<Object> sizes = (java.util.List<Object>) starter._packsizes.getObject();
		for (int i = 0; i < sizes.size(); i++) sizes.set(i, (10 + i) + " KB," + (i + 3));
		main.mostCurrent.layout.findViewWithTag("btnsticker").performClick();
		host.run(1500);
		return (sticker1) host.current();
	}

	static ViewGroup cells(sticker1 s) {
		return (ViewGroup) ((ViewGroup) ((ViewGroup) s._pcontent.getObject()).getChildAt(0)).getChildAt(0);
	}

	static String text(ViewGroup g, int i) {
		return ((TextView) g.getChildAt(i)).getText().toString();
	}

	static void online(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) anywheresoftware.b4a.BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (!on) shadowOf(cm).setActiveNetworkInfo(null);
	}

	static AlertDialog click(int button) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		d.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return d;
	}

	/** The modules started (most recent first): sticker2, then msgerro, the crash screen. */
	static java.util.List<String> started(sticker1 s) {
		java.util.List<String> l = new java.util.ArrayList<>();
		for (Intent in; (in = shadowOf(s).getNextStartedActivity()) != null; ) l.add(in.getComponent().getShortClassName());
		return l;
	}

	static java.util.List<String> events() {
		java.util.List<String> l = new java.util.ArrayList<>();
		for (android.util.Pair<String, android.os.Bundle> p : FirebaseAnalyticsWrapper.events) l.add(p.first);
		return l;
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-hdpi")
	public void listShowsSixPacksWithTheirSizesAndATapOpensThePack() throws Exception {
		AppHost host = new AppHost();
		sticker1 s = open(host);
		View root = s.layout;
		// the bar and the panels span the screen
		for (String p : new String[] {"pnlab", "pinfo", "pbanner2", "pcontent"})
			assertEquals(p, root.getWidth(), root.findViewWithTag(p).getWidth());
		assertEquals("Figurinhas de Amor", ((TextView) ((ViewGroup) ((ViewGroup) s._pnlab.getObject()).getChildAt(0)).getChildAt(0)).getText().toString());
		assertNotNull(((ImageView) root.findViewWithTag("ivcomunicado")).getDrawable());
		assertTrue(((TextView) s._lbcomunicado.getObject()).getText().toString().startsWith("Clique aqui"));
		// no ad given: the banner stays empty
		assertEquals(0, ((ViewGroup) s._adpanel.getObject()).getChildCount());
		ViewGroup g = cells(s);
		assertEquals(6, g.getChildCount());
		java.util.List<Integer> order = funcoes._isspecialperiod(null) ? Arrays.asList(6, 1, 2, 3, 4, 5) : Arrays.asList(1, 2, 3, 4, 5, 6);
		for (int c = 0; c < 6; c++) {
			ViewGroup cell = (ViewGroup) g.getChildAt(c);
			int i = order.get(c) - 1;
			assertEquals(starter._packnames.Get(i), text(cell, 1));
			assertEquals((i + 3) + " figurinhas, " + (10 + i) + " KB", text(cell, 2));
			assertNotNull(((ImageView) cell.findViewWithTag("ivcell1")).getDrawable());
			// every cell's texts in one size, larger on this screen, each whole on its line
			for (int k = 1; k <= 2; k++) {
				TextView t = (TextView) cell.getChildAt(k);
				assertEquals(16 * 1.5f * 1.1f, t.getTextSize(), 0.5f);
				assertEquals(1, t.getLineCount());
			}
		}
		// the last row is reached by scrolling the list
		assertTrue(g.getHeight() > s._pcontent.getHeight());
		// tap: the pack number goes to the starter and sticker2 starts; the transition with the
		// hidden animation names then throws (ClassNotFoundException) and the app crashes
		RuntimeException e = assertThrows(RuntimeException.class, () -> g.getChildAt(2).performClick());
		assertTrue(e.getCause() instanceof ClassNotFoundException);
		assertEquals((int) order.get(2), starter._tipostk);
		// the crash screen, started last, shows over sticker2
		host.run();
		assertTrue(host.current() instanceof msgerro);
		assertTrue(host.stack.get(host.stack.size() - 2).get() instanceof sticker2);
	}

	@Test
	public void noticeOpensTheStoreAndOfflinePackTapStopsAtTheDialog() throws Exception {
		AppHost host = new AppHost();
		sticker1 s = open(host);
		ComponentName store = new ComponentName("com.android.vending", "Store");
		shadowOf(s.getPackageManager()).addActivityIfNotPresent(store);
		IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		f.addDataScheme("market");
		shadowOf(s.getPackageManager()).addIntentFilterForActivity(store, f);
		// "Fechar" does nothing
		((View) s._lbcomunicado.getObject()).performClick();
		assertEquals("Figurinhas e Status...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(s).getNextStartedActivity());
		// "Instalar App" opens the store page and sends the event
		((View) s._lbcomunicado.getObject()).performClick();
		click(AlertDialog.BUTTON_POSITIVE);
		Intent in = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals("market://details?id=br.com.aplicativosejogos.stickersamor", in.getDataString());
		assertEquals(Arrays.asList("Anunc_Click", "Anunc_Click", "Sticker_Intall"), events());
		// Premium dialog online: "Atualizar agora" sends the event
		sticker1._infoassinaturatipos();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Acesso_Assinatura", events().get(3));
		// offline: the pack tap shows the dialog and stops; Premium toasts and sends nothing
		online(false);
		starter._tipostk = 0;
		cells(s).getChildAt(0).performClick();
		assertEquals("Sem conexão", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertNull(shadowOf(s).getNextStartedActivity());
		assertEquals(0, starter._tipostk);
		sticker1._infoassinaturatipos();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("É necessário conexão"));
		assertEquals(4, events().size());
		// a developer device goes on offline: the event is sent, and the pack opens
		Settings.Global.putInt(s.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
		sticker1._infoassinaturatipos();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(5, events().size());
		cells(s).getChildAt(1).performClick();
		assertThrows(RuntimeException.class, () -> click(AlertDialog.BUTTON_POSITIVE));
		assertNotEquals(0, starter._tipostk);
		assertEquals(Arrays.asList(".msgerro", ".sticker2"), started(s));
		// the bar's back button finishes the screen (then the same transition crash)
		View back = ((ViewGroup) ((ViewGroup) s._pnlab.getObject()).getChildAt(0)).getChildAt(1);
		assertThrows(RuntimeException.class, back::performClick);
		assertTrue(s.isFinishing());
	}

	@Test
	public void nativeAdFromTheTestFillsTheBannerAndTheInterstitialShowsOnLeaving() throws Exception {
		AppHost host = new AppHost();
		ColorDrawable icon = new ColorDrawable(0xFF00FF00);
		NativeAd ad = new NativeAd("Título", "Texto do anúncio", new NativeAd.Image(icon), null, null, null, null, "Instalar");
		AdLoader.testAd = ad;
		AdViewWrapper.testAdsAvailable = true;
		sticker1 s = open(host);
		ViewGroup panel = (ViewGroup) s._adpanel.getObject();
		assertSame(s._pbanner2.getObject(), panel.getParent());
		NativeAdView v = (NativeAdView) panel.getChildAt(0);
		assertSame(ad, v.nativeAd);
		ViewGroup ly = (ViewGroup) ((ViewGroup) v.getChildAt(0)).getChildAt(0);
		assertEquals("Título", text(ly, 2));
		assertEquals("Texto do anúncio", text(ly, 3));
		assertSame(icon, ly.getChildAt(1).getBackground());
		assertEquals("Instalar", text(ly, 4));
		assertSame(ly.getChildAt(2), v.headlineView);
		assertSame(ly.getChildAt(1), v.iconView);
		assertSame(ly.getChildAt(4), v.callToActionView);
		// Back: the screen finishes and the ready interstitial shows; then the transition crashes
		assertThrows(RuntimeException.class, () -> host.key(KeyEvent.KEYCODE_BACK));
		assertTrue(s.isFinishing());
		assertTrue(starter._ad_load);
	}
}
