/*
 * Holds at most one Pangle app-open ad in a process-wide singleton. fetchAd sends a request only
 * once Pangle reports its init, and only when no ad is held or loading. show uses up the held ad
 * and calls the listener when the user dismisses it. Unlike the interstitial, nothing reloads
 * after a show, so the caller must call fetchAd again.
 */
package app.vellatec.ringtone.maker.ads.pangleads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

/**
 * The Pangle app-open ad of the splash: one ad held at a time.
 */
public class POpenAd {
    private static POpenAd instance;
    private PAGAppOpenAd appOpenAd;
    private boolean isLoading;

    public static synchronized POpenAd get() {
        if (instance == null) {
            instance = new POpenAd();
        }
        return instance;
    }

    public boolean isLoaded() {
        return appOpenAd != null;
    }

    public void fetchAd() {
        // At most one request is in flight and at most one ad is held. A call made before Pangle's
        // init does nothing.
        if (!Pangle.issInit() || isLoading || appOpenAd != null) return;
        isLoading = true;
        PAGAppOpenAd.loadAd("YOUR_PANGLE_OPEN_ID", new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                isLoading = false;
                appOpenAd = ad;
            }

            @Override
            public void onError(int code, String message) {
                isLoading = false;
                // After an error the field stays null, and a later fetchAd can try again.
                appOpenAd = null;
            }
        });
    }

    /**
     * False when no ad is loaded; otherwise shows it and calls the listener when it closes.
     */
    public boolean show(Activity activity, OnShowAdCompleteListener listener) {
        PAGAppOpenAd ad = appOpenAd;
        if (ad == null || activity == null) return false;
        // The ad is taken before it shows, so a second show returns false and isLoaded reads false
        // from here on.
        appOpenAd = null;
        ad.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                // Only dismissal reaches the listener. Showing and clicks are ignored.
                if (listener != null) listener.onShowAdComplete();
            }
        });
        ad.show(activity);
        return true;
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
