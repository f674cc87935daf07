// Plain stand-in for the Google Mobile Ads native ad loader: no ad is served unless a test sets testAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
	public static NativeAd testAd;
	private final NativeAd.OnNativeAdLoadedListener onLoaded;
	private final AdListener listener;

	private AdLoader(Builder b) {
		onLoaded = b.onLoaded;
		listener = b.listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (testAd == null) {
					listener.onAdFailedToLoad(3);
					return;
				}
				onLoaded.onNativeAdLoaded(testAd);
				listener.onAdLoaded();
			}
		});
	}

	public static class Builder {
		private NativeAd.OnNativeAdLoadedListener onLoaded;
		private AdListener listener;

		/**
		 * Context and ad unit id are ignored here, whereas the library uses them to request an ad
		 * for that unit.
		 */
		public Builder(Context context, String adUnitId) {
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) {
			onLoaded = l;
			return this;
		}

		public Builder withAdListener(AdListener l) {
			listener = l;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
