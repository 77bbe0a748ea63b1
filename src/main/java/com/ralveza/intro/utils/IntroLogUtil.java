/*
 * Sends debug-level messages to Logcat under the tag IntroLog.
 */
package com.ralveza.intro.utils;

import android.util.Log;

public class IntroLogUtil {
    private static final String TAG = "IntroLog";

    public static void logT(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }
}
