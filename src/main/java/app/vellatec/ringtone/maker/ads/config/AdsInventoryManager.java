/*
 * Copies Firebase Remote Config values into AdsConfigPreferences and reads ad placements back from
 * there. fetchConfig first stores scalar display and sale settings. It then loads the placement
 * list from music_cutter_inventory, or from the bundled asset iconfig.json when that key is empty,
 * and saves one JSON string per placement name. Campaign data and the country tier are saved last,
 * and that step runs even when the list step returns early or fails. The getters parse the stored
 * JSON on each call, so placements reflect Remote Config only after fetchConfig has run.
 */
package app.vellatec.ringtone.maker.ads.config;

import android.content.Context;
import android.text.TextUtils;

import app.vellatec.ringtone.maker.MainApplication;
import app.vellatec.ringtone.maker.ads.cp.CPCampaignConfig;
import app.vellatec.ringtone.maker.utils.LogUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AdsInventoryManager {
    public static AdsInventoryManager instance = null;
    public static final String KEY_CONFIG_SOURCE = "music_cutter_config_source";

    public static final String KEY_ENABLE_ADS_BANNER_COLLAPSE = "music_cutter_enable_ads_banner_collapse";
    public static final String KEY_STYLE_NATIVE_ADS_LANGUAGE = "music_cutter_style_native_ads_language";
    public static final String KEY_STYLE_NATIVE_ADS_INTRO  = "music_cutter_style_native_ads_intro";
    public static final String KEY_STYLE_SPLASH_WITH_BUTTON = "music_cutter_style_splash_with_button";
    public static final String KEY_SHOW_BUTTON_SKIP_INTRO = "music_cutter_show_button_skip_intro";
    public static final String KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO = "music_cutter_position_native_ad_full_screen_intro";

    public  static final String KEY_SALE_CONFIG_MINUTE = "music_cutter_config_sale_minute";

    public static synchronized AdsInventoryManager get() {
        if (instance == null) {
            instance = new AdsInventoryManager();
        }
        return instance;
    }

    public void fetchConfig() {
        try {
            // Remote Config getters return their static default (false, empty string or 0) for
            // keys with no value, and those defaults are stored as well, overwriting any value
            // saved before.
            boolean enableAdsBannerCollapse = FirebaseRemoteConfig.getInstance().getBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE, enableAdsBannerCollapse);

            String styleNativeAdsLanguage = FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_LANGUAGE);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putString(KEY_STYLE_NATIVE_ADS_LANGUAGE, styleNativeAdsLanguage);

            String styleNativeAdsIntro = FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_INTRO);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putString(KEY_STYLE_NATIVE_ADS_INTRO, styleNativeAdsIntro);

            boolean styleSplashWithButton = FirebaseRemoteConfig.getInstance().getBoolean(KEY_STYLE_SPLASH_WITH_BUTTON);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putBoolean(KEY_STYLE_SPLASH_WITH_BUTTON, styleSplashWithButton);

            boolean showButtonSkipIntro = FirebaseRemoteConfig.getInstance().getBoolean(KEY_SHOW_BUTTON_SKIP_INTRO);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putBoolean(KEY_SHOW_BUTTON_SKIP_INTRO, showButtonSkipIntro);

            // The narrowing cast keeps only the low 32 bits, so a Remote Config value above
            // Integer.MAX_VALUE is stored as a different int, possibly a negative one.
            int positionNativeAdsFullScreenIntro = (int) FirebaseRemoteConfig.getInstance().getLong(KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putInt(KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO, positionNativeAdsFullScreenIntro);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // In its own try, so a JsonSyntaxException caught in the block above does not skip this
        // value.
        try {
            int saleConfigMinute = (int) FirebaseRemoteConfig.getInstance().getLong(KEY_SALE_CONFIG_MINUTE);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putInt(KEY_SALE_CONFIG_MINUTE, saleConfigMinute);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        try {
            String configValue = FirebaseRemoteConfig.getInstance().getString("music_cutter_inventory");

            if (TextUtils.isEmpty(configValue)) {
                // load local data
                try (InputStream is = MainApplication.Companion.getInstance().getAssets().open("iconfig.json");
                     Reader in = new InputStreamReader(is, StandardCharsets.UTF_8)) {
                    // Reads up to 1024 chars per pass until read returns -1; a 2500-char asset
                    // takes passes of 1024, 1024 and 452. Any failure, a missing asset included,
                    // leaves configValue empty, so the return below is taken.
                    char[] inputBuffer = new char[1024];
                    StringBuilder result = new StringBuilder();
                    int charRead;
                    while ((charRead = in.read(inputBuffer, 0, inputBuffer.length)) > 0) {
                        result.append(inputBuffer, 0, charRead);
                    }
                    configValue = result.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    configValue = "";
                }
                LogUtil.i(configValue);
            }

            // Returning here, or at the null check below, still runs the campaign and country-tier
            // updates in the finally block at the end.
            if(TextUtils.isEmpty(configValue)) {
                return;
            }

            // TypeToken keeps the List<AdsInventoryItem> element type that erasure would drop, so
            // Gson builds AdsInventoryItem objects rather than maps. Malformed JSON throws
            // JsonSyntaxException here, before any item is stored.
            Type listType = new TypeToken<List<AdsInventoryItem>>() {}.getType();
            List<AdsInventoryItem> items = new Gson().fromJson(configValue, listType);

            // Gson returns null for a JSON null literal.
            if(items == null) {
                return;
            }

            // Each item is written back as JSON, including the defaults Gson filled in, under its
            // name. With duplicate names the last one wins, and an item without a name is stored
            // under the empty key. The per-item try lets the other items be saved when one of them
            // fails.
            for (AdsInventoryItem item : items) {
                try {
                    String itemString = new Gson().toJson(item);
                    AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putString(item.getName(), itemString);
                    AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).getString(item.getName(), "");
                } catch (Exception e) {
                    LogUtil.m("AdsInventoryItem: Exception ==== " + e);
                    e.printStackTrace();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            try {
                CPCampaignConfig.get().setData(FirebaseRemoteConfig.getInstance().getString("music_cutter_campaign"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String countryTier = FirebaseRemoteConfig.getInstance().getString("music_cutter_country_tier");
                AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putString(KEY_COUNTRY_TIER, countryTier);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same string as the Remote Config key read in fetchConfig, so the tier is stored under
     * its remote name.
     */
    public static final String KEY_COUNTRY_TIER = "music_cutter_country_tier";

    /**
     * Returns the shared EMPTY item when nothing is stored under name, and otherwise a new object
     * parsed on each call. Stored text that is not valid JSON throws JsonSyntaxException to the
     * caller.
     */
    public AdsInventoryItem getAdsPlacement(String name) {
        String configValue = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).getString(name, "");

        if(TextUtils.isEmpty(configValue)) {
            return AdsInventoryItem.EMPTY;
        }
        return new Gson().fromJson(configValue, AdsInventoryItem.class);
    }

    public AdsInventoryItem getTestCPPlacement(Context context) {
        String configValue = AdsConfigPreferences.getInstance(context).getString("test_cp", "");

        if(TextUtils.isEmpty(configValue)) {
            // A fresh item with active set to false is used instead of EMPTY, so the test
            // placement reads as off without changing the shared default.
            AdsInventoryItem item = new AdsInventoryItem();
            item.setActive(false);
            return item;
        }
        return new Gson().fromJson(configValue, AdsInventoryItem.class);
    }

    public boolean isShowTestAdmob(Context context) {
        String configValue = AdsConfigPreferences.getInstance(context).getString("test_admob", "");

        // Defaults differ: with nothing stored, the AdMob test switch is on while the AppLovin and
        // Pangle ones below are off. Once a value is stored, each follows the parsed item's active
        // flag.
        if (TextUtils.isEmpty(configValue)) return true;
        return new Gson().fromJson(configValue, AdsInventoryItem.class).isActive();
    }

    public boolean isShowTestApplovin(Context context) {
        String configValue = AdsConfigPreferences.getInstance(context).getString("test_applovin", "");

        if (TextUtils.isEmpty(configValue)) return false;
        return new Gson().fromJson(configValue, AdsInventoryItem.class).isActive();
    }

    public boolean isShowTestPangle(Context context) {
        String configValue = AdsConfigPreferences.getInstance(context).getString("test_pangle", "");

        if (TextUtils.isEmpty(configValue)) return false;
        return new Gson().fromJson(configValue, AdsInventoryItem.class).isActive();
    }

    public static  int getConfigSaleMinute() {
        // 120 applies only while the key is absent, such as before fetchConfig first stores a
        // value. After that the stored Remote Config value is returned, which is 0 when the key is
        // unset there.
        return AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).getInt(KEY_SALE_CONFIG_MINUTE, 120);
    }
}
