/*
 * Holds one FirebaseAnalytics client, built on the application context, in a static instance.
 * getInstance returns null until init has run, and later init calls keep the first instance.
 */
package com.ralveza.intro.ads.utils;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs named events to Firebase Analytics. init must run before getInstance.
 */
public class FireBaseLogEvents {
    private static FireBaseLogEvents instance;
    private final FirebaseAnalytics firebaseAnalytics;

    private FireBaseLogEvents(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new FireBaseLogEvents(context);
        }
    }

    public static FireBaseLogEvents getInstance() {
        return instance;
    }

    public void log(String event) {
        try {
            // Logs the event without parameters; an exception from the call is printed and then
            // dropped.
            firebaseAnalytics.logEvent(event, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
