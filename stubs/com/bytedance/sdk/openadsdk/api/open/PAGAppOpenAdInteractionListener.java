package com.bytedance.sdk.openadsdk.api.open;

/**
 * Stand-in for Pangle's PAGAppOpenAdInteractionListener (com.bytedance.sdk.openadsdk, not served by any registry): told
 * when a shown app-open ad appears, is clicked and is closed. No stand-in ad loads, so nothing calls it here.
 */
public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
}
