/*
 * Gives this BannerAdView subclass its constant overrides: no Unity id, fixed ids for Pangle,
 * AppLovin and AdMob, and the config name bn_record_audio; all other behaviour is inherited.
 */
package app.vellatec.ringtone.maker.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class RecorderBannerAdView extends BannerAdView {

    /**
     * The constructors add nothing and forward to the same-signature BannerAdView constructors,
     * which keeps code and XML inflation paths working.
     */
    public RecorderBannerAdView(Context context) {
        super(context);
    }

    public RecorderBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecorderBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecorderBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getPangleId() {
        // The Pangle and AppLovin ids here match the select-file and split-audio banners, so only
        // the AdMob id and config name set this class apart from them.
        return "YOUR_PANGLE_BANNER_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_ID";
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_RECORDER_BANNER_UNIT_ID";

    }

    @Override
    public String getConfigName() {
        return "bn_record_audio";
    }
}
