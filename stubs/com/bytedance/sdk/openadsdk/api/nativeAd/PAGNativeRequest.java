package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * Stand-in for Pangle's PAGNativeRequest (com.bytedance.sdk.openadsdk, not served by any registry): a request for
 * a native ad, with nothing to set.
 */
public class PAGNativeRequest {
}
