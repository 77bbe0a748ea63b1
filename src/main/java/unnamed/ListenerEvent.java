/*
 * Delivers one video decoder initialization event to analytics listeners of one of two player
 * libraries. The event holds the event time, the decoder name, the initialization duration and a
 * timestamp, and kind picks the library. Kind 0 hands everything to a static method of the media3
 * DefaultAnalyticsCollector, and any other kind calls an exoplayer2 listener three times.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class ListenerEvent implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int kind;
    public final Object eventTime;
    public final String decoderName;
    public final long durationMs;
    public final long timestampMs;

    public ListenerEvent(Object obj, String str, long j, long j2, int i) {
        this.kind = i;
        this.eventTime = obj;
        this.decoderName = str;
        this.durationMs = j;
        this.timestampMs = j2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.oOOoooo((AnalyticsListener.EventTime) this.eventTime, this.decoderName, this.durationMs, this.timestampMs, (AnalyticsListener) obj);
                return;
            default:
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.eventTime;
                String str = this.decoderName;
                long j = this.durationMs;
                long j2 = this.timestampMs;
                com.google.android.exoplayer2.analytics.AnalyticsListener analyticsListener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
                // The older decoder callback, the newer one and the generic one are all called, so
                // a listener that overrides any of the three receives the event.
                analyticsListener.onVideoDecoderInitialized(eventTime, str, j);
                // This form takes the timestamp before the duration, the reverse of the
                // constructor's order.
                analyticsListener.onVideoDecoderInitialized(eventTime, str, j2, j);
                // Track type 2 is the library's video track type.
                analyticsListener.onDecoderInitialized(eventTime, 2, str, j);
                return;
        }
    }
}
