package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AppLovin's AppLovinSdkSettings: holds the test device ids the app sets. */
public class AppLovinSdkSettings {
    private List<String> testDeviceAdvertisingIds = new ArrayList<>();

    public AppLovinSdkSettings(Context context) {
    }

    public List<String> getTestDeviceAdvertisingIds() {
        return testDeviceAdvertisingIds;
    }

    public void setTestDeviceAdvertisingIds(List<String> testDeviceAdvertisingIds) {
        this.testDeviceAdvertisingIds = testDeviceAdvertisingIds;
    }
}
