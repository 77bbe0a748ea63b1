package com.well.channelmanager;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AdWell channel manager (com.well.channelmanager, private SDK that no registry serves):
 * initialising succeeds; every ad the channels load fails with no fill.
 */
public class AdWell {
    public static void initialize(Context context, AdWellOptions adWellOptions) {
        if (adWellOptions.loggerEnabled) {
            Log.d("AdWell", "initialized with AdMob app " + adWellOptions.adMobAppId);
        }
    }
}
