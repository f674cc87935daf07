/*
 * Starts the app through AppHost and checks what the starter's creation leaves behind: the stored
 * language code, the billing query log, no purchase, and the topic subscription. It then checks
 * where main's buttons sit and that the badge draws over the sticker button. Finally it taps each
 * button to open dicas and sticker1, going back to main in between.
 */
package br.com.as2.cartaonamorados;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	@SuppressWarnings("unchecked")
	public void startRunsTheStarterShowsMainAndEachButtonOpensItsScreen() throws Exception {
		AppHost host = new AppHost();
		Activity a = host.start();
		assertTrue(a instanceof main);
		// Service_Create: the language code stored, billing connected with no purchase, the topic subscribed
		assertEquals("pt", starter._keyvaluestore.Get("idioma", ""));
		assertTrue(lg._islanguageloaded(null));
		// The billing query reported completion in the log.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "P.Query completed: true".equals(l.msg)));
		assertEquals(0, starter._adsunlocked);
		assertEquals(Arrays.asList(a.getPackageName()), FirebaseMessaging.getInstance().topics);
		// main0's buttons where LS_main0 puts them
		View root = main.mostCurrent.layout;
		View card = root.findViewWithTag("btncartaodia"), sticker = root.findViewWithTag("btnsticker");
		// btncartaodia is centred at 17% of the width, truncated to an int. For example, a width
		// of 360 and a button of 100 give (int)(61.2 - 50) = 11.
		assertEquals((int) (root.getWidth() * 0.17 - card.getWidth() / 2), card.getLeft());
		assertEquals((int) (root.getWidth() * 0.5 - sticker.getWidth() / 2), sticker.getLeft());
		// btnsticker is square.
		assertEquals(sticker.getHeight(), sticker.getWidth());
		// the badge centred on btnsticker's top-right corner shows over the button
		View badge = root.findViewWithTag("psticker");
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// Samples inside the badge's lower-left quarter, which overlaps the button; the pixel must
		// be the badge's colour, so the badge is drawn on top.
		assertEquals(0xFFE53935, shot.getPixel(badge.getLeft() + badge.getWidth() / 4, badge.getTop() + badge.getHeight() * 3 / 4));
		card.performClick();
		host.run();
		assertTrue(host.current() instanceof dicas);
		// Back from dicas returns main to the top of the stack.
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.current() instanceof main);
		// the shipped pack sizes are hidden (empty): the test gives its own
		java.util.List<Object> sizes = (java.util.List<Object>) starter._packsizes.getObject();
		// Every pack gets a size with a sticker count before sticker1 opens, because sticker1
		// reads each entry.
		for (int i = 0; i < sizes.size(); i++) sizes.set(i, "12 KB,9");
		sticker.performClick();
		host.run();
		assertTrue(host.current() instanceof sticker1);
	}
}
