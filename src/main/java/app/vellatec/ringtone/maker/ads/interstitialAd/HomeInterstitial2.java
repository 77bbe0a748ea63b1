/*
 * AdMob interstitial slot for PlacementLoad.Home2; it supplies only its ad unit id and keeps the
 * base behaviour.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

public class HomeInterstitial2 extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_ADMOB_HOME2_INTERSTITIAL_ID";
    }
    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

}
