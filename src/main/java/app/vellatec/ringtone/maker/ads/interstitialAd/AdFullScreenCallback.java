/*
 * Reacts to full-screen events of a loaded AdMob interstitial. It updates the owning
 * AdMobInterstitial, reached through the LoadCallback that loaded the ad, and forwards the outcome
 * to the listener from that slot's last show call.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

import app.vellatec.ringtone.maker.utils.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {

    public final AdMobInterstitial.LoadCallback loadCallback;

    @Override
    public final void onAdDismissedFullScreenContent() {

        // The ad must be cleared before reloading, because load skips when isLoaded is true.
        this.loadCallback.outer.interstitialAd = null;
        if (loadCallback.outer.listener != null) {
            loadCallback.outer.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        // Resetting loading keeps the following load call from being skipped; the reload uses the
        // activity the ad was loaded with.
        loadCallback.outer.loading = false;
        loadCallback.outer.load(loadCallback.activity);
        loadCallback.outer.showing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        // On failure the ad is dropped and FAIL is reported, but no new load is started here.
        this.loadCallback.outer.interstitialAd = null;
        LogUtil.m("The ad failed to show.");
        if (loadCallback.outer.listener != null) {
            loadCallback.outer.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
        loadCallback.outer.showing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        loadCallback.outer.showing = true;
    }

    public AdFullScreenCallback(final AdMobInterstitial.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
