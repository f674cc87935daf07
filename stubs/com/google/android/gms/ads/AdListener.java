// Plain stand-in for the Google Mobile Ads listener: callbacks the ad loader reports to (no-ops until overridden).
package com.google.android.gms.ads;

public class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdLoaded() {
	}

	public void onAdClicked() {
	}
}
