package unnamed

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.vellatec.ringtone.maker.ads.applovinads.adsnative.AppLovinNativeManual
import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener

class NativeAdShowListener2(
    @JvmField val activity: Activity,
    @JvmField val viewAds: FrameLayout,
    @JvmField val appLovinNativeAds: AppLovinNativeManual,
    @JvmField val viewLoading: View,
    @JvmField val loadFailed: Function0<Unit>
) : ShowAdsListener {

    /**
     * On FAIL the loading view stays visible while a native ad loads again. If that retry also
     * fails, loadFailed runs and hides the view. Other codes leave visibility
     * unchanged.
     */
    override fun onShowCompleted(codeType: ShowAdsListener.CodeType) {
        if (codeType == ShowAdsListener.CodeType.FAIL) {
            viewLoading.visibility = View.VISIBLE
            appLovinNativeAds.load(activity, viewAds) {
                if (it == ShowAdsListener.CodeType.FAIL) loadFailed.invoke()
                if (it == ShowAdsListener.CodeType.FAIL || it == ShowAdsListener.CodeType.COMPLETED) viewLoading.visibility = View.GONE
            }
        } else if (codeType == ShowAdsListener.CodeType.COMPLETED) viewLoading.visibility = View.GONE
    }
}
