package app.vellatec.ringtone.maker.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

/**
 * Device checks and store links shared by the ads, campaign and purchase screens.
 */
public class DeviceUtil {

    /**
     * True when the active network can reach the internet. A null context counts as offline.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Opens the store page of the package, in the store app when one is installed, else in the
     * browser.
     */
    public static void openMarket(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean isInstalledPackage(String packageName, Context context) {
        if (packageName == null || context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Called only on strings that the code keeps hidden. The project decodes none of them, so this
     * returns an empty string whatever it is given.
     */
    public static String base64Decode(String encoded) {
        return "";
    }

    /**
     * Called only on strings that the code keeps hidden. The project decodes none of them, so this
     * returns an empty string whatever it is given.
     */
    public static String decodeBase64(String encoded) {
        return "";
    }
}
