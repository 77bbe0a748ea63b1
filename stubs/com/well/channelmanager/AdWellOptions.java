package com.well.channelmanager;

import java.util.List;

/**
 * Stand-in for the AdWell channel manager's AdWellOptions (com.well.channelmanager, private SDK that no
 * registry serves): the AdMob app id and test devices, and whether the manager logs.
 */
public class AdWellOptions {
    final String adMobAppId;
    final List<String> testDevices;
    final boolean loggerEnabled;

    AdWellOptions(String adMobAppId, List<String> testDevices, boolean loggerEnabled) {
        this.adMobAppId = adMobAppId;
        this.testDevices = testDevices;
        this.loggerEnabled = loggerEnabled;
    }

    public static class Builder {
        private String adMobAppId;
        private List<String> testDevices;
        private boolean loggerEnabled;

        public Builder withAdMob(String appId, List<String> testDevices) {
            this.adMobAppId = appId;
            this.testDevices = testDevices;
            return this;
        }

        public Builder enableLogger(boolean enabled) {
            this.loggerEnabled = enabled;
            return this;
        }

        public AdWellOptions build() {
            return new AdWellOptions(adMobAppId, testDevices, loggerEnabled);
        }
    }
}
