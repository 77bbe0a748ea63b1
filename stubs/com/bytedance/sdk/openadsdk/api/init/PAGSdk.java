package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Pangle's PAGSdk (com.bytedance.sdk.openadsdk, not served by any registry): initialising
 * succeeds, reported on the main thread. The stand-in ad loads of this SDK all fail with no fill.
 */
public class PAGSdk {
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.success();
        });
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
