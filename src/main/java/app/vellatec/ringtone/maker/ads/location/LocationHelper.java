/*
 * Serves location values read from the ads config preferences, and starts a background location
 * request at most once per day, judged by a stored timestamp.
 */
package app.vellatec.ringtone.maker.ads.location;

import app.vellatec.ringtone.maker.MainApplication;
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences;
import app.vellatec.ringtone.maker.utils.LogUtil;

import unnamed.LocationRequestRunnable;

public class LocationHelper implements ILocation {
    public static final ILocation INSTANCE = new LocationHelper();
    public final AdsConfigPreferences prefs;

    public LocationHelper() {
        prefs = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance());
    }

    @Override
    public String getCountryCode() {
        return prefs.getString("k_lc_country_code", "US");
    }

    @Override
    public String getTimeZone() {
        return prefs.getString("k_time_zone", "Asia");
    }

    @Override
    public boolean request() {
        // The stored request time is in millis and is 0 when absent, so the first call passes the
        // 24-hour check of 86,400,000 ms.
        long inited = prefs.getLong("ll_requested_new", 0);
        if (System.currentTimeMillis() - inited < 24 * 60 * 60 * 1000L) {
            LogUtil.m("Location is inited");
            return false;
        }

        // The runnable gets this helper and runs on its own thread; true means a request was
        // started, not that it finished.
        Thread t = new Thread(new LocationRequestRunnable(this));
        t.start();
        return true;
    }

    @Override
    public boolean isAsia() {
        // Case-insensitive substring match: "Asia/Tokyo" and the default "Asia" both count.
        String timeZone = getTimeZone().toLowerCase();
        return timeZone.contains("asia");
    }
}
