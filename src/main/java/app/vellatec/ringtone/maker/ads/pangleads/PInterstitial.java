/*
 * Keeps at most one Pangle interstitial in a process-wide singleton and moves it through load,
 * show and reload. loadInterstitial sends a request only after Pangle reports its init, and only
 * while no ad is held and none is loading. showAd takes the held ad and starts the next load when
 * the user dismisses it, then reports COMPLETED. The fields are shared between callers and the SDK
 * callbacks.
 */
package app.vellatec.ringtone.maker.ads.pangleads;

import android.app.Activity;

import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

/**
 * The Pangle interstitial, the fallback of the AdMob slots: one ad held at a time, reloaded after it
 * was shown.
 */
public class PInterstitial {
    private static PInterstitial instance;
    private PAGInterstitialAd interstitialAd;
    private boolean isLoading;
    private boolean isShowing;

    public static synchronized PInterstitial get() {
        if (instance == null) {
            instance = new PInterstitial();
        }
        return instance;
    }

    public boolean isITPangleLoaded() {
        return interstitialAd != null;
    }

    public boolean isITPangleShowing() {
        return isShowing;
    }

    public void loadInterstitial() {
        // There are three guards: no SDK yet, a request already in flight, or an ad already held.
        // A call made before Pangle's init does nothing, so the caller has to make it again later.
        if (!Pangle.issInit() || isLoading || interstitialAd != null) return;
        isLoading = true;
        PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_ID", new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                isLoading = false;
                interstitialAd = ad;
            }

            @Override
            public void onError(int code, String message) {
                isLoading = false;
                // The field stays null after an error, so the next loadInterstitial call tries
                // again. Nothing here retries on its own.
                interstitialAd = null;
            }
        });
    }

    /**
     * False when no ad is loaded; otherwise shows it and tells the listener COMPLETED when it closes.
     */
    public boolean showAd(Activity activity, ShowAdsListener listener) {
        PAGInterstitialAd ad = interstitialAd;
        if (ad == null || activity == null) return false;
        // The field is cleared before the ad shows. A second showAd then returns false, and
        // isITPangleLoaded reads false while this ad is on screen.
        interstitialAd = null;
        ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
                isShowing = true;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                isShowing = false;
                // The field is already empty here, so this reload goes ahead unless a request is
                // in flight. It starts before the listener runs, so the next slot can find an ad.
                loadInterstitial();
                if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }
        });
        ad.show(activity);
        return true;
    }
}
