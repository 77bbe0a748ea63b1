package com.bytedance.sdk.openadsdk.api.open;

/**
 * Stand-in for Pangle's PAGAppOpenAdLoadListener (com.bytedance.sdk.openadsdk, not served by any registry): told
 * the loaded ad or the load error code and message.
 */
public interface PAGAppOpenAdLoadListener {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(int code, String message);
}
