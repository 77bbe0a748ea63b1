package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for Pangle's PAGBannerAdLoadListener (com.bytedance.sdk.openadsdk, not served by any registry): told
 * the loaded ad or the load error code and message.
 */
public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
