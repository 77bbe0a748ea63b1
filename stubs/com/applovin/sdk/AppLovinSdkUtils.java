package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin's AppLovinSdkUtils: tablet check (smallest width of 600 dp or more) and dp to px. */
public class AppLovinSdkUtils {
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
