/*
 * Defers one of two listener notifications chosen by kind. Kind 0 passes its four objects, as ad
 * listener, ad, ad view and display error code, to a static helper. Any other kind reports a
 * started load. The roles of first and second differ between the two paths. For a load, first is
 * the event dispatcher that supplies the window index and period id, and second is the listener.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * A {@link Runnable} that dispatches one of two events to its arguments based on {@code kind}.
 */
public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EventRunnable(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.gc.OOOoOoo((AppLovinAdViewEventListener) first,
                        (AppLovinAd) second,
                        (AppLovinAdView) third,
                        (AppLovinAdViewDisplayErrorCode) fourth);
                break;

            default:
                ((MediaSourceEventListener) second).onLoadStarted(
                        ((MediaSourceEventListener.EventDispatcher) first).windowIndex,
                        ((MediaSourceEventListener.EventDispatcher) first).mediaPeriodId,
                        (LoadEventInfo) third,
                        (MediaLoadData) fourth);
                break;
        }
    }
}
