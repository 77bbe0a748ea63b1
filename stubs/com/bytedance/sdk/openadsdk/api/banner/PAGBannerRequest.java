package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for Pangle's PAGBannerRequest (com.bytedance.sdk.openadsdk, not served by any registry): a banner
 * request of one size.
 */
public class PAGBannerRequest {
    private final PAGBannerSize adSize;

    public PAGBannerRequest(PAGBannerSize adSize) {
        this.adSize = adSize;
    }

    public PAGBannerSize getAdSize() {
        return adSize;
    }
}
