/*
 * Loads and shows one app open ad and holds it for up to four hours. loadAd checks the "app_open"
 * placement, connectivity, a time cap and purchase state before it requests; its callback stores
 * the ad and the load time. showAdIfAvailable checks purchase state, an ad already on screen and
 * isShowTestAdmob, then puts up a full-screen loading dialog, attaches the content callback and
 * shows the ad. Dismissal and a failed show both clear the ad, notify the listener, start the next
 * load and close the dialog, while isLoadingAd and isShowingAd keep loads and shows from
 * overlapping.
 */
package app.vellatec.ringtone.maker.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryItem;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager;
import app.vellatec.ringtone.maker.base.AppPreference;
import app.vellatec.ringtone.maker.utils.DeviceUtil;
import app.vellatec.ringtone.maker.utils.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import unnamed.ConsumeKeyListener;

public class AppOpenAdManager {
    /**
     * Lifetime of a loaded ad: 4 × 3,600,000 = 14,400,000 ms.
     */
    private static final long FOUR_HOURS_MILLIS = 4 * 3600000L;

    public long loadTime = 0;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

    public AppOpenAd appOpenAd = null;

    /**
     * Set just before a request and cleared in both load callbacks, so a second loadAd during a
     * request returns at once.
     */
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;

    /**
     * Example: an ad loaded at time t is still available at t + 3 h but not at t + 5 h, and
     * nothing is available when no ad is held.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && new Date().getTime() - loadTime < FOUR_HOURS_MILLIS;
    }
    
	public final void loadAd(Context context) {
		// No new request while one is pending or a fresh ad is held.
		if (isLoadingAd || isAdAvailable()) {
			return;
		}
        boolean enable = false;
        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement("app_open");
        if (placement != null) {
            // Needs network, the admob flag, and more than capSecond seconds since the time stored
            // for the placement's name (default 0); for capSecond 30 the gap must exceed 30,000
            // ms. A missing placement leaves enable false.
            enable = DeviceUtil.isConnected(MainApplication.Companion.getInstance()) &&
                    System.currentTimeMillis() - AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).getTimeCapping(placement.getName(), 0) > placement.getCapSecond() * 1000L &&
                    placement.isEnableAdmob();
        }
        if (enable && !new AppPreference(context).isPurchased()) {
            // When this check fails, any held ad is dropped and no request is made.
            if (!AdsInventoryManager.get().isShowTestAdmob(context)) {
                appOpenAd = null;
                return;
            }
			isLoadingAd = true;
			AdRequest request = new AdRequest.Builder().build();
			AppOpenAd.load(context, AD_UNIT_ID, request,
					new AppOpenAd.AppOpenAdLoadCallback() {
						@Override
						public void onAdLoaded(@NonNull AppOpenAd ad) {
							appOpenAd = ad;
							isLoadingAd = false;
							loadTime = (new Date()).getTime();
							LogUtil.m("onAdLoaded.");
						}

						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							isLoadingAd = false;
                            LogUtil.m("onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });

        }

	}

    /**
     * Drops the held ad first so loadAd's availability check cannot stop the new request; a
     * pending request still blocks it.
     */
    public void resetAdsOpen(Context context) {
        this.appOpenAd = null;
        loadAd(context);
    }

    public Dialog dialog;


    public void showAdIfAvailable(@NonNull final Activity activity) {
        showAdIfAvailable(activity, new EmptyShowAdCompleteListener());
    }

    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull final OnShowAdCompleteListener listener) {
        AppPreference preference = new AppPreference(activity);
        // Purchase, an ad already on screen and a failed isShowTestAdmob check all return without
        // telling the listener; only the not-ready case calls doNotShow.
        if (preference.isPurchased()) {
            return;
        }
        LogUtil.m("ad showAdIfAvailable");
        if (isShowingAd) {
            LogUtil.m("The app open ad is already showing.");
            return;
        }
        if (!AdsInventoryManager.get().isShowTestAdmob(MainApplication.Companion.getInstance())) {
            return;
        }
		if (!isAdAvailable()) {
			LogUtil.m("The app open ad is not ready yet.");
            // doNotShow comes before loadAd so the caller can go on while the next ad is fetched.
            listener.doNotShow();
            loadAd(activity);
			return;
		}

        LogUtil.m("Will show ad.");
        try {
            dialog = new Dialog(activity, R.style.Theme_Dialog);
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
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new ConsumeKeyListener());
            LogUtil.m("Show dialog loading ads");
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The callback is attached before show so that dismissal and failure are reported to it.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the ad before loadAd makes isAdAvailable false, so a new request goes
                // out unless one is pending.
                appOpenAd = null;
                isShowingAd = false;
                LogUtil.m("onAdDismissedFullScreenContent.");
                listener.onShowAdComplete();
                loadAd(activity);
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
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                LogUtil.m("onAdFailedToShowFullScreenContent: " + adError.getMessage());
                listener.onShowAdComplete();
                loadAd(activity);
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
            public void onAdShowedFullScreenContent() {
                LogUtil.m("onAdShowedFullScreenContent.");
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }
    /**
     * doNotShow reports that no ad was ready; onShowAdComplete follows dismissal or a failed show.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();

        void doNotShow();
    }
}
