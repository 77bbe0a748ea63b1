package unnamed;

import app.vellatec.ringtone.maker.ads.banner.BannerAdView;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

/**
 * The banner's Pangle step: a loaded banner goes into the banner's container; a failure falls back to
 * the AppLovin banner.
 */
public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final BannerAdView bannerAdView;

    public PangleBannerLoadListener(BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        bannerAdView.removeAllViews();
        bannerAdView.addView(bannerAdView.adContainer, bannerAdView.containerParams);
        bannerAdView.adContainer.removeAllViews();
        bannerAdView.adContainer.addView(ad.getBannerView(), bannerAdView.containerParams);
    }

    @Override
    public void onError(int code, String message) {
        bannerAdView.loadApplovinAd();
    }
}
