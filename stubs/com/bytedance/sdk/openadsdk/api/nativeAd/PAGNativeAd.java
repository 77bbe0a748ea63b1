package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Pangle's PAGNativeAd (com.bytedance.sdk.openadsdk, not served by any registry): every load
 * fails with no fill (code 20001), reported on the main thread, so no ad exists and nothing is shown.
 */
public abstract class PAGNativeAd {
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill"));
    }
}
