package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the Google Mobile Ads LoadAdError, which play-services-ads-lite 19.0.1 (the served version)
 * lacks. Every stand-in load here ends in no fill: postNoFill hands that error to the caller's callback on
 * the main thread, as the ads SDK calls back.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Used by the stand-in loaders of this API, not by the app. */
    public static void postNoFill(Consumer<LoadAdError> callback) {
        LoadAdError noFill = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(noFill));
    }
}
