package br.com.as2.cartaonamorados;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	/** What the app logged since the last call. */
	private static List<String> logged() {
		List<String> l = ShadowLog.getLogsForTag("B4A").stream().map(e -> e.msg).collect(Collectors.toList());
		ShadowLog.clear();
		return l;
	}

	private static Purchase purchase(String sku, int state, String token) throws Exception {
		return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\",\"orderId\":\"GPA." + token
				+ "\",\"purchaseState\":" + state + "}", "c2lnbmF0dXJl");
	}

	@Test
	public void purchasesAreLoggedByStateTheUnpaidOnesDropTheAdFlagAndNoneUnlocksWithoutAValidSignature() throws Exception {
		// the ad flag file is named after the device id
		AppHost host = new AppHost();
		host.start();
		assertEquals(AppHost.DEVICE_ID, starter._adflagfilename);
		File flag = new File(Common.File.getDirInternal(), AppHost.DEVICE_ID);
		// the ads product is hidden (empty id): the test's purchases carry that id
		Purchase bought = purchase("", 1, "t1"), pending = purchase("", 2, "t2");
		assertTrue(flag.createNewFile());
		logged();
		BillingClientWrapper.testPurchasesUpdated(Arrays.asList(bought, purchase("other.product", 1, "t3")));
		host.run();
		List<String> log = logged();
		assertEquals(Arrays.asList("PurchaseState: 1", "STATE_PURCHASED: 1", "STATE_PENDING: 2", "STATE_UNSPECIFIED: 0",
				"STATE_PURCHASED ", "OrderId: GPA.t1", "Invalid purchase", "Unexpected product..."), log);
		// the signature does not verify against the hidden key: not acknowledged, ads stay
		assertFalse(bought.acknowledged);
		assertEquals(0, starter._adsunlocked);
		assertFalse(starter._fl_v);
		assertTrue(flag.exists());

		BillingClientWrapper.testPurchasesUpdated(Arrays.asList(pending, purchase("", 0, "t4")));
		host.run();
		log = logged();
		assertTrue(log.containsAll(Arrays.asList("STATE_PENDING", "OrderId: GPA.t2", "STATE_UNSPECIFIED", "OrderId: GPA.t4")));
		assertFalse(log.contains("Invalid purchase"));
		assertFalse(flag.exists());

		// a restore reads the store's purchases again
		assertTrue(flag.createNewFile());
		starter._restorepurchases();
		host.run();
		log = logged();
		assertTrue(log.contains("OriginalJson: " + pending.originalJson));
		assertEquals(1, log.stream().filter("Invalid purchase"::equals).count());
		assertFalse(flag.exists());

		// _resetads consumes the ads product and drops the ad flag
		assertTrue(flag.createNewFile());
		starter._resetads();
		host.run();
		assertFalse(flag.exists());
		assertEquals(Arrays.asList("other.product"), BillingClientWrapper.testPurchases.stream().map(p -> p.sku).collect(Collectors.toList()));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void anErrorEscapingASubOpensMsgerroWithTheCollectedLog() throws Exception {
		AppHost host = new AppHost();
		host.start();
		// a pack size without its sticker count makes sticker1's sub fail
		List<Object> sizes = (List<Object>) starter._packsizes.getObject();
		for (int i = 0; i < sizes.size(); i++) sizes.set(i, "12 KB");
		main.mostCurrent.layout.findViewWithTag("btnsticker").performClick();
		try {
			host.run();
			fail("the error must crash the app");
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
		}
		host.run();
		assertTrue(host.current() instanceof msgerro);
		String buffer = starter._logbuffer.ToString();
		TextView shown = (TextView) ((ViewGroup) msgerro.mostCurrent.layout.getChildAt(0)).getChildAt(0);
		assertEquals(buffer, shown.getText().toString());
		int time = buffer.indexOf("Time error: "), crash = buffer.indexOf("** Application crash **\n"), tag = buffer.indexOf("java.lang.ArrayIndexOutOfBoundsException");
		assertTrue(buffer.contains("** Activity (sticker1) Create"));
		assertTrue(0 <= time && time < crash && crash < tag);
		// the log reader stopped: what was logged after (msgerro's start) is not in it
		assertFalse(buffer.contains("(msgerro)"));
	}

	@Test
	public void theLogBufferKeepsTheLast4000CharactersOnceItPasses5000() throws Exception {
		AppHost host = new AppHost();
		host.start();
		String buffer = starter._logbuffer.ToString();
		assertTrue(buffer.contains("P.Query completed: true\n"));
		// a line that takes the buffer to exactly 5000 characters: kept whole
		char[] fill = new char[4999 - buffer.length()];
		Arrays.fill(fill, 'x');
		Common.LogImpl("", new String(fill), 0);
		assertEquals(5000, starter._logbuffer.getLength());
		assertTrue(starter._logbuffer.ToString().startsWith(buffer));
		// one more line: the last 4000 remain
		String all = starter._logbuffer.ToString() + "last\n";
		Common.LogImpl("", "last", 0);
		assertEquals(all.substring(all.length() - 4000), starter._logbuffer.ToString());
	}

	@Test
	public void theStoredLanguageIsLoadedAndOtherCodesFallBackToTheSystemLanguage() throws Exception {
		Locale system = Locale.getDefault();
		try {
			// nothing stored: Portuguese
			new AppHost().start();
			assertEquals("pt", lg.languageStrings.Get("idioma"));
			lg._loadlanguage(null, "en");
			assertEquals("en", lg.languageStrings.Get("idioma"));
			// the code stored is read back by a store initialized again, and loaded by the next start
			keyvaluestore store = new keyvaluestore();
			store._initialize(starter.processBA, Common.File.getDirInternal(), "");
			assertEquals("en", store.Get("idioma", ""));
			new AppHost().start();
			assertEquals("en", lg.languageStrings.Get("idioma"));
			// another code is stored but loads nothing
			lg._loadlanguage(null, "fr");
			assertEquals("fr", starter._keyvaluestore.Get("idioma", ""));
			assertTrue(lg._islanguageloaded(null));
			assertEquals(0, lg.languageStrings.getSize());
			// then the system language is used: English if it is English, else Portuguese
			Locale.setDefault(Locale.ENGLISH);
			new AppHost().start();
			assertEquals("en", lg.languageStrings.Get("idioma"));
			starter._keyvaluestore.Put("idioma", "fr");
			Locale.setDefault(Locale.GERMAN);
			new AppHost().start();
			assertEquals("pt", lg.languageStrings.Get("idioma"));
		} finally {
			Locale.setDefault(system);
		}
	}
}
