/*
 * Contract for native ad holders: load into a container and report the result through a listener,
 * report whether an ad is showing, and release resources.
 */
package app.vellatec.ringtone.maker.ads.applovinads.adsnative;

import android.app.Activity;
import android.view.ViewGroup;

import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbNative {
    void load(Activity activity, ViewGroup container, ShowAdsListener listener);

    boolean isLoaded();

    void onDestroy();
}
