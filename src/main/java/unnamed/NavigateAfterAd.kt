package unnamed

import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener

/**
 * Runs the navigation once the interstitial step ends, whatever its code, so a missing, capped or
 * failed ad never blocks it. kind is the caller's tag (1: a navigation after an ad).
 */
class NavigateAfterAd(private val onNavigate: () -> Unit, private val kind: Int) : ShowAdsListener {
    override fun onShowCompleted(code: ShowAdsListener.CodeType?) {
        onNavigate.invoke()
    }
}
