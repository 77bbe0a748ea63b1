package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads OnInitializationCompleteListener (the served play-services-ads 19.0.1
 * no longer matches the code): told when initialising ends.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
