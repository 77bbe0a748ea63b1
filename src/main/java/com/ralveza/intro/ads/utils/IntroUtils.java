/*
 * Static helpers for an in-app promotion and ad flow. They decode an embedded Base64 JSON campaign
 * into an IntroCPCampaignModel, check for an active network, bucket paid-ad revenue into Firebase
 * events, and open a store listing with a referrer suffix. getCampDefault relies on base64Decode,
 * and openMarket uses isInstalledPackage to pick its store target. No method keeps state of its
 * own.
 */
package com.ralveza.intro.ads.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.gson.Gson;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;

import java.io.UnsupportedEncodingException;

public class IntroUtils {
    /**
     * Percent-encoded referrer query suffix. openMarket appends it, followed by the place
     * argument, to package ids other than this app's own, so place becomes the campaign parameter
     * value.
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3D";

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Only the encoding exception is
     * caught here, and it returns an empty string; malformed Base64 input throws out of this
     * method to the caller.
     */
    public static String base64Decode(String content) {
        try {
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives one of three results. It returns IntroCPCampaignModel.EMPTY when decoding yields an
     * empty string, null when decoding or Gson parsing throws, and otherwise the parsed model.
     * Callers must handle null separately from EMPTY.
     */
    public static IntroCPCampaignModel getCampDefault() {
        try {
            String base64Campaign = "eyJwbGFjZSI6ImNwX2ludHJvIiwibmFtZSI6IkJhc3MgQm9vc3RlciwgVm9sdW1lIEJvb3N0ZXIiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiUG93ZXJmdWwgRXh0cmEgQmFzcyBCb29zdGVyLFZvbHVtZSBCb29zdGVyIGJvb3N0IHNvdW5kIE1BWCIsImlkIjoiY29tLnZib29zdGVyLnZvbHVtZWJvb3N0ZXIuYmFzc2Jvb3N0ZXIuc291bmQuZW5oYW5jZXIuZXF1YWxpemVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vbHhDTlctbnQ1Y0pYTHFBS3AzakNoMkE2eXV4bzdISTRQMDc1Vld3TVhiRWFzUC1hQVg2ZEMwQy1TYmtQekQzSlJZZXE9dzI0MC1oNDgwLXJ3IiwiYmFubmVyIjoiaHR0cHM6Ly9saDMuZ29vZ2xldXNlcmNvbnRlbnQuY29tL1p0WEh1ZThRTm51RUpQbGdFR19WT3NfbFY3YXZCM3R0OTBYZ21zN0luMWhHNmVuSDZUeTFxLW93TEhoYWhVMm5TYlkiLCJiYWNrZ3JvdW5kX2N0YSI6IiM3NjdBQ0IiLCJjb2xvcl9jdGEiOiIjRkZGRkZGIiwidGV4dF9jdGEiOiJEb3dubG9hZCJ9";
            String campaign = base64Decode(base64Campaign);
            if (TextUtils.isEmpty(campaign)) return IntroCPCampaignModel.EMPTY;
            return new Gson().fromJson(campaign, IntroCPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counts the device as online only when an active network exists. On Android 10 and later,
     * that network must also carry a cellular, Wi-Fi or Ethernet transport; any other transport
     * returns false. Earlier versions use NetworkInfo.isConnected and treat any exception as
     * offline.
     */
    public static boolean isConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities == null) return false;
            if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true;
            }
        } else {
            try {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if(networkInfo == null) return false;
                if(networkInfo.isConnected()) return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static void pushAdsSuccessToSheet(Context context, String adId, String screen, ResponseInfo responseInfo) {
    }

    public static void pushPaidAdsToSheet(Context context, String adId, String screen, AdValue adValue) {
    }

    public static void pushAdsErrorToSheet(Context context, String adId, String screen, LoadAdError error) {
    }

    /**
     * Logs two events per paid impression: a revenue bucket and a precision label. The micro value
     * is whole-divided by 1,000,000, so 7,500,000 micros gives 7. That fails the over-7 test and
     * logs user_ecpm_over_5, and any value up to 3 logs user_ecpm_less_3.
     */
    public static void logFirebaseEventAds(Context context, AdValue adValue) {
        if (context == null || adValue == null) return;
        int precisionType = adValue.getPrecisionType();
        long precisionTypeTmp = adValue.getValueMicros() / 1000000L;
        // Initialises the logger with this context before getInstance is used below.
        FireBaseLogEvents.init(context);
        String logstr = "user_ecpm_less_3";
        if (precisionTypeTmp > 10) {
            logstr = "user_ecpm_over_10";
        } else if (precisionTypeTmp > 7) {
            logstr = "user_ecpm_over_7";
        } else if (precisionTypeTmp > 5) {
            logstr = "user_ecpm_over_5";
        } else if (precisionTypeTmp > 3) {
            logstr = "user_ecpm_over_3";
        }
        FireBaseLogEvents.getInstance().log(logstr);

        // Precision codes 1, 2 and 3 map to named labels, and any other code is logged as
        // precision_UNKNOWN.
        String logstr2 = "precision_UNKNOWN";
        if (precisionType == 1) {
            logstr2 = "precision_ESTIMATED";
        } else if (precisionType == 2) {
            logstr2 = "precision_PUBLISHER_PROVIDED";
        } else if (precisionType == 3) {
            logstr2 = "precision_PRECISE";
        }
        FireBaseLogEvents.getInstance().log(logstr2);
    }

    public static void openMarket(Context context, String packageId, String place) {
        if(TextUtils.isEmpty(packageId)) return;

        // The referrer is added only for other apps, so opening this app's own listing keeps a
        // bare package id.
        if(!packageId.equals(context.getPackageName()))
            packageId += REFER + place;
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
        Intent appStoreIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Targets the store app's URL handler activity directly when either known store package is
        // present; otherwise the intent falls back to the web listing URL.
        if (isInstalledPackage("com.android.vending", context)) {
            appStoreIntent.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            appStoreIntent.setData(Uri.parse("market://details?id=" + packageId));
        } else if (isInstalledPackage("com.google.market", context)) {
            appStoreIntent.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            appStoreIntent.setData(Uri.parse("market://details?id=" + packageId));
        } else {
            appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageId));
        }

        try {
            context.startActivity(appStoreIntent);
        } catch (Exception e) {
            // If the chosen activity cannot be started, this retries once with a plain web URL. A
            // failure of this second start is not caught and reaches the caller.
            appStoreIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageId));
            context.startActivity(appStoreIntent);
            e.printStackTrace();
        }
    }

    /**
     * MATCH_UNINSTALLED_PACKAGES also matches packages that were removed but kept their data. An
     * unknown name throws NameNotFoundException, which maps to false.
     */
    public static boolean isInstalledPackage(String str, Context context) {
        try {
            if (context.getPackageManager().getPackageInfo(str, PackageManager.MATCH_UNINSTALLED_PACKAGES) != null) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
