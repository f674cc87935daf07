// Plain stand-in for the Google Mobile Ads native ad: the data of one ad, built by a test.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;
import java.util.List;

public class NativeAd {
	private final String headline, body, price, callToAction;
	private final Image icon;
	private final List<Image> images;
	private final MediaContent mediaContent;
	private final Double starRating;

	/**
	 * The library's NativeAd is abstract and built by the SDK, while here a test constructs one
	 * directly with every part it should show.
	 */
	public NativeAd(String headline, String body, Image icon, List<Image> images, MediaContent mediaContent, String price, Double starRating, String callToAction) {
		this.headline = headline;
		this.body = body;
		this.icon = icon;
		this.images = images;
		this.mediaContent = mediaContent;
		this.price = price;
		this.starRating = starRating;
		this.callToAction = callToAction;
	}

	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd ad);
	}

	public static class Image {
		private final Drawable drawable;

		public Image(Drawable drawable) {
			this.drawable = drawable;
		}

		public Drawable getDrawable() {
			return drawable;
		}
	}

	public String getHeadline() {
		return headline;
	}

	public String getBody() {
		return body;
	}

	public Image getIcon() {
		return icon;
	}

	public List<Image> getImages() {
		return images;
	}

	public MediaContent getMediaContent() {
		return mediaContent;
	}

	public String getPrice() {
		return price;
	}

	public Double getStarRating() {
		return starRating;
	}

	public String getCallToAction() {
		return callToAction;
	}
}
