/*
 * Base for the AdMob interstitial slots: a subclass supplies only the ad unit id, and this class
 * loads, holds and shows one InterstitialAd. The loading and showing flags and the held ad make up
 * the state queried through IAdMobInterstitial. LoadCallback stores the ad when it loads, and the
 * AdFullScreenCallback it attaches clears the ad and reloads after dismissal.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class AdMobInterstitial implements IAdMobInterstitial {
    /**
     * Listener from the latest show call, read later by AdFullScreenCallback.
     */
    public ShowAdsListener listener;
    public boolean loading;
    public boolean showing;
    /**
     * Non-null exactly when an ad is ready, which is all isLoaded checks.
     */
    public InterstitialAd interstitialAd;

    public AdMobInterstitial() {
        this.loading = false;
        this.showing = false;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public boolean isShowing() {
        return this.showing;
    }

    public abstract String getAdId();

    @Override
    public boolean isLoaded() {
        return this.interstitialAd != null;
    }

    @Override
    public void load(Activity act) {

        String unitId = getAdId();
        if (!TextUtils.isEmpty(unitId)) {
            // One request at a time: the load is skipped while a request is pending or an ad is
            // held, and an empty unit id never loads.
            if (!this.loading && !this.isLoaded()) {
                this.loading = true;
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();

                InterstitialAd.load(act, unitId, request, new LoadCallback(act));
            }
        }
    }

    @Override
    public void show(Activity act, ShowAdsListener listener) {

        // Stored before the ad check so the full-screen callbacks report to this listener.
        this.listener = listener;
        InterstitialAd ad = this.interstitialAd;

        if (ad == null) {
            if (listener != null) {
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
        } else {
            // Set before the SDK confirms display; AdFullScreenCallback sets it again on show and
            // clears it on dismissal or failure.
            this.showing = true;

            ad.show(act);
        }
    }

    class LoadCallback extends InterstitialAdLoadCallback {
        // Interstitial that started the load, and the activity used to reload after dismissal
        final AdMobInterstitial outer = AdMobInterstitial.this;
        final Activity activity;

        LoadCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError error) {
            // Clearing the ad and the loading flag lets a later load call retry.
            super.onAdFailedToLoad(error);
            AdMobInterstitial.this.interstitialAd = null;

            AdMobInterstitial.this.loading = false;
        }

        @Override
        public final void onAdLoaded(@NonNull InterstitialAd ad) {
            AdMobInterstitial.this.loading = false;
            AdMobInterstitial.this.interstitialAd = ad;

            // Attached to each loaded ad so dismissal and failure are reported back to this slot.
            ad.setFullScreenContentCallback(new AdFullScreenCallback(this));
        }
    }
}
