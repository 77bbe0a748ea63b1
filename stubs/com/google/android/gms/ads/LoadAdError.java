package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads LoadAdError, which play-services-ads-lite 19.0.1 (the served version)
 * lacks. Every stand-in load here ends in no fill, handed to the caller's callback on the main thread, as
 * the ads SDK calls back.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
