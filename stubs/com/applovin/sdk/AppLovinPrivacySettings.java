package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for AppLovin's AppLovinPrivacySettings (see AppLovinSdk for why): the consent flags are kept for
 * the process and read back as the SDK's own getters do; no ad is ever filled, so nothing else uses them.
 */
public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        AppLovinPrivacySettings.doNotSell = doNotSell;
    }

    public static boolean isDoNotSell(Context context) {
        return doNotSell;
    }
}
