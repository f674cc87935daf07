// Plain stand-in for the ads library's interstitial wrapper: no ad is served unless a test sets testAdsAvailable.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static boolean testAdsAvailable;

	public static class InterstitialAdWrapper {
		private String eventName;
		private boolean ready;

		/**
		 * The ad unit id is ignored in this stub; the library loads ads for it.
		 */
		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		public void LoadAd(final BA ba) {
			ready = false;
			BA.handler.post(new Runnable() {
				public void run() {
					if (!testAdsAvailable) {
						ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_adfailedtoload", "3");
						return;
					}
					ready = true;
					ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_receivead");
					ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_adloaded");
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			if (!ready)
				return;
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}
}
