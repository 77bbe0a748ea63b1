package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads MediaContent (the served play-services-ads 19.0.1 no longer matches
 * the code): the main image of a native ad.
 */
public interface MediaContent {
    Drawable getMainImage();
}
