/*
 * Follows the same load flow as AppLovinNative, but renders into a layout chosen by the subclass
 * instead of the SDK template. Each load builds a MaxNativeAdViewBinder from getLayout and a fixed
 * set of view ids, creates a MaxNativeAdView from it, and passes that view to loadAd so the SDK
 * fills in the ad assets. When the listener fires, it puts that view into the container and
 * reports the result. Unlike AppLovinNative, a reload does not reset loaded before the new
 * request, so isLoaded keeps the previous result until the next callback.
 */
package app.vellatec.ringtone.maker.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener;
import app.vellatec.ringtone.maker.utils.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

public abstract class AppLovinNativeManual implements IAppLovinbNative {
    /**
     * The view the SDK fills in. A new one is made on every load call, so any reference kept from
     * an earlier load points at a view that is no longer used.
     */
    public MaxNativeAdView adView;
    public MaxNativeAdLoader adLoader;
    public MaxAd loadedAd;
    public boolean loaded = false;

    @Override
    public void load(Activity activity, ViewGroup container, ShowAdsListener listener) {
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.logDebug("Placement is loading or loaded...");
            loaded = false;
            return;
        }
        int layoutId = getLayout();
        // The layout returned by getLayout must contain views with each of these ids (title, body,
        // icon, media container, options container, call-to-action button) so the binder can map
        // ad assets onto them.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutId)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        adView = new MaxNativeAdView(binder, activity);
        // The old loader and ad are released, but loaded keeps its last value; it changes only
        // when the new request succeeds or fails.
        if (adLoader != null) {
            onDestroy();
            loadedAd = null;
        }
        adLoader = new MaxNativeAdLoader(getAdId(), activity);
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                LogUtil.logDebug("load ad onNativeAdLoaded:  ");
                // Destroys an ad already held before replacing it, so an earlier MaxAd is not left
                // alive.
                if(loadedAd != null)
                    adLoader.destroy(loadedAd);

                loaded = true;
                loadedAd = ad;
                // The container is cleared so the filled custom view becomes its only child.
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
        // Passing adView makes the SDK render into the custom layout rather than a template.
        adLoader.loadAd(adView);

    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void onDestroy() {
        // The ad is released before its loader. The field values stay as they are until the next
        // load replaces them.
        if (loadedAd != null)
            adLoader.destroy(loadedAd);
        if (adLoader != null)
            adLoader.destroy();
    }

    public abstract int getLayout();
    public abstract String getAdId();
    public abstract String getPlaceName();
}
