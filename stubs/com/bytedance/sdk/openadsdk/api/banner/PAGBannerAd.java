package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Pangle's PAGBannerAd (com.bytedance.sdk.openadsdk, not served by any registry): every load
 * fails with no fill (code 20001), reported on the main thread, so no banner exists and nothing is shown.
 */
public abstract class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill"));
    }

    public abstract View getBannerView();
}
