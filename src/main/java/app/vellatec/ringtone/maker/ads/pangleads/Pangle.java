/*
 * Starts the Pangle SDK and keeps the result in static state, which the Pangle ad classes read
 * through issInit. A listener set before init succeeds is called once on success and then dropped.
 * A listener set after success is never called, so callers check issInit first.
 */
package app.vellatec.ringtone.maker.ads.pangleads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Starts the Pangle SDK once and tells a waiting listener when it is ready, so the Pangle ads can
 * load only after that.
 */
public class Pangle {
    private static Pangle instance;
    private static boolean isInit;
    private static InitListener initListener;

    public static synchronized Pangle get() {
        if (instance == null) {
            instance = new Pangle();
        }
        return instance;
    }

    public static boolean issInit() {
        return isInit;
    }

    public static void setInitListener(InitListener listener) {
        initListener = listener;
    }

    public void init(Context context) {
        // A null context or an earlier success returns at once. A call made while an init is still
        // in flight is not blocked, because isInit turns true only in success.
        if (context == null || isInit) return;
        PAGConfig config = new PAGConfig.Builder().appId("YOUR_PANGLE_APP_ID").build();
        PAGSdk.init(context, config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                isInit = true;
                InitListener listener = initListener;
                // The listener is taken and cleared before the call, so it fires at most once.
                initListener = null;
                if (listener != null) listener.onInitSuccess();
            }

            @Override
            public void fail(int code, String message) {
                // Failure calls no listener and leaves isInit false, so a later init call can try
                // again.
                isInit = false;
            }
        });
    }

    public interface InitListener {
        void onInitSuccess();
    }
}
