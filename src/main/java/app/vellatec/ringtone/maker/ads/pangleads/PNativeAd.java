/*
 * Hands out one Place per placement id from a process-wide map, so repeated getPlace calls with
 * the same id return the same object. Each Place asks Pangle for a native ad and reports only the
 * outcome through ShowAdsListener. The loaded ad and the FrameLayout passed in are not kept or
 * filled here.
 */
package app.vellatec.ringtone.maker.ads.pangleads;

import android.widget.FrameLayout;

import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Pangle native ads, one loader per Pangle placement id. A load tells the listener COMPLETED when an
 * ad arrived and FAIL otherwise, so the caller can go on to its next fallback.
 */
public class PNativeAd {
    private static PNativeAd instance;
    private final Map<String, Place> places = new HashMap<>();

    public static synchronized PNativeAd get() {
        if (instance == null) {
            instance = new PNativeAd();
        }
        return instance;
    }

    public synchronized Place getPlace(String placementId) {
        // This method is synchronized, so two threads asking for the same id get the same Place. A
        // null id is accepted as a HashMap key and answers FAIL at load time.
        Place place = places.get(placementId);
        if (place == null) {
            place = new Place(placementId);
            places.put(placementId, place);
        }
        return place;
    }

    public static class Place {
        private final String placementId;

        Place(String placementId) {
            this.placementId = placementId;
        }

        /**
         * Large and medium take the same path, and viewAds is not used.
         */
        public void loadAdNativeLarge(FrameLayout viewAds, ShowAdsListener listener) {
            load(listener);
        }

        public void loadAdNativeMedium(FrameLayout viewAds, ShowAdsListener listener) {
            load(listener);
        }

        private void load(ShowAdsListener listener) {
            // With no SDK, or with a null or empty id, FAIL is reported at once, on the caller's
            // thread, before any request is sent.
            if (!Pangle.issInit() || placementId == null || placementId.isEmpty()) {
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                return;
            }
            PAGNativeAd.loadAd(placementId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                @Override
                public void onAdLoaded(PAGNativeAd ad) {
                    // The ad object is dropped here; only the outcome goes to the listener, which
                    // is called without a null check.
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }

                @Override
                public void onError(int code, String message) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
            });
        }
    }
}
