/*
 * Reads the install referrer at most once every 80 days, keeps its utm_source and utm_medium
 * values in private preferences, and later compares the stored source with a comma-separated allow
 * list saved by putSourceOnline(). check() opens an InstallReferrerClient. Its callback parses the
 * referrer, writes the values and a timestamp, and ends each setup result in endConnection(). The
 * writers and isAllowSourceLoad() are linked only through this preferences file, so the allow
 * check sees whatever earlier calls stored. One shared instance is built lazily from the
 * application context.
 */
package app.vellatec.ringtone.maker.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.vellatec.ringtone.maker.MainApplication;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;

public class SourceHelper {

    /**
     * Created lazily by getInstance(), although the public constructor can still build further
     * instances.
     */
    public static SourceHelper instance;
    public final SharedPreferences preferences;
    /**
     * Assigned in check() and reset to null by endConnection(), so it is non-null only while a
     * connection is open or being set up.
     */
    public InstallReferrerClient referrerClient;
    public final Context context;

    public SourceHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("GSTEP_source_pref", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first callers create only one instance.
     */
    public static synchronized SourceHelper getInstance() {
        if (instance == null) {
            instance = new SourceHelper(MainApplication.Companion.getInstance());
        }
        return instance;
    }

    public void check() {
        if (context == null) {
            return;
        }
        // Skips the lookup while fewer than 80 days (6,912,000,000 ms) have passed since time_log.
        // The default of 0 lets a first run through. time_log is written only after a successful
        // read, so a failed attempt is retried on the next call.
        if (System.currentTimeMillis() - preferences.getLong("time_log", 0L) < 80L * 24 * 3600 * 1000) {
            return;
        }
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        // The result arrives asynchronously in this listener, so check() returns before any
        // preference is written.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // Connection established.
                    try {
                        ReferrerDetails response = referrerClient.getInstallReferrer();
                        if (response != null) {
                            String referrerUrl = response.getInstallReferrer();
                            String source = "";
                            String medium = "";
                            try {
                                // For a referrer of utm_source=google-play&utm_medium=organic the
                                // map becomes {utm_source=google-play, utm_medium=organic}. Values
                                // are not URL-decoded.
                                String[] params = referrerUrl.split("&");
                                HashMap<String, String> p = new HashMap<>();
                                for (String param : params) {
                                    try {
                                        // A piece with nothing after '=' (or no '=' at all) throws
                                        // on index 1 and is skipped. For a=b=c only b is kept. A
                                        // repeated key keeps its last value.
                                        String name = param.split("=")[0];
                                        String value = param.split("=")[1];
                                        p.put(name, value);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (p.containsKey("utm_source")) {
                                    source = p.get("utm_source");
                                }
                                if (p.containsKey("utm_medium")) {
                                    medium = p.get("utm_medium");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Empty values are not written, so a source or medium stored earlier
                            // survives a referrer that lacks them.
                            boolean isEmptySource = TextUtils.isEmpty(source);
                            try {
                                if (!isEmptySource) {
                                    preferences.edit().putString("app_source", source).apply();
                                }
                                if (!TextUtils.isEmpty(medium)) {
                                    preferences.edit().putString("medium", medium).apply();
                                }
                                // The timestamp is stored even when neither value was found, which
                                // still starts the 80-day wait.
                                preferences.edit().putLong("time_log", System.currentTimeMillis()).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs after success and after exceptions alike, so the client is released
                        // once the read attempt is over.
                        endConnection();
                    }
                } else {
                    endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * Closes the client if one exists and clears the field. An error while closing is logged and
     * swallowed.
     */
    public void endConnection() {
        try {
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
            referrerClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whether the stored app_source appears in list_sources. Case and spaces around list
     * entries are ignored. An unset list falls back to google,google-play, and any exception
     * yields true.
     */
    public boolean isAllowSourceLoad() {
        try {
            String source = preferences.getString("app_source", "");
            // Double quotes are stripped, so a list stored as a quoted JSON string still splits
            // correctly.
            String listSources = preferences.getString("list_sources", "google,google-play").replace("\"", "");
            if (listSources == null) {
                return true;
            }
            //for only test with single source
            if (!listSources.contains(",")) {
                // With a single entry, e.g. list organic and source Organic, the result is a
                // case-insensitive exact match. The keyword any is not recognised on this path.
                return source.toLowerCase().equals(listSources.trim().toLowerCase());
            }

            //for multiples sources received
            String[] splitSources = listSources.split(",");
            // Example: with list "google, google-play" and source Google-Play, the second entry
            // matches. An entry any accepts every source, including an empty one when no referrer
            // source was stored.
            for (String splitSource : splitSources) {
                if (source.toLowerCase().equals(splitSource.trim().toLowerCase()) || "any".equalsIgnoreCase(splitSource.trim().toLowerCase())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Check if app is installed from PlayStore
     */
    public boolean isInstallFromGooglePlay() {
        try {
            // Compares the installer package recorded for this app with two Play Store installer
            // names. A null installer gives false, as does any exception.
            final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installer != null) {
                return installer.equals("com.google.market") || installer.equals("com.android.vending");
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the value as given. isAllowSourceLoad() later strips quotes from it and splits it on
     * commas.
     */
    public void putSourceOnline(String value) {
        try {
            preferences.edit().putString("list_sources", value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true unconditionally and consults neither the stored source nor the list.
     */
    public boolean isAllowLoadAd() {
        return true;
    }
}
