/*
 * Medium-layout counterpart of NativeLarge. It has the same ad unit id and a caller-chosen
 * placement name, and differs only in using ads_layout_applovin_medium.
 */
package app.vellatec.ringtone.maker.ads.applovinads.adsnative;

import app.vellatec.ringtone.maker.R;

public class NativeMedium extends AppLovinNativeManual {
    public final String placeName;

    public NativeMedium(String placeName) {
        this.placeName = placeName;
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_medium;
    }

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_NATIVE_ID";
    }

    @Override
    public String getPlaceName() {
        return placeName;
    }
}
