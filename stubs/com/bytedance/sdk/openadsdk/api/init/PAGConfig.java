package com.bytedance.sdk.openadsdk.api.init;

/**
 * Stand-in for Pangle's PAGConfig (com.bytedance.sdk.openadsdk, not served by any registry): the app id the
 * SDK is initialised with.
 */
public class PAGConfig {
    private final String appId;

    PAGConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
