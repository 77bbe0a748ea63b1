/*
 * Banner for placement key "bn_insert_audio", using its own AdMob unit id and the same Pangle and
 * AppLovin ids as the other banners. The inherited constructors start the AdMob request right
 * away.
 */
package app.vellatec.ringtone.maker.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class InsetBannerAdView extends BannerAdView {
    public InsetBannerAdView(Context context) {
        super(context);
    }

    public InsetBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InsetBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InsetBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getPangleId() {
        // Non-empty, so AdMob failures are retried through Pangle instead of directly through
        // AppLovin.
        return "YOUR_PANGLE_BANNER_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_ID";
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_INSERT_AUDIO_BANNER_ID";
    }

    @Override
    public String getConfigName() {
        // Placement key for the config lookup and the keyboard-close visibility check; without a
        // matching placement the banner stays GONE.
        return "bn_insert_audio";
    }
}
