// Plain stand-in for the Google Mobile Ads media view (the area where an ad's main image or video shows).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
	public MediaView(Context context) {
		super(context);
	}
}
