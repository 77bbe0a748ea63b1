/*
 * Placement names and before or after timing values, with each constant carrying the string it
 * stands for through getName or getValue.
 */
package app.vellatec.ringtone.maker.ads.interstitialAd;

public enum InterstitialPlacement {

    IT_BEFORE("IT_BEFORE"),
    IT_AFTER("IT_AFTER"),
    APP_OPEN_AD("APP_OPEN_AD");

    public final String value;

    InterstitialPlacement(String value) {
        this.value = value;

    }


    public String getName() {
        return value;
    }

    public enum When {
        before("before"),
        after("after");
        public final String value;

        When(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Ignores place and returns, for every placement, the same unit id string that
     * HomeInterstitial uses.
     */
    public static String getAdMobInterstitialId(InterstitialPlacement place) {
        return "YOUR_ADMOB_HOME_INTERSTITIAL_ID";
    }



}
