package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdListener (the served play-services-ads 19.0.1 no longer matches the
 * code): told whether a banner or native load ended with an ad or with a load error.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
