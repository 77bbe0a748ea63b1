/*
 * Wraps one listener callback as an event object that both the media3 and the ExoPlayer 2
 * ListenerSet can dispatch. The type picks which call runs, target carries the event time, and
 * argument carries the payload. Types 0 and 1 pass an exception or a MediaMetadata to static
 * helpers on DefaultAnalyticsCollector. Every other type reports a device-info change directly to
 * an ExoPlayer 2 analytics listener.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.DeviceInfo;

public final class AnalyticsEventInvoker implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int type;

    public final Object target;
    public final Object argument;

    public AnalyticsEventInvoker(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.ooOooOo((AnalyticsListener.EventTime) target, (Exception) argument, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.ooOOOoo((AnalyticsListener.EventTime) target, (MediaMetadata) argument, (AnalyticsListener) listener);
                return;
            // Any type other than 0 or 1, including negative values, lands here.
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onDeviceInfoChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) target, (DeviceInfo) argument);
                return;
        }
    }
}
