/*
 * Loads one AppLovin MAX native ad using the SDK's built-in template view and places it in a
 * container the caller supplies. Each load call builds a new MaxNativeAdLoader, first tearing down
 * any earlier loader and ad. The loader's listener later swaps the delivered view into the
 * container and reports COMPLETED or FAIL through the ShowAdsListener. The loaded flag and
 * loadedAd are shared by load, that listener and onDestroy, and subclasses supply the ad unit id
 * and placement name.
 */
package app.vellatec.ringtone.maker.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener;
import app.vellatec.ringtone.maker.utils.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public abstract class AppLovinNative implements IAppLovinbNative {
    public MaxNativeAdLoader adLoader;
    public MaxAd loadedAd;
    public boolean loaded = false;

    @Override
    public void load(Activity activity, ViewGroup container, ShowAdsListener listener) {
        // An empty ad id, a null container or a null listener returns without starting a request,
        // so the caller never gets a COMPLETED or FAIL callback in this case.
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.logDebug("Placement is loading or loaded...");
            loaded = false;
            return;
        }
        // Reloading the same instance releases the old loader and its ad and clears the state, so
        // at most one loader is alive per instance.
        if (adLoader != null) {
            onDestroy();
            loadedAd = null;
            loaded = false;
        }
        adLoader = new MaxNativeAdLoader(getAdId(), activity);
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                LogUtil.logDebug("load ad onNativeAdLoaded:  ");
                // If an ad is already held when another arrives, it is destroyed before the
                // reference is overwritten, so the old MaxAd is not left alive.
                if(loadedAd != null)
                    adLoader.destroy(loadedAd);

                loaded = true;
                loadedAd = ad;
                // Clearing the container first leaves the new native view as its only child,
                // replacing any placeholder or earlier ad.
                container.removeAllViews();
                container.addView(nativeAdView);
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.logDebug("load ad onNativeAdLoadFailed:  " + error.getMessage());
                loaded = false;
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }
        });
        // Called with no view argument, so the SDK renders its own template and hands it back as
        // nativeAdView.
        adLoader.loadAd();

    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void onDestroy() {
        // The held ad is released before its loader. The fields are left as they are; load resets
        // them itself after calling this.
        if (loadedAd != null)
            adLoader.destroy(loadedAd);
        if (adLoader != null)
            adLoader.destroy();
    }

    public abstract String getAdId();

    public abstract String getPlaceName();
}
