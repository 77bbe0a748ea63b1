package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * Stand-in for Pangle's PAGNativeAdLoadListener (com.bytedance.sdk.openadsdk, not served by any registry): told
 * the loaded ad or the load error code and message.
 */
public interface PAGNativeAdLoadListener {
    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}
