package com.bytedance.sdk.openadsdk.api.init;

/**
 * Stand-in for Pangle's PAGConfig (com.bytedance.sdk.openadsdk, not served by any registry): what the SDK
 * is initialised with; the stand-in initialises alike for any app id, so it keeps none.
 */
public class PAGConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
