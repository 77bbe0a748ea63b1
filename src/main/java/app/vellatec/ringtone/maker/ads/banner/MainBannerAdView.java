/*
 * Sets the fixed values this BannerAdView subclass overrides: null for Unity, a constant id for
 * Pangle, AppLovin and AdMob, and the config name bn_main, with everything else inherited.
 */
package app.vellatec.ringtone.maker.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class MainBannerAdView extends BannerAdView{

    /**
     * Each of the four constructors passes its arguments unchanged to the matching BannerAdView
     * constructor, so the view can be built in code or inflated from a layout with attributes and
     * styles.
     */
    public MainBannerAdView(Context context) {
        super(context);
    }

    public MainBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getUnityId() {
        // Unity is the one network that gets null here instead of a string id.
        return null;
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_MAIN_BANNER_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_MAIN_BANNER_ID";
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_MAIN_BANNER_UNIT_ID";

    }

    @Override
    public String getConfigName() {
        return "bn_main";
    }
}
