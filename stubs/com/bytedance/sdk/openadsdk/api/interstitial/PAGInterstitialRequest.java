package com.bytedance.sdk.openadsdk.api.interstitial;

/**
 * Stand-in for Pangle's PAGInterstitialRequest (com.bytedance.sdk.openadsdk, not served by any registry): a request for
 * an interstitial, with nothing to set.
 */
public class PAGInterstitialRequest {
}
