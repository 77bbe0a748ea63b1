/*
 * Packs one deferred call into a Runnable: type picks the call, target is the receiver, and
 * argument is its single input. Types 0 to 5 forward to static helpers on Room's
 * QueryInterceptorDatabase and on AppLovin classes. Type 6 pushes an observer's current network
 * type to a listener. Any other type logs a Firebase notification open when the intent's analytics
 * bundle qualifies.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.content.Intent;
import android.os.Bundle;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.firebase.messaging.MessagingAnalytics;

public final class SwitchRunnable2 implements Runnable {
    public final int type;

    public final Object target;
    public final Object argument;

    public SwitchRunnable2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                QueryInterceptorDatabase.oooOooo((QueryInterceptorDatabase) target, (String) argument);
                return;
            case 1:
                com.applovin.impl.gc.oOooooo((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument);
                return;
            case 2:
                com.applovin.impl.sdk.j.ooOoooo((com.applovin.impl.sdk.j) target, (String) argument);
                return;
            case 3:
                com.applovin.impl.sdk.q.ooooooo((com.applovin.impl.sdk.q) target, (GetTopicsRequest) argument);
                return;
            case 4:
                com.applovin.impl.tb.oOOoooo((com.applovin.impl.tb) target, (AppLovinAd) argument);
                return;
            case 5:
                com.applovin.impl.xm.oOooooo((com.applovin.impl.xm) target, (MaxError) argument);
                return;
            case 6:
                NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) target;
                ((NetworkTypeObserver.Listener) argument).onNetworkTypeChanged(networkTypeObserver.getNetworkType());
                return;
            default:
                com.google.firebase.messaging.a_2 callbacks = (com.google.firebase.messaging.a_2) target;
                Intent intent = (Intent) argument;
                // getClass here only forces a NullPointerException for a null target.
                callbacks.getClass();
                Bundle bundle = null;
                // A RuntimeException while reading extras is swallowed and leaves bundle null.
                // Missing extras or a missing analytics key also leave it null, and that null is
                // passed to shouldUploadScionMetrics.
                try {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        bundle = extras.getBundle("gcm.n.analytics_data");
                    }
                } catch (RuntimeException ignored) {
                }
                if (MessagingAnalytics.shouldUploadScionMetrics(bundle)) {
                    MessagingAnalytics.logNotificationOpen(bundle);
                    return;
                }
                return;
        }
    }
}
