/*
 * Bridges two analytics listener-set callbacks. The two-argument invoke wraps the collected flags
 * and the collector's field into an Events object and passes it to onEvents with the player. The
 * one-argument invoke treats the same two fields as an event time and an exception and forwards
 * them to the media3 collector's static helper. One instance is only valid for the overload whose
 * types its fields hold.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;

public final class EventInvoker implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {
    public final Object collector;
    public final Object player;

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // The flags come from the listener set's finished iteration, and the second Events
        // argument is read from the collector at call time.
        DefaultAnalyticsCollector analyticsCollector = (DefaultAnalyticsCollector) this.collector;
        ((AnalyticsListener) obj).onEvents((Player) this.player, new AnalyticsListener.Events(flagSet, analyticsCollector.ooOoooo));
    }

    public EventInvoker(Object obj, Object obj2) {
        this.collector = obj;
        this.player = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // Here collector holds an event time and player holds an exception, despite the field
        // names.
        androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.ooOOoOo((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime)this.collector, (Exception)this.player, (androidx.media3.exoplayer.analytics.AnalyticsListener)obj);
    }
}
