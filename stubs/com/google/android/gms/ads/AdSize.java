package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads AdSize (the served play-services-ads 19.0.1 no longer matches the
 * code): a banner size. The stand-in banner loads nothing, so the size holds no values.
 */
public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
