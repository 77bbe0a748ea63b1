/*
 * Native placement with the fixed name "nt_exit", shown in the large layout under its own ad unit
 * id. Unlike NativeLarge, its placement name cannot be set by the caller.
 */
package app.vellatec.ringtone.maker.ads.applovinads.adsnative;

import app.vellatec.ringtone.maker.R;

public class NativeExitLarge extends AppLovinNativeManual {

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_large;
    }

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_NATIVE_EXIT_ID";
    }

    @Override
    public String getPlaceName() {
        return "nt_exit";
    }
}
