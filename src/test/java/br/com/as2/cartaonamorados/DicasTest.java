/*
 * Drives the card-of-the-day screen (dicas) end to end under Robolectric, feeding it rows through
 * a database file the test writes itself. Every test goes through open, which starts the app,
 * fills a msgamor table, points the starter at that file, taps btncartaodia on main and returns
 * the resulting activity. The tests then advance the looper clock through AppHost to follow the
 * timed text reveal, and inspect views by tag. They also check the system side effects: intents,
 * toasts, dialogs and B4A log lines. Some tests go back to main, edit the database, and tap again,
 * because each opening reads the table anew.
 */
package br.com.as2.cartaonamorados;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DicasTest {
	/**
	 * Day of the year, taken once when the class loads; the dia column of each row is compared
	 * with it as text.
	 */
	static final int TODAY = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
	/**
	 * Columns in insert order: message, author, image column "0", and today's day, so this row is
	 * the one the screen picks.
	 */
	static final Object[] CARD = {"Bom dia, amor", "Ana", "0", "" + TODAY};
	/**
	 * Robolectric's application, used for the package manager, the connectivity service and the
	 * content resolver.
	 */
	final Application app = RuntimeEnvironment.getApplication();

	/** Starts the app, gives the starter the test's own database (the shipped name is hidden) and taps btncartaodia. */
	static dicas open(AppHost host, Object[]... rows) throws Exception {
		// The app must be running before the starter fields below are set.
		host.start();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(host.app.getFilesDir(), "cards.db"), null);
		db.execSQL("CREATE TABLE msgamor (mensagem TEXT, autor TEXT, imagem TEXT, isenable TEXT, dia TEXT)");
		// Each row supplies four bound values; isenable is always '1'.
		for (Object[] r : rows) db.execSQL("INSERT INTO msgamor VALUES (?, ?, ?, '1', ?)", r);
		// Closed before the starter opens the same file.
		db.close();
		// The file name is set before _initdatabase so that the initialization opens this file.
		starter._dbfilename = "cards.db";
		starter._initdatabase(true);
		main.mostCurrent.layout.findViewWithTag("btncartaodia").performClick();
		// Drains the posted work so that dicas is started and becomes host.current().
		host.run();
		return (dicas) host.current();
	}

	static <T extends View> T view(dicas d, String name) {
		// T is inferred from the call site, so a tag whose view has another type fails there with
		// a ClassCastException.
		return d.layout.findViewWithTag(name);
	}

	static boolean dialogShows() {
		// The latest dialog is null when none was ever shown, so the null check must come first.
		return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void todaysCardRevealsTextAndAuthorInItsColoursThenTheButtons() throws Exception {
		AppHost host = new AppHost();
		// The second row's day is tomorrow, wrapping at the end of the year: day 365 gives 1 and
		// day 366 gives 2. It must never be shown.
		dicas d = open(host, CARD, new Object[] {"Outro", "", "0", "" + (TODAY % 365 + 1)});
		TextView msg = view(d, "lbtxtmensagem");
		View pnl1 = view(d, "pnl1"), botoes = view(d, "pnlbotoes");
		String full = "Bom dia, amor\n( Ana )";
		assertEquals("Cartão do Dia: " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()), ((TextView) view(d, "lbdata")).getText().toString());
		// Bold exactly on odd days of the year: on day 45 the typeface is DEFAULT_BOLD, and on day
		// 46 it is not.
		assertEquals(TODAY % 2 == 1, msg.getTypeface() == Typeface.DEFAULT_BOLD);
		// The clock has not advanced yet, so only a proper prefix of the text is shown.
		assertTrue(msg.getText().length() < full.length() && full.startsWith(msg.getText().toString()));
		assertNotEquals(View.VISIBLE, botoes.getVisibility());
		// 640 is the width of the picture shown for image column "0".
		assertEquals(640, ((BitmapDrawable) ((ImageView) view(d, "imgvmain")).getDrawable()).getBitmap().getWidth());
		assertFalse(dialogShows());
		// Two seconds of looper time finish the reveal, and only then do the buttons appear.
		host.run(2000);
		assertEquals(full, msg.getText().toString());
		assertEquals(View.VISIBLE, botoes.getVisibility());
		assertEquals(Color.WHITE, msg.getCurrentTextColor());
		assertEquals(Color.BLACK, msg.getShadowColor());
		// 22 sp expressed in pixels, with scaledDensity applied.
		assertEquals(22 * d.getResources().getDisplayMetrics().scaledDensity, msg.getTextSize(), 0.01);
		// The message is centred in pnl1 horizontally and vertically, with a tolerance of one
		// pixel for rounding.
		assertEquals((pnl1.getWidth() - msg.getWidth()) / 2, msg.getLeft(), 1);
		assertEquals((pnl1.getHeight() - msg.getHeight()) / 2, msg.getTop(), 1);
		// the row's image names the picture and the colours: 28.jpg, brown text on a white shadow
		host.key(android.view.KeyEvent.KEYCODE_BACK);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "cards.db").getPath(), null, 0);
		// Updates every row, because the table has no key.
		db.execSQL("UPDATE msgamor SET imagem = '28'");
		db.close();
		main.mostCurrent.layout.findViewWithTag("btncartaodia").performClick();
		host.run(2000);
		d = (dicas) host.current();
		msg = view(d, "lbtxtmensagem");
		Bitmap shown = ((BitmapDrawable) ((ImageView) view(d, "imgvmain")).getDrawable()).getBitmap();
		Bitmap art = BitmapFactory.decodeStream(host.app.getAssets().open("28.jpg"));
		// A single pixel compared with the decoded asset shows that this picture, and not the
		// default one, is displayed.
		assertEquals(art.getPixel(5, 5), shown.getPixel(5, 5));
		assertEquals(Color.rgb(165, 42, 42), msg.getCurrentTextColor());
		assertEquals(Color.WHITE, msg.getShadowColor());
	}

	@Test
	public void pausingMidRevealShowsTheWholeText() throws Exception {
		AppHost host = new AppHost();
		dicas d = open(host, CARD);
		// Pauses the top activity without advancing the clock; the full text must still appear.
		host.stack.get(host.stack.size() - 1).pause();
		assertEquals("Bom dia, amor\n( Ana )", ((TextView) view(d, "lbtxtmensagem")).getText().toString());
	}

	@Test
	public void noCardForTodayShowsNothingAndAFailingQueryIsLogged() throws Exception {
		AppHost host = new AppHost();
		// Yesterday's row, where day 1 uses day 2 instead, so no row matches today.
		dicas d = open(host, new Object[] {"Ontem", "", "0", "" + (TODAY == 1 ? 2 : TODAY - 1)});
		host.run(1000);
		assertEquals("", ((TextView) view(d, "lbtxtmensagem")).getText().toString());
		assertNotEquals(View.VISIBLE, view(d, "pnlbotoes").getVisibility());
		assertFalse(dialogShows());
		// no table to read: the error is logged and the screen stays usable
		host.key(android.view.KeyEvent.KEYCODE_BACK);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "cards.db").getPath(), null, 0);
		// With the table dropped, the next opening's query fails inside the app.
		db.execSQL("DROP TABLE msgamor");
		db.close();
		main.mostCurrent.layout.findViewWithTag("btncartaodia").performClick();
		host.run();
		assertTrue(host.current() instanceof dicas);
		// The SQLite error text reaches the log under the B4A tag instead of crashing the screen.
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> String.valueOf(l.msg).contains("no such table: msgamor")));
		assertFalse(dialogShows());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void sharingSavesTheCardAndStartsTheChosenApp() throws Exception {
		AppHost host = new AppHost();
		dicas d = open(host, CARD);
		// Waits for the reveal so the buttons are visible and clickable.
		host.run(2000);
		// "Compartilhar", the button the Facebook toast names; no app takes the intent: the code's toast
		assertEquals("Compartilhar", ((TextView) view(d, "btnshare")).getText().toString());
		view(d, "btnshare").performClick();
		// No activity accepts the send intent yet, so the share button only shows a toast.
		assertEquals("Opção não disponível!", ShadowToast.getTextOfLatestToast());
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		ComponentName sharer = new ComponentName("org.example.sharer", "org.example.sharer.ShareActivity");
		ComponentName face = new ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity");
		for (ComponentName c : new ComponentName[] {sharer, face}) {
			pm.addActivityIfNotPresent(c);
			// The default category is needed for the implicit send intent to resolve to these
			// activities.
			IntentFilter f = new IntentFilter(Intent.ACTION_SEND);
			f.addCategory(Intent.CATEGORY_DEFAULT);
			f.addDataType("image/*");
			pm.addIntentFilterForActivity(c, f);
		}
		// no WhatsApp: the dialog; "Não" does nothing, "Sim" shares generically
		view(d, "btnwhats").performClick();
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("WhatsApp não encontrado!", shadowOf(dlg).getTitle().toString());
		dlg.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the work posted by the dialog click before checking the started activities.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(d).getNextStartedActivity());
		view(d, "btnwhats").performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent sent = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		// A null component means an implicit send, which either registered activity can take.
		assertNull(sent.getComponent());
		Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
		// The image is served through the app's provider authority, the package name followed by
		// ".provider".
		assertEquals("content://" + app.getPackageName() + ".provider", uri.getScheme() + "://" + uri.getAuthority());
		assertTrue(uri.getPath().endsWith("/cartaomensagem.jpg"));
		Bitmap jpg = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri));
		// The saved JPEG is as wide as pnl1, which shows that the card panel is what gets
		// captured.
		assertEquals(view(d, "pnl1").getWidth(), jpg.getWidth());
		// The "Sim" tap started exactly one activity.
		assertNull(shadowOf(d).getNextStartedActivity());
		// Facebook installed: its share activity
		view(d, "btnface").performClick();
		// With the face component registered, this button targets it explicitly.
		assertEquals(face, shadowOf(d).getNextStartedActivity().getComponent());
	}

	@Test
	public void closeOfflineWarnsShowsTheReadyInterstitialAndFinishes() throws Exception {
		AppHost host = new AppHost();
		// Set before open so that the interstitial is loaded, and ready, when the screen starts.
		anywheresoftware.b4a.admobwrapper.AdViewWrapper.testAdsAvailable = true;
		dicas d = open(host, CARD);
		assertTrue(d._interstitialad.getReady());
		// A null active network makes the app treat the device as offline.
		shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		view(d, "btnfechar").performClick();
		assertEquals("Conexão de dados/wi-fi não disponível!", ShadowToast.getTextOfLatestToast());
		// Showing the interstitial uses it up, so it is no longer ready.
		assertFalse(d._interstitialad.getReady());
		// Running the queue lets the finish complete, and main is on top again.
		host.run();
		assertTrue(d.isDestroyed());
		assertTrue(host.current() instanceof main);
	}
}
