package com.bytedance.sdk.openadsdk.api.interstitial;

/**
 * Stand-in for Pangle's PAGInterstitialAdLoadListener (com.bytedance.sdk.openadsdk, not served by any registry): told
 * the loaded ad or the load error code and message.
 */
public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
