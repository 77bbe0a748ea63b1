/*
 * Callback that receives one outcome code when an interstitial request ends.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

public interface ShowAdsListener {
    void onShowCompleted(CodeType code);

    enum CodeType {
        PRO,
        COMPLETED,
        FAIL
    }
}
