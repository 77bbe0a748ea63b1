/*
 * Defers one of two static calls to run later, picking it by kind and passing the three stored
 * objects cast to the types that call needs.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;

public final class AdEventRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object payload;

    @Override
    public final void run() {
        // Kind 0 picks the review-listener call; every other value falls through to the postback
        // call.
        switch (kind) {
            case 0:
                Object obj = this.receiver;
                com.applovin.impl.gc.oOOoOoo((MaxAdReviewListener) obj, (String) this.argument, (MaxAd) this.payload);
                return;
            default:
                Object obj2 = this.receiver;
                com.applovin.impl.qr.OOooooo((com.applovin.impl.qr) obj2, (com.applovin.impl.sdk.network.e) this.argument, (AppLovinPostbackListener) this.payload);
                return;
        }
    }

    /**
     * Arguments come as receiver, argument, kind, payload, unlike the field order.
     */
    public AdEventRunnable(Object t, Object t2, int i, Object t3) {
        this.kind = i;
        this.receiver = t;
        this.argument = t2;
        this.payload = t3;
    }
}
