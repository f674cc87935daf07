// Plain stand-in for the Google Mobile Ads native ad view: holds the ad and the views showing its parts.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
	public View headlineView, bodyView, iconView, imageView, callToActionView;
	public MediaView mediaView;
	public NativeAd nativeAd;

	public NativeAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View v) {
		headlineView = v;
	}

	public void setBodyView(View v) {
		bodyView = v;
	}

	public void setIconView(View v) {
		iconView = v;
	}

	public void setImageView(View v) {
		imageView = v;
	}

	public void setMediaView(MediaView v) {
		mediaView = v;
	}

	public void setCallToActionView(View v) {
		callToActionView = v;
	}

	public void setNativeAd(NativeAd ad) {
		nativeAd = ad;
	}
}
