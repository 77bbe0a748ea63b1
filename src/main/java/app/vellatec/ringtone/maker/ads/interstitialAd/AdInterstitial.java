/*
 * Holds one shared registry of three AdMob interstitial slots, Splash, Home and Home2, keyed by
 * PlacementLoad and filled in the constructor. Callers go through INSTANCE to query state, start
 * loads and show ads per slot. Each call looks up the slot and delegates to its
 * IAdMobInterstitial, and returns false or does nothing when the slot is absent.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

import android.app.Activity;

import app.vellatec.ringtone.maker.utils.DeviceUtil;

import java.util.HashMap;

public class AdInterstitial {

    public static final AdInterstitial INSTANCE = new AdInterstitial();
    /**
     * Raw map keyed by PlacementLoad, so every lookup casts the value to IAdMobInterstitial.
     */
    public final HashMap interstitials;

    public enum PlacementLoad {
        Splash,
        Home,
        Home2
    }

    public AdInterstitial() {
        interstitials = new HashMap<PlacementLoad, IAdMobInterstitial>();
        interstitials.put(PlacementLoad.Splash, new SplashInterstitial());
        interstitials.put(PlacementLoad.Home, new HomeInterstitial());
        interstitials.put(PlacementLoad.Home2, new HomeInterstitial2());
    }

    /**
     * Checks Home, then Home2, then Splash, and returns true as soon as one holds an ad.
     */
    public boolean isAnyInterLoaded() {
        IAdMobInterstitial admob = (IAdMobInterstitial) interstitials.get(PlacementLoad.Home);
        if (admob != null) {
            if (admob.isLoaded()) {
                return true;
            }
        }
        IAdMobInterstitial admob2 = (IAdMobInterstitial) interstitials.get(PlacementLoad.Home2);
        if (admob2 != null) {
            if (admob2.isLoaded()) {
                return true;
            }
        }
        IAdMobInterstitial splash = (IAdMobInterstitial) interstitials.get(PlacementLoad.Splash);
        if (splash != null) {
            if (splash.isLoaded()) {
                return true;
            }
        }
        return false;
    }

    public boolean isLoaded(PlacementLoad pl) {
        IAdMobInterstitial splash = (IAdMobInterstitial) interstitials.get(pl);
        if (splash != null) {
            return splash.isLoaded();
        }
        return false;
    }

    public boolean isLoading(PlacementLoad pl) {
        IAdMobInterstitial splash = (IAdMobInterstitial) interstitials.get(pl);
        if (splash != null) {
            return splash.isLoading();
        }
        return false;
    }

    /**
     * Same order as isAnyInterLoaded; a missing slot throws NullPointerException, which is caught
     * and reported as false.
     */
    public boolean isShowing() {
        try {
            IAdMobInterstitial admob = (IAdMobInterstitial) interstitials.get(PlacementLoad.Home);
            if (admob.isShowing()) {
                return true;
            }
            IAdMobInterstitial admob2 = (IAdMobInterstitial) interstitials.get(PlacementLoad.Home2);
            if (admob2.isShowing()) {
                return true;
            }
            IAdMobInterstitial splash =(IAdMobInterstitial)  interstitials.get(PlacementLoad.Splash);
            if (splash.isShowing()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void load(Activity act, PlacementLoad pl) {
        // No load is started while the device has no connection.
        if (!DeviceUtil.isConnected(act)) {
            return;
        }
        IAdMobInterstitial splash = (IAdMobInterstitial) interstitials.get(pl);
        if (splash != null) {
            splash.load(act);
        }
    }

    public void show(Activity act, PlacementLoad pl, ShowAdsListener showListener) {
        IAdMobInterstitial splash = (IAdMobInterstitial) interstitials.get(pl);
        // With a null listener the call is ignored and no ad is shown.
        if (splash != null && showListener != null) {
            splash.show(act, showListener);
        }
    }
}
