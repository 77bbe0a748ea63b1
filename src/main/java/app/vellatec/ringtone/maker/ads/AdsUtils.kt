/*
 * Decides whether interstitial and native ads may show for a placement, and runs the show or load
 * flow. Both checks need a non-VIP user, a network connection and an active placement in
 * AdsInventoryManager. showAdsInter does one of three things: it navigates at once, shows an
 * already loaded interstitial after a 1.5 s delay, or asks AdInterstitialExecutor to show one
 * before navigating. showNativeAds loads an AdMob native ad and, on failure or an exception, may
 * fall back to loadPangleAdsNativeNew, which picks a Pangle layout from the template number.
 */
package app.vellatec.ringtone.maker.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.ads.applovinads.adsnative.AppLovinNativeManual
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager
import app.vellatec.ringtone.maker.ads.interstitialAd.AdInterstitialExecutor
import app.vellatec.ringtone.maker.ads.pangleads.PNativeAd
import app.vellatec.ringtone.maker.utils.DeviceUtil
import app.vellatec.ringtone.maker.utils.LogUtil
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.gone
import app.viewoptionbuilder.TextViewOptions
import app.viewoptionbuilder.ViewOptions
import com.well.channel.admob.AdMobNativeAd
import com.well.channelmanager.nativead.NativeAdListener
import com.well.channelmanager.nativead.NativeAdView
import com.well.channelmanager.nativead.NativeAdViewOptions
import unnamed.NativeAdShowListener
import unnamed.NativeAdShowListener2
import unnamed.NavigateAfterAd
import unnamed.ShowInterstitialRunnable

object AdsUtils {

    /**
     * Shows viewLoading, then loads a Pangle native ad for the given placement name into viewAds.
     * Template 1 picks the large layout with NativeAdShowListener2 and 6 picks the medium layout
     * with NativeAdShowListener; any other value starts no load and leaves viewLoading visible.
     */
    fun loadPangleAdsNativeNew(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        template: Int,
        viewLoading: View,
        placementNameLoader: String?,
        onDisplayFilad: () -> Unit
    ) {
        viewLoading.visibility = View.VISIBLE
        when (template) {
            1 -> {
                PNativeAd.get().getPlace(placementNameLoader).loadAdNativeLarge(
                    viewAds,
                    NativeAdShowListener2(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewLoading,
                        onDisplayFilad
                    )
                )
            }
            6 -> {
                PNativeAd.get().getPlace(placementNameLoader).loadAdNativeMedium(
                    viewAds,
                    NativeAdShowListener(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewLoading,
                        onDisplayFilad
                    )
                )
            }
        }
    }

    /**
     * True only when all three checks pass; a VIP user or an offline device short-circuits the
     * check before the placement lookup.
     */
    fun canShowAdsInter(context: Context, placement: String): Boolean {
        return !Utils.isVip()
                && DeviceUtil.isConnected(context)
                && AdsInventoryManager.get().getAdsPlacement(placement).isActive()
    }

    fun canShowAdsNative(context: Context, placement: String): Boolean {
        return !Utils.isVip() && DeviceUtil.isConnected(context) && AdsInventoryManager.get().getAdsPlacement(placement).isActive()
    }

    /**
     * Show inter ads.
     * @param viewLoading view loading of activity
     * @param onNavigate run action for navigation
     */
    fun showAdsInter(
        placement: String,
        activity: Activity,
        viewLoading: View,
        onNavigate: () -> Unit
    ) {
        // When ads are not allowed, the loading view is hidden and onNavigate runs right away, so
        // navigation does not wait on ads.
        if (!canShowAdsInter(activity, placement)) {
            viewLoading.gone()
            onNavigate()
            return
        }
        // An interstitial already loaded for this placement is handed to ShowInterstitialRunnable
        // after 1500 ms, and the loading view is made visible first.
        if (AdInterstitialExecutor.isAnyInterLoaded(placement)) {
            viewLoading.visibility = View.VISIBLE
            viewLoading.postDelayed(
                (ShowInterstitialRunnable(
                    placement,
                    activity,
                    viewLoading,
                    onNavigate
                )), 1500)
            return
        } else {
            // Without a loaded interstitial, the show request goes to AdInterstitialExecutor with
            // onNavigate wrapped in NavigateAfterAd; viewLoading is not touched here.
            AdInterstitialExecutor.showInterAds(
                activity, placement, AdUnit.When.before,
                NavigateAfterAd(onNavigate, 1)
            )
        }
    }

    /**
     * bgColor is a color resource id passed to setBgColorRes, and pangleId names the Pangle
     * placement used by the fallback. loadFailed runs when the test placement is active or when
     * loading fails without a fallback; it is also handed to the Pangle loader.
     */
    fun showNativeAds(
        viewAdsNative: NativeAdView,
        activity: Activity,
        bgColor: Int,
        adMobId: String,
        pangleId: String,
        appLovinNativeAds: AppLovinNativeManual,
        viewAds: FrameLayout,
        placement: String,
        template: Int,
        loadFailed: () -> Unit
    ) {
        if (!canShowAdsNative(activity, placement)) {
            // Collapse the ad slot; failures (e.g. non-RecyclerView layout params) are ignored
            try {
                viewAdsNative.gone()
                viewAds.gone()
                val params: RecyclerView.LayoutParams =
                    viewAds.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, 0, 0, 0)
            } catch (e: Exception) {
            }
            return
        }
        // When the placement from getTestCPPlacement is active, no ad is requested and loadFailed
        // is called straight away.
        if (AdsInventoryManager.get().getTestCPPlacement(activity).isActive()) {
            loadFailed()
            return
        }

        try {
            AdMobNativeAd.Builder(activity).setEnabled(true)
                .setAdUnitId(adMobId)
                .setAdView(viewAdsNative, template).setAdViewOptions(
                    NativeAdViewOptions.Builder()
                        .setAdLayoutOptions(
                            ViewOptions.create()
                                .setBgColorRes(bgColor)
                        )
                        .setTitleOptions(
                            TextViewOptions.create()
                        )
                        .setBodyOptions(
                            TextViewOptions.create()
                        )
                        .build()
                )
                .setAdPlacementName(placement)
                .setListener(object : NativeAdListener<AdMobNativeAd>() {
                    override fun onAdClicked(ad: AdMobNativeAd) {
                        super.onAdClicked(ad)

                    }

                    override fun onAdFailedToLoad(
                        ad: AdMobNativeAd,
                        errorMessage: String,
                        errorCode: Int
                    ) {
                        LogUtil.t("fail")
                        super.onAdFailedToLoad(ad, errorMessage, errorCode)
                        // The Pangle fallback runs only when the placement's isEnableUnityAds flag
                        // is set; otherwise loadFailed reports the failure.
                        if (AdsInventoryManager.get().getAdsPlacement(placement)
                                .isEnableUnityAds()
                        ) {
                            // viewAdsNative is passed as the loading view, so the Pangle loader
                            // makes it visible when it starts.
                            AdsUtils.loadPangleAdsNativeNew(
                                activity, viewAds,
                                appLovinNativeAds, template,
                                viewAdsNative, pangleId,
                                loadFailed
                            )
                        } else {
                            loadFailed()
                        }
                    }

                    override fun onAdLoaded(ad: AdMobNativeAd) {
                        super.onAdLoaded(ad)
                        LogUtil.t("loaded")
                        // viewAdsNative is made visible here, after AdMob reports a loaded ad.
                        viewAdsNative.visibility = View.VISIBLE
                    }
                }).build()
                .load()
        } catch (e: Exception) {
            // An exception while building or starting the AdMob load always tries Pangle, without
            // the isEnableUnityAds check used in onAdFailedToLoad.
            AdsUtils.loadPangleAdsNativeNew(
                activity, viewAds,
                appLovinNativeAds, template,
                viewAdsNative, pangleId,
                loadFailed
            )
            // Runs after the Pangle call, which has just made viewAdsNative visible as its loading
            // view, so after this line it is hidden.
            viewAdsNative.visibility = View.GONE
            e.printStackTrace()
        }
    }
}
