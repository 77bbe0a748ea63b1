package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads MobileAds (the served play-services-ads 19.0.1 no longer matches the
 * code): initialising succeeds, told to the listener on the main thread.
 */
public class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete(() -> initialized);
        });
    }
}
