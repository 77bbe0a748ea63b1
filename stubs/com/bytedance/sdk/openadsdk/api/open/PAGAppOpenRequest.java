package com.bytedance.sdk.openadsdk.api.open;

/**
 * Stand-in for Pangle's PAGAppOpenRequest (com.bytedance.sdk.openadsdk, not served by any registry): a request for
 * an app open ad, with nothing to set.
 */
public class PAGAppOpenRequest {
}
