package com.bytedance.sdk.openadsdk.api.interstitial;

/**
 * Stand-in for Pangle's PAGInterstitialAdInteractionListener (com.bytedance.sdk.openadsdk, not served by any registry): told
 * when a shown interstitial ad appears, is clicked and is closed. No stand-in ad loads, so nothing calls it here.
 */
public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
}
