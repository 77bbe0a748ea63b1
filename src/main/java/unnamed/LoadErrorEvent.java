/*
 * Carries one failed media load to analytics listeners. The constructor captures the event time,
 * load info, media data, the IOException and the canceled flag, and invoke() passes all five to a
 * listener's onLoadError.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;

    public final LoadEventInfo loadEventInfo;

    public final MediaLoadData mediaLoadData;

    public final IOException error;

    public final boolean wasCanceled;

    public LoadErrorEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void invoke(Object listener) {
        // The cast throws ClassCastException if a listener that is not an AnalyticsListener is
        // passed in.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.onLoadError(this.eventTime, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
