package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Pangle's PAGAppOpenAd (com.bytedance.sdk.openadsdk, not served by any registry): every load
 * fails with no fill (code 20001), reported on the main thread, so no ad exists and nothing is shown.
 */
public abstract class PAGAppOpenAd {
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill"));
    }

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);
    public abstract void show(Activity activity);
}
