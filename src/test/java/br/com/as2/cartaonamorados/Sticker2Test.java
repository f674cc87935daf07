package br.com.as2.cartaonamorados;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static anywheresoftware.b4a.keywords.Common.DipToCurrent;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Sticker2Test {
	static final String CP = "content://br.com.as2.cartaonamorados.stickercontentprovider/";
	final AppHost host = new AppHost();

	/** Starts the app online with the test's pack sizes, opens sticker1, then sticker2 for pack `pack` the way sticker1's pack tap does. */
	@SuppressWarnings("unchecked")
	private sticker2 open(String sizes, int pack) throws Exception {
		host.start();
		ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		java.util.List<Object> s = (java.util.List<Object>) starter._packsizes.getObject();
		for (int i = 0; i < s.size(); i++) s.set(i, sizes);
		main.mostCurrent.layout.findViewWithTag("btnsticker").performClick();
		host.run(2000);
		starter._tipostk = pack;
		anywheresoftware.b4a.keywords.Common.StartActivity(sticker1.processBA, sticker2.getObject());
		host.run(2000);
		return (sticker2) host.current();
	}

	private View v(String tag) {
		return sticker2.mostCurrent.layout.findViewWithTag(tag);
	}

	/** The grid's cells (each shows its picture in `ivcell1`), in order. */
	private ArrayList<View> cells(View g, ArrayList<View> l) {
		if ("ivcell1".equals(g.getTag())) l.add(g);
		if (g instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) g).getChildCount(); i++) cells(((ViewGroup) g).getChildAt(i), l);
		return l;
	}

	private void app(String pkg, String cls, String action, String type) throws Exception {
		ComponentName cn = new ComponentName(pkg, cls);
		shadowOf(host.app.getPackageManager()).addActivityIfNotPresent(cn);
		IntentFilter f = new IntentFilter(action);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		if (type != null) f.addDataType(type);
		shadowOf(host.app.getPackageManager()).addIntentFilterForActivity(cn, f);
	}

	private byte[] read(Uri u) throws Exception {
		try (InputStream in = host.app.getContentResolver().openInputStream(u)) { return in.readAllBytes(); }
	}

	private byte[] asset(String name) throws Exception {
		try (InputStream in = host.app.getAssets().open(name)) { return in.readAllBytes(); }
	}

	private ArrayList<String> column(String uri, String col) {
		ArrayList<String> l = new ArrayList<>();
		try (Cursor c = host.app.getContentResolver().query(Uri.parse(uri), null, null, null, null)) {
			while (c.moveToNext()) l.add(c.getString(c.getColumnIndexOrThrow(col)));
		}
		return l;
	}

	private boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(l -> text.equals(l.msg));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-hdpi")
	public void fillsThePackAndAddsItToWhatsApp() throws Exception {
		java.io.File stale = new java.io.File(host.app.getFilesDir(), "shared/old.webp");
		stale.getParentFile().mkdirs();
		stale.createNewFile();
		sticker2 a = open("12 KB,9", 1);
		// header, bar, grid of the 9 stickers, progress at the end, the install button shown, the old file gone
		assertEquals("Detalhes das Figurinhas", ((TextView) a._actionbar._lbtitulo.getObject()).getText().toString());
		assertEquals("Amor", ((TextView) v("lbtipo2")).getText().toString());
		assertEquals("12 KB", ((TextView) v("lbinfo2")).getText().toString());
		assertNotNull(((BitmapDrawable) ((ImageView) v("ivtray")).getDrawable()).getBitmap());
		assertEquals(9, cells(v("pcontent"), new ArrayList<>()).size());
		assertEquals(100, ((ProgressBar) v("pb1")).getProgress());
		assertEquals(View.VISIBLE, v("btnwhatsstk").getVisibility());
		assertFalse(stale.exists());
		// the screen filled: bars and share panel span it, the button and the progress bar stand at the
		// bottom as the paid screen places them, the grid reaches down to them
		View root = a.layout;
		for (String p : new String[] {"pnlab", "pinfo", "pbanner2", "pcontent"})
			assertEquals(p, root.getWidth(), v(p).getWidth());
		assertEquals(root.getWidth(), v("pcompartilha").getLayoutParams().width);
		assertEquals(root.getHeight(), v("pcompartilha").getLayoutParams().height);
		assertEquals(root.getHeight() - DipToCurrent(6), v("btnwhatsstk").getBottom(), 1);
		assertEquals(v("btnwhatsstk").getTop() - DipToCurrent(5), v("pb1").getBottom(), 1);
		assertEquals(v("pb1").getTop() - DipToCurrent(4), v("pcontent").getBottom(), 1);
		// add to WhatsApp: "Instale o pacote!", then the pack sent for a result
		app("com.whatsapp", "com.whatsapp.StickerAdd", "com.whatsapp.intent.action.ENABLE_STICKER_PACK", null);
		v("btnwhatsstk").performClick();
		host.run(500);
		assertEquals("Instale o pacote!", ShadowToast.getTextOfLatestToast());
		ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", r.intent.getAction());
		assertEquals("1", r.intent.getStringExtra("sticker_pack_id"));
		assertEquals("br.com.as2.cartaonamorados.stickercontentprovider", r.intent.getStringExtra("sticker_pack_authority"));
		assertEquals("Amor", r.intent.getStringExtra("sticker_pack_name"));
		assertFalse(a.isFinishing());
		shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("validation_error", "bad tray"));
		host.run();
		assertTrue(a.isFinishing());
		// pack 5 filled too: the sticker app reads both packs and their files through the sticker content provider
		starter._tipostk = 5;
		anywheresoftware.b4a.keywords.Common.StartActivity(sticker1.processBA, sticker2.getObject());
		host.run(2000);
		assertEquals(Arrays.asList("1", "5"), column(CP + "metadata", "sticker_pack_identifier").stream().sorted().collect(java.util.stream.Collectors.toList()));
		try (Cursor c = host.app.getContentResolver().query(Uri.parse(CP + "metadata/5"), null, null, null, null)) {
			assertEquals("sticker_pack_identifier,sticker_pack_name,sticker_pack_publisher,sticker_pack_icon,android_play_store_link,ios_app_download_link,"
					+ "sticker_pack_publisher_email,sticker_pack_publisher_website,sticker_pack_privacy_policy_website,sticker_pack_license_agreement_website,"
					+ "image_data_version,whatsapp_will_not_cache_stickers,animated_sticker_pack", String.join(",", c.getColumnNames()));
			assertTrue(c.moveToNext());
			assertEquals(Arrays.asList("5", "Cantadas", "tray_5.png", "1"), Arrays.asList(c.getString(0), c.getString(1), c.getString(3), c.getString(10)));
			assertFalse(c.moveToNext());
		}
		assertEquals(Arrays.asList("5-1.webp", "5-2.webp", "5-3.webp", "5-4.webp", "5-5.webp", "5-6.webp", "5-7.webp", "5-8.webp", "5-9.webp"), column(CP + "stickers/5", "sticker_file_name"));
		assertEquals(Arrays.asList(), column(CP + "stickers/3", "sticker_file_name"));
		assertArrayEquals(asset("5/5-9.webp"), read(Uri.parse(CP + "stickers_asset/5/5-9.webp")));
		assertArrayEquals(asset("5/tray_5.png"), read(Uri.parse(CP + "stickers_asset/5/tray_5.png")));
	}

	private Intent started(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		host.run();
		return i;
	}

	private String lastEvent() {
		android.util.Pair<String, android.os.Bundle> e = anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.get(anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.size() - 1);
		return e.first + " " + e.second.getString("fig");
	}

	/** Whether the screen has started adding the pack to the sticker app since last asked. */
	private boolean sentPack(Activity a) {
		boolean sent = false;
		for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; )
			sent |= "com.whatsapp.intent.action.ENABLE_STICKER_PACK".equals(r.intent.getAction());
		return sent;
	}

	/** Taps the screen where the view shows, as a finger does: whatever lies on top there takes it. */
	private void touch(Activity a, View v) {
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
		a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
		host.run();
	}

	@Test
	public void sharesTheTappedSticker() throws Exception {
		sticker2 a = open("12 KB,9", 2);
		cells(v("pcontent"), new ArrayList<>()).get(3).performClick();
		// the panel opens with its buttons hidden, then reveals them
		assertEquals(View.VISIBLE, v("pcompartilha").getVisibility());
		assertEquals(View.GONE, v("btnwhats").getVisibility());
		assertEquals(View.GONE, v("btnshare2").getVisibility());
		host.run(1500);
		for (String b : new String[] {"btnwhats", "btninsta", "btnface", "btntwitter", "btnshare2", "btntelegram"})
			assertEquals(b, View.VISIBLE, v(b).getVisibility());
		// the open pack's sticker
		Bitmap shown = ((BitmapDrawable) ((ImageView) v("ivcartao")).getDrawable()).getBitmap();
		byte[] webp = asset("2/2-4.webp");
		Bitmap art = BitmapFactory.decodeByteArray(webp, 0, webp.length);
		assertEquals(art.getPixel(art.getWidth() / 2, art.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
		// "Compartilhar" on the panel, over the install button: the generic share, not the pack
		touch(a, v("btnshare2"));
		assertEquals("PostShare 2-4", lastEvent());
		assertFalse(sentPack(a));
		// no WhatsApp: the card is saved, the toast, the event
		v("btnwhats").performClick();
		assertNull(started(a));
		assertEquals("Whatsapp n\u00e3o dispon\u00edvel!", ShadowToast.getTextOfLatestToast());
		assertTrue(new java.io.File(starter._shareddirpath, "cartaomensagem.jpg").exists());
		assertEquals("PostWhatsApp 2-4", lastEvent());
		// WhatsApp installed, after a share target whose name is shorter than the prefixes looked for:
		// the card as a JPEG through the FileProvider
		app("a.b", "a.b.S", Intent.ACTION_SEND, "image/*");
		app("com.whatsapp", "com.whatsapp.ContactPicker", Intent.ACTION_SEND, "image/*");
		v("btnwhats").performClick();
		Intent in = started(a);
		assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"), in.getComponent());
		Uri card = in.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("br.com.as2.cartaonamorados.provider", card.getAuthority());
		byte[] jpg = read(card);
		assertEquals(v("pcartao").getWidth(), BitmapFactory.decodeByteArray(jpg, 0, jpg.length).getWidth());
		// Telegram: the sticker's own file
		app("org.telegram.messenger", "org.telegram.ui.LaunchActivity", Intent.ACTION_SEND, "image/*");
		v("btntelegram").performClick();
		in = started(a);
		assertEquals("org.telegram.messenger", in.getPackage());
		assertArrayEquals(webp, read(in.getParcelableExtra(Intent.EXTRA_STREAM)));
		assertEquals("PostTelegram 2-4", lastEvent());
		// Instagram not installed: the card saved, nothing sent
		v("btninsta").performClick();
		assertNull(started(a));
		assertEquals("PostTelegram 2-4", lastEvent());
		// Fechar closes the panel; so does a key, without leaving the screen
		v("btnfechar2").performClick();
		host.run();
		assertEquals(View.GONE, v("pcompartilha").getVisibility());
		cells(v("pcontent"), new ArrayList<>()).get(0).performClick();
		host.run(1500);
		host.key(KeyEvent.KEYCODE_BACK);
		assertEquals(View.GONE, v("pcompartilha").getVisibility());
		assertFalse(a.isFinishing());
		// Back leaves: the screen finishes, then utils._setactivitytransition fails on the hidden
		// animation names (the app's crash); the closed screen's pause removes the webp copy
		java.io.File copy = new java.io.File(starter._shareddirpath, "cartaomensagem.webp");
		assertTrue(copy.exists());
		RuntimeException e = assertThrows(RuntimeException.class, () -> host.key(KeyEvent.KEYCODE_BACK));
		assertTrue(e.getCause() instanceof ClassNotFoundException);
		assertTrue(a.isFinishing());
		host.run();
		assertFalse(copy.exists());
	}

	@Test
	public void unchosenPackOpensPackOneAndAFailedCopyIsSkipped() throws Exception {
		sticker2 a = open("3 KB,10", 0);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("O pacote n\u00e3o foi carregado corretamente!"));
		assertEquals(1, starter._tipostk);
		assertEquals("Amor", ((TextView) v("lbtipo2")).getText().toString());
		// 1/1-10.webp is not there: 9 cells and stickers, progress stops at 8/9, the button still shown
		assertEquals(9, cells(v("pcontent"), new ArrayList<>()).size());
		assertEquals(9, column(CP + "stickers/1", "sticker_file_name").size());
		assertEquals(88, ((ProgressBar) v("pb1")).getProgress());
		// the bar fills green on grey
		Bitmap bar = Bitmap.createBitmap(v("pb1").getWidth(), v("pb1").getHeight(), Bitmap.Config.ARGB_8888);
		v("pb1").draw(new android.graphics.Canvas(bar));
		assertEquals(android.graphics.Color.rgb(34, 139, 34), bar.getPixel(1, bar.getHeight() / 2));
		assertEquals(android.graphics.Color.rgb(211, 211, 211), bar.getPixel(bar.getWidth() - 2, bar.getHeight() / 2));
		assertEquals(View.VISIBLE, v("btnwhatsstk").getVisibility());
		// opened again: the existing pack is deleted before it is filled anew
		anywheresoftware.b4a.keywords.Common.StartActivity(sticker1.processBA, sticker2.getObject());
		host.run(2000);
		assertNotSame(a, host.current());
		assertTrue(logged("Pack already exists.") && logged("Pack DELETED."));
		assertEquals(9, column(CP + "stickers/1", "sticker_file_name").size());
		// with an interstitial ready, the sticker app's answer shows it (then the transition crash)
		// and its close sends the pack no second time
		AdViewWrapper.testAdsAvailable = true;
		app("com.whatsapp", "com.whatsapp.StickerAdd", "com.whatsapp.intent.action.ENABLE_STICKER_PACK", null);
		a = (sticker2) host.current();
		v("btnwhatsstk").performClick();
		host.run(500);
		ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		RuntimeException e = assertThrows(RuntimeException.class, () -> shadowOf(host.current()).receiveResult(r.intent, Activity.RESULT_OK, new Intent()));
		assertTrue(e.getCause() instanceof ClassNotFoundException);
		host.run(1000);
		assertFalse(sentPack(a));
	}
}
