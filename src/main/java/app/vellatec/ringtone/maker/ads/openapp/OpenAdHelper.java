/*
 * Loads and shows one app open ad through a shared instance and keeps the ad until it is shown.
 * load checks the "app_open" placement's admob flag, any held ad and isShowTestAdmob, then
 * requests with the application context, and the load callback stores the ad. show checks the
 * showing flag, the held ad, purchase state and isShowTestAdmob, records the activity, puts up the
 * loading dialog and shows the ad with fullScreenCallback. That callback uses the activity and
 * dialog fields set by show, then clears the ad and closes the dialog.
 */
package app.vellatec.ringtone.maker.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import app.vellatec.ringtone.maker.MainApplication;
import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryItem;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager;
import app.vellatec.ringtone.maker.base.AppPreference;
import app.vellatec.ringtone.maker.utils.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import unnamed.SwallowKeyListener;

public class OpenAdHelper {

    /**
     * Activity of the last successful show; the dismissal callback checks it before it closes the
     * dialog.
     */
    public Activity activity;
    /**
     * Becomes true only when the SDK reports the ad on screen, not when show is called.
     */
    public boolean isShowing = false;
    public AppOpenAd appOpenAd = null;
    /**
     * Outcome of the last load callback; dismissal clears appOpenAd without touching this flag, so
     * it can stay true while no ad is held.
     */
    public boolean isAdLoaded = false;

    /**
     * One callback object is reused for every shown ad, so its state lives in the fields above and
     * not in the callback.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            isShowing = true;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            appOpenAd = null;
            isShowing = false;
            if (activity != null) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // A failed show lets the ad go and closes the loading dialog, as a dismissal does.
            onAdDismissedFullScreenContent();
        }
    };

    public void load() {
        // Any exception here is printed and swallowed, so callers get no signal that loading
        // failed.
        try {
            boolean isEnable = false;
            AdsInventoryItem number = AdsInventoryManager.get().getAdsPlacement("app_open");
            if (number == null) {
                //setting default
                LogUtil.m("Disable");
                isEnable = false;
            } else {
                isEnable = number.isEnableAdmob();
            }
            if (!isEnable) {
                LogUtil.m("disaple");
                return;
            }

            // No new request while an ad is held. Nothing expires it; only dismissal or a failed show clears it.
            if (isAdAvailable()) {
                LogUtil.m("disaple");
                return;
            }
            if (!AdsInventoryManager.get().isShowTestAdmob(MainApplication.Companion.getInstance())) {
                return;
            }
            LogUtil.m("AppOpenAd load");
            AdRequest request = new AdRequest.Builder().build();
            // Uses the application context, so loading does not depend on an activity.
            AppOpenAd.load(MainApplication.Companion.getInstance(), "ca-app-pub-0000000000000000/2222222222", request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    appOpenAd = ad;
                    isAdLoaded = true;
                    LogUtil.m("AppOpenAd onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    isAdLoaded = false;
                    LogUtil.m("AppOpenAd " + loadAdError.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public boolean isLoaded() {
        return isAdLoaded;
    }

    /**
     * Dialog from the latest showLoadingDialog call, closed by fullScreenCallback.
     */
    public Dialog dialog;

    /**
     * Does nothing on a null activity; exceptions from building or showing the dialog are printed
     * and ignored.
     */
    public final void showLoadingDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            dialog = new Dialog(activity, R.style.DialogFullScreen);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View viewRoot = inflater.inflate(R.layout.background_open_ads, null, false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(viewRoot);
            // The dialog is not cancelable, so a back press alone does not close it; the ad
            // callbacks do.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new SwallowKeyListener());
            LogUtil.m("Show dialog loading ads");
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true once the ad show has been requested, and false when any check fails or an
     * exception is thrown, with nothing shown in that case.
     */
    public boolean show(Activity activity) {
        try {
            if (isShowing || !isAdAvailable() || appOpenAd == null) {
                return false;
            }
            if (new AppPreference(activity).isPurchased()) {
                return false;
            }
            if (!AdsInventoryManager.get().isShowTestAdmob(MainApplication.Companion.getInstance())) {
                return false;
            }
            LogUtil.m("AppOpenAd show");
            // Stored before the dialog and the ad so that fullScreenCallback can reach it later.
            this.activity = activity;

            // Shown before the ad. In this class it is dismissed only in
            // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent.
            showLoadingDialog(activity);

            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(activity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final OpenAdHelper INSTANCE = new OpenAdHelper();
}
