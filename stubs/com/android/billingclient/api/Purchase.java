// Plain stand-in for the Play Billing library's Purchase: data read from the purchase's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	public final String originalJson, signature, sku, purchaseToken, orderId;
	public final int purchaseState;
	public boolean acknowledged;

	public Purchase(String originalJson, String signature) throws JSONException {
		JSONObject j = new JSONObject(originalJson);
		this.originalJson = originalJson;
		this.signature = signature;
		sku = j.getString("productId");
		purchaseToken = j.getString("purchaseToken");
		orderId = j.optString("orderId");
		purchaseState = j.getInt("purchaseState");
		acknowledged = j.optBoolean("acknowledged");
	}
}
