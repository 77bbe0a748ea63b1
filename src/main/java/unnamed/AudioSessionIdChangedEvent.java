/*
 * Carries an audio session id change to analytics listeners: invoke() casts the listener it is
 * given to AnalyticsListener and passes it the stored event time and session id.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioSessionIdChangedEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;

    public final int audioSessionId;

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioSessionIdChanged(this.eventTime, this.audioSessionId);
    }

    public AudioSessionIdChangedEvent(AnalyticsListener.EventTime eventTime, int audioSessionId) {
        this.eventTime = eventTime;
        this.audioSessionId = audioSessionId;
    }
}
