package app.vellatec.ringtone.maker.purchase.config;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

public class BillingConfig {

    public static final String KEY_SALE = "music_cutter_key_sale";

    public static volatile BillingConfig instance = null;

    public static synchronized BillingConfig get() {
        if (instance == null) {
            instance = new BillingConfig();
        }
        return instance;
    }

    /**
     * The sale offer ids held as JSON under KEY_SALE in remote config. Returns null when the key is
     * empty, the JSON fails to parse or remote config is not available.
     */
    public BillingItemModel getKeySale() {
        try {
            String json = FirebaseRemoteConfig.getInstance().getString(KEY_SALE);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return new Gson().fromJson(json, BillingItemModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
