package com.well.channelmanager;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AdWell channel manager (com.well.channelmanager, private SDK that no registry serves):
 * initialising succeeds and keeps the options; every ad the channels load fails with no fill.
 */
public class AdWell {
    private static volatile AdWellOptions options;

    public static void initialize(Context context, AdWellOptions adWellOptions) {
        options = adWellOptions;
        if (adWellOptions.loggerEnabled) {
            Log.d("AdWell", "initialized with AdMob app " + adWellOptions.adMobAppId);
        }
    }
}
