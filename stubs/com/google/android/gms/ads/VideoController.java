// Plain stand-in for the Google Mobile Ads video controller.
package com.google.android.gms.ads;

public class VideoController {
	private final boolean hasVideoContent;

	public VideoController(boolean hasVideoContent) {
		this.hasVideoContent = hasVideoContent;
	}

	public boolean hasVideoContent() {
		return hasVideoContent;
	}
}
