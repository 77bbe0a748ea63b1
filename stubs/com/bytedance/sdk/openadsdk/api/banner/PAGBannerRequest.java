package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for Pangle's PAGBannerRequest (com.bytedance.sdk.openadsdk, not served by any registry): a banner
 * request of one size.
 */
public class PAGBannerRequest {
    public PAGBannerRequest(PAGBannerSize adSize) {
    }
}
