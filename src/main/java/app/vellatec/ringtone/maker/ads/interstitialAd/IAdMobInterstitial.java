/*
 * Operations AdInterstitial needs from every slot: load, show with a listener, and the loading,
 * loaded and showing states.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

import android.app.Activity;

public interface IAdMobInterstitial {

    void load(Activity act);

    void show(Activity act, ShowAdsListener showListener);

    boolean isShowing();

    boolean isLoading();

    boolean isLoaded();
}
