/*
 * Hides the loading view, then asks the executor to show the interstitial for placement before
 * navigating.
 */
package unnamed

import android.app.Activity
import android.view.View
import app.vellatec.ringtone.maker.ads.AdUnit
import app.vellatec.ringtone.maker.ads.interstitialAd.AdInterstitialExecutor

class ShowInterstitialRunnable(
    val placement: String,
    val activity: Activity,
    val viewLoading: View,
    val onNavigate: () -> Unit
) : Runnable {
    override fun run() {
        viewLoading.visibility = View.GONE
        // Navigation happens only when the executor invokes this callback.
        AdInterstitialExecutor.showInterAds(activity, placement, AdUnit.When.before, {
            onNavigate.invoke()
        })
    }
}
