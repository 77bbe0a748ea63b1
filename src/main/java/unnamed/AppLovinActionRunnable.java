/*
 * Wraps a call to one of four SDK routines as a Runnable, so the call can be posted and run later.
 * The integer selector picks the routine. run() casts the three stored untyped arguments to the
 * types that routine needs and always passes them in the order arg0, arg2, target.
 */
package unnamed;

import android.app.Activity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinPostbackListener;

public final class AppLovinActionRunnable implements Runnable {
    // selects which action run() performs
    public final int type;

    public final Object arg2;
    public final Object target;
    public final Object arg0;

    /**
     * Constructor order differs from the field names: obj becomes arg0, obj2 becomes arg2, and
     * obj3 becomes target.
     */
    public AppLovinActionRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.type = i;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.target = obj3;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        Object obj2 = this.arg2;
        Object obj3 = this.arg0;
        switch (i) {
            case 0:
                com.applovin.impl.gc.ooOoooo((AppLovinAdViewEventListener) obj3, (AppLovinAd) obj2, (AppLovinAdView) obj);
                return;
            case 1:
                com.applovin.impl.mediation.g.ooOoooo((com.applovin.impl.mediation.g) obj3, (MaxAdapterResponseParameters) obj2, (Activity) obj);
                return;
            case 2:
                com.applovin.impl.mg.oOOoooo((com.applovin.impl.mg) obj3, (String) obj2, (Runnable) obj);
                return;
            // Every type other than 0, 1 and 2 lands here. As in every case, the casts throw
            // ClassCastException if the stored arguments do not match the expected types.
            default:
                com.applovin.impl.sdk.network.b_2.Ooooooo((com.applovin.impl.sdk.network.b_2) obj3, (com.applovin.impl.sdk.network.d) obj2, (AppLovinPostbackListener) obj);
                return;
        }
    }
}
