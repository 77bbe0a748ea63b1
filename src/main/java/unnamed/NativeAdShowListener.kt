package unnamed

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import app.vellatec.ringtone.maker.ads.applovinads.adsnative.AppLovinNativeManual
import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener

class NativeAdShowListener(
    val activity: Activity,
    val layout: FrameLayout,
    val nativeAds: AppLovinNativeManual,
    val loadingView: View,
    val loadFailed: () -> Unit
) : ShowAdsListener {
    override fun onShowCompleted(type: ShowAdsListener.CodeType?) {
        // On FAIL, shows the loading view and loads a native ad; the lambda given to load hides it
        // and calls loadFailed only if that load fails too.
        if (type == ShowAdsListener.CodeType.FAIL) {
            loadingView.visibility = View.VISIBLE
            nativeAds.load(activity, layout, {
                loadingView.visibility = View.GONE
                if (it == ShowAdsListener.CodeType.FAIL) loadFailed.invoke()
            })
        } else if (type == ShowAdsListener.CodeType.COMPLETED) {
            // COMPLETED only hides the loader; null or other types change nothing.
            loadingView.visibility = View.GONE
        }
    }
}
