/*
 * Large-layout native ad whose placement name the caller passes in. It uses the same ad unit id as
 * NativeMedium, so the two differ only in which layout they inflate.
 */
package app.vellatec.ringtone.maker.ads.applovinads.adsnative;

import app.vellatec.ringtone.maker.R;

public class NativeLarge extends AppLovinNativeManual {
    public final String placeName;

    public NativeLarge(String placeName) {
        this.placeName = placeName;
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_large;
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
