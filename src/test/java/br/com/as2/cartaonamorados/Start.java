/*
 * Runs the app like a manual session and records each step; the taps come from a system property,
 * the screens go to numbered PNG files, and the B4A log is printed at the end.
 */
package br.com.as2.cartaonamorados;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

/** The start command: launches the app through AppHost, taps the views named in -Dtaps=a,b,
 *  saves each screen under target/start/ and prints which activity shows and what the app logged. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class Start {
	@Test
	public void start() throws Exception {
		AppHost host = new AppHost();
		host.start();
		// A non-null processBA shows that the starter service was created during start.
		System.out.println("starter Service_Create ran: " + (starter.processBA != null));
		show(host, 0, "start");
		// With no property set, the split returns one empty token, which the loop skips.
		String taps = System.getProperty("taps", "");
		int n = 1;
		for (String tap : taps.split(",")) {
			// Values that start with ${ are placeholders that were never filled in, so they are
			// ignored.
			if (tap.trim().isEmpty() || tap.startsWith("${")) continue;
			View v = host.current().getWindow().getDecorView().findViewWithTag(tap.trim());
			if (v == null) {
				System.out.println("no view named " + tap + " on " + host.current().getClass().getSimpleName());
				// Stops at the first tag missing from the current screen; later taps could not be
				// meaningful.
				break;
			}
			try {
				v.performClick();
				host.run(1500);
			} catch (RuntimeException e) {
				System.out.println("the app crashed: " + e.getCause());
				host.run(1500);
			}
			show(host, n++, tap.trim());
		}
		System.out.println("--- app log ---");
		for (ShadowLog.LogItem l : ShadowLog.getLogs())
			if (l.tag.equals("B4A")) System.out.println(l.msg);
	}

	private static void show(AppHost host, int n, String what) throws Exception {
		Activity a = host.current();
		View root = a.getWindow().getDecorView();
		// The sizes are kept at least 1, because createBitmap rejects a width or height of zero
		// before layout.
		Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		File f = new File("target/start/" + n + "-" + what + ".png");
		// Creates target/start on the first save.
		f.getParentFile().mkdirs();
		try (FileOutputStream o = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.out.println("after " + what + ": " + a.getClass().getSimpleName() + " shows; screen saved to " + f);
	}
}
