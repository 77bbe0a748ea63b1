/*
 * Handles AppLovin MAX banner events for one BannerAdView. A successful load posts an
 * AddViewRunnable to the banner, so the ad view is attached later from the view's message queue. A
 * load or display failure hides the whole banner, and all other events are ignored.
 */
package app.vellatec.ringtone.maker.ads.banner;

import app.vellatec.ringtone.maker.utils.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AdViewListener implements MaxAdViewAdListener {
    public final BannerAdView bannerAdView;

    public AdViewListener(BannerAdView view) {
        bannerAdView = view;
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure hides the whole banner container, including any loading text left
        // inside it.
        this.bannerAdView.setVisibility(BannerAdView.GONE);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Attaching is done in a runnable posted to the view, so the view hierarchy changes when
        // the view's queue runs it instead of inside this SDK callback.
        AddViewRunnable runnable = new AddViewRunnable(this);
        this.bannerAdView.post(runnable);
        LogUtil.logDebug( "==== banner applovin loaded");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        LogUtil.logDebug("==== banner applovin onAdLoadFailed "+adUnitId);
        // A failed AppLovin load hides the banner, since no network is tried after AppLovin.
        this.bannerAdView.setVisibility(BannerAdView.GONE);
    }
}
