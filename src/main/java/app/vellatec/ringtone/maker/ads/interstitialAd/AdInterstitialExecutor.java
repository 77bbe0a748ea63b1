/*
 * Decides whether an interstitial may be shown for a configured placement and shows it. Each
 * placement's AdsInventoryItem supplies a when value and a time cap, and the last show time is
 * kept in AdsConfigPreferences. showInterAds checks connectivity, the when value and the cap. It
 * then tries the AdMob slots Home, Home2 and Splash in that order, starting a load for each one
 * that is not ready, and falls back to PInterstitial if the item enables it. Every path that
 * returns false reports a code to the listener.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import app.vellatec.ringtone.maker.MainApplication;
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryItem;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager;
import app.vellatec.ringtone.maker.ads.location.LocationHelper;
import app.vellatec.ringtone.maker.ads.pangleads.PInterstitial;
import app.vellatec.ringtone.maker.utils.DeviceUtil;

import org.jetbrains.annotations.NotNull;

public class AdInterstitialExecutor {
    /**
     * Returns the capping window in milliseconds, while a null item returns 2 as is, without the
     * 1000 multiplier. With no countrySpecial the cap is capSecond seconds; when the country code
     * matches an entry it is capCountry minutes. Example: " US, VN" becomes "US,VN", so a country
     * code of "vn" matches in the loop, and capCountry 5 yields 5 * 60 * 1000 = 300000.
     */
    public static long getTimeCappingConfig(AdsInventoryItem item) {
        long value = 0;
        if (item == null) {
            return 2;
        } else {
            String countryCode = LocationHelper.INSTANCE.getCountryCode();
            // -1: no special countries configured
            // 1: special countries configured, the current country is not among them
            // 2: the current country is a special country
            int isSpecialCountry = -1;
            if (!TextUtils.isEmpty(item.getCountrySpecial())) {
                String countrySpecial = item.getCountrySpecial().replace(" ", "");
                // A list, or a single code that differs, starts out as configured but not matched,
                // and only a list is then scanned; a single matching code goes straight to 2.
                if (countrySpecial.contains(",") || !countrySpecial.trim().equalsIgnoreCase(countryCode)) {
                    isSpecialCountry = 1;
                    if (countrySpecial.contains(",")) {
                        String[] countryArray = countrySpecial.split(",");
                        for (String country : countryArray) {
                            // The comparison ignores case, and a null country code never matches.
                            if(country.trim().equalsIgnoreCase(countryCode)){
                                isSpecialCountry = 2;
                                break;
                            }
                        }
                    }

                } else {
                    isSpecialCountry = 2;
                }
            }

            if (isSpecialCountry == -1) {
                value = item.getCapSecond();
            } else {
                value = item.getCapSecond(); //neu co country nhung ko match => gia tri mac dinh
                if(isSpecialCountry == 2){
                    // special-country capping is given in minutes
                    value = item.getCapCountry() * 60L;
                }
            }
        }
        // Converts seconds to milliseconds.
        return value * 1000L;
    }


    /**
     * True when the cap for the placement has elapsed and either an AdMob slot or the
     * PInterstitial ad is ready; the cap is checked again before the PInterstitial check.
     */
    public static boolean isAnyInterLoaded(String placement) {
        boolean admobLoaded = isExpiredTime(placement) && AdInterstitial.INSTANCE.isAnyInterLoaded();
        if (!admobLoaded) {
            boolean unityLoaded = isExpiredTime(placement) && PInterstitial.get().isITPangleLoaded();
            if (unityLoaded) return true;
        } else
            return true;

        return false;
    }

    /**
     * Returns false for an unknown placement. The last show time is read under item.getName(), and
     * a missing record reads as 0, so the cap counts as elapsed.
     */
    public static boolean isExpiredTime(String placement) {
        AdsInventoryItem item = AdsInventoryManager.get().getAdsPlacement(placement);
        if (item == null) return false;
        long currentTime = System.currentTimeMillis();
        long lastTime = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).getTimeCapping(item.getName(), (long) 0);
        long timeCapping = getTimeCappingConfig(item);
        if ((currentTime - lastTime) > timeCapping) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when an ad show was started; the listener then gets its code through the
     * ad's callbacks.
     */
    public static boolean showInterAds(@NotNull Activity act, @NotNull String placement, @NotNull String when, @NotNull ShowAdsListener listener) {
        if (!DeviceUtil.isConnected(act)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        AdsInventoryItem item = AdsInventoryManager.get().getAdsPlacement(placement);
        if (item == null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }
        // When the item's when value differs from the caller's, PRO is reported.
        if (!item.getWhen().equals(when)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        } else {
            long currentTime = System.currentTimeMillis();
            // Here the last show time is read, and later written, under the placement string
            // itself.
            long lastTime = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).getTimeCapping(placement, (long) 0);
            boolean expired = (currentTime - lastTime) > getTimeCappingConfig(item);

            if (!expired) {
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                return false;
            } else {
                final AdInterstitial def = AdInterstitial.INSTANCE;
                AdInterstitial.PlacementLoad admobHome = AdInterstitial.PlacementLoad.Home;
                if (def.isLoaded(admobHome)) {
                    def.show(act, admobHome, listener);
                    // The time stamp is written right after the show call, so the cap counts from
                    // the show rather than from dismissal.
                    AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putTimeCapping(placement, System.currentTimeMillis());
                    return true;
                } else {
                    // A slot with no ad starts a load so a later call can show it, and the next
                    // slot is tried.
                    def.load(act, admobHome);
                }

                AdInterstitial.PlacementLoad admobHome2 = AdInterstitial.PlacementLoad.Home2;
                if (def.isLoaded(admobHome2)) {
                    def.show(act, admobHome2, listener);
                    AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putTimeCapping(placement, System.currentTimeMillis());
                    return true;
                } else {
                    def.load(act, admobHome2);
                }

                AdInterstitial.PlacementLoad admobSplash = AdInterstitial.PlacementLoad.Splash;
                if (def.isLoaded(admobSplash)) {
                    def.show(act, admobSplash, listener);
                    AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putTimeCapping(placement, System.currentTimeMillis());
                    return true;
                } else {
                    def.load(act, admobSplash);
                }

                // All three AdMob slots were empty; if the item disables the fallback, COMPLETED
                // is reported.
                if (!item.isEnableUnityAds()) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                    return false;
                }

                if (PInterstitial.get().showAd(act, listener)) {
                    AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putTimeCapping(placement, System.currentTimeMillis());
                    return true;
                }
            }

            // Reached when PInterstitial.showAd returns false.
            if (listener != null) {
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }
            return false;
        }

    }
}
