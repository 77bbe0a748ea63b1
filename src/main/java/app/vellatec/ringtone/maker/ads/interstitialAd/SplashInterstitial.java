/*
 * AdMob interstitial slot for PlacementLoad.Splash; it supplies only its ad unit id.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

public class SplashInterstitial extends AdMobInterstitial {


    @Override
    public String getAdId() {
        return "YOUR_ADMOB_SPLASH_INTERSTITIAL_ID";
    }

}
