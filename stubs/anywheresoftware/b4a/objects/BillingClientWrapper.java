// Plain stand-in for the billing library wrapper: unpaid, no purchases unless a test's own call adds them.
package anywheresoftware.b4a.objects;

import android.util.Base64;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import com.android.billingclient.api.Purchase;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

public class BillingClientWrapper {
	public static final java.util.List<Purchase> testPurchases = new ArrayList<>();
	private static BillingClientWrapper client;
	private BA ba;
	private String eventName;

	public static void testPurchasesUpdated(java.util.List<Purchase> purchases) {
		testPurchases.addAll(purchases);
		client.ba.raiseEventFromUI(client, client.eventName + "_purchasesupdated", new BillingResultWrapper(0), list(purchases));
	}

	private static List list(java.util.List<Purchase> purchases) {
		return (List) AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(purchases));
	}

	private static Purchase find(String token) {
		for (Purchase p : testPurchases)
			if (p.purchaseToken.equals(token))
				return p;
		return null;
	}

	private Object raise(BA ba, String event, Object... params) {
		Object sender = new Object();
		ba.raiseEventFromUI(sender, eventName + event, params);
		return sender;
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		client = this;
	}

	public Object ConnectIfNeeded(BA ba) {
		// Reports success at once, while the real client connects to the store's billing service
		// and can report a failed connection.
		return raise(ba, "_connected", new BillingResultWrapper(0));
	}

	public Object QueryPurchases(BA ba, String type) {
		// The type argument is ignored, so every recorded test purchase is reported, while the
		// real client returns only purchases of the asked type.
		return raise(ba, "_purchasesquerycompleted", new BillingResultWrapper(0), list(testPurchases));
	}

	public Object Consume(BA ba, String token, String developerPayload) {
		Purchase p = find(token);
		testPurchases.remove(p);
		return raise(ba, "_consumecompleted", new BillingResultWrapper(p == null ? 8 : 0));
	}

	public Object AcknowledgePurchase(BA ba, String token, String developerPayload) {
		Purchase p = find(token);
		if (p != null)
			p.acknowledged = true;
		return raise(ba, "_acknowledgecompleted", new BillingResultWrapper(p == null ? 8 : 0));
	}

	public boolean VerifyPurchase(PurchaseWrapper p, String base64PublicKey) {
		try {
			Signature s = Signature.getInstance("SHA1withRSA");
			s.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT))));
			s.update(p.getOriginalJson().getBytes(StandardCharsets.UTF_8));
			return s.verify(Base64.decode(p.getObject().signature, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}

	public static class BillingResultWrapper {
		private final int responseCode;

		public BillingResultWrapper(int responseCode) {
			this.responseCode = responseCode;
		}

		public boolean getIsSuccess() {
			return responseCode == 0;
		}
	}

	public static class PurchaseWrapper extends AbsObjectWrapper {
		@Override
		public Purchase getObject() {
			return (Purchase) super.getObject();
		}

		public String getSku() {
			return getObject().sku;
		}

		public String getOriginalJson() {
			return getObject().originalJson;
		}

		public int getPurchaseState() {
			return getObject().purchaseState;
		}

		public String getPurchaseToken() {
			return getObject().purchaseToken;
		}

		public String getOrderId() {
			return getObject().orderId;
		}

		public boolean getIsAcknowledged() {
			return getObject().acknowledged;
		}
	}
}
