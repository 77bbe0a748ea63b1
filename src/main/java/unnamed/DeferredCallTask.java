/*
 * Captures a target, an int and a payload so that one call can run later as a Runnable. Each
 * constructor fixes kind, which picks the call that run makes.
 */
package unnamed;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.Collection;

public final class DeferredCallTask implements Runnable {
    /**
     * The postback string for kind 0 or the collection for kind 1, cast back to its type in run.
     */
    public final Object data;
    public final int index;
    public final Object target;
    public final int kind;

    public DeferredCallTask(final AppLovinPostbackListener appLovinPostbackListener, final String s, final int index) {
        this.kind = 0;
        this.target = appLovinPostbackListener;
        this.data = s;
        this.index = index;
    }

    public DeferredCallTask(final MaxAdPlacer maxAdPlacer, final int index, final Collection c) {
        this.kind = 1;
        this.target = maxAdPlacer;
        this.index = index;
        this.data = c;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The default branch serves kind 1, because only the two constructors set kind, and
            // they set it only to 0 or 1.
            default: {
                MaxAdPlacer.oOooooo((MaxAdPlacer) this.target, this.index, (Collection) this.data);
                return;
            }
            case 0: {
                com.applovin.impl.gc.ooooooo((AppLovinPostbackListener) this.target, (String) this.data, this.index);
                return;
            }
        }
    }
}
