// Plain stand-in for the Google Mobile Ads media content of a native ad.
package com.google.android.gms.ads;

public class MediaContent {
	private final VideoController videoController;

	public MediaContent(boolean hasVideoContent) {
		videoController = new VideoController(hasVideoContent);
	}

	public VideoController getVideoController() {
		return videoController;
	}
}
