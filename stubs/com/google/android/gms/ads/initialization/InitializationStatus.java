package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads InitializationStatus (the served play-services-ads 19.0.1 no longer
 * matches the code): whether the SDK finished initialising.
 */
public interface InitializationStatus {
    boolean isInitialized();
}
