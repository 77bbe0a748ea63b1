/*
 * Adapts one stored target object to several callbacks from media playback, transport scheduling
 * and HTTP. Only invoke branches on type, sending a captured player state or analytics event time
 * to each listener. Every other method casts target to the type its own interface needs, so an
 * instance works only for the interface that matches what it was built with. A wrong pairing shows
 * up as a ClassCastException when the callback runs.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class EventDispatcher2 implements ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, Function, SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, EventListener.Factory {
    public final int type;
    public final Object target;

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        // Turns a time in microseconds into a FLAC sample number, so the binary-search seeker
        // works in sample units.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.OoooOoo((com.applovin.impl.sdk.ad.b_2) this.target, (com.applovin.impl.tl) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        // Types 0 and 1 use media3 listeners; type 5 and any other type expect the exoplayer2
        // Player.Listener.
        switch (i) {
            case 0:
                SimpleBasePlayer.OOoOOOo((SimpleBasePlayer.State) obj2, (Player.Listener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.OooOOOo((AnalyticsListener.EventTime) obj2, (AnalyticsListener) obj);
                return;
            case 5:
                ((com.google.android.exoplayer2.Player.Listener) obj).onIsPlayingChanged(com.google.android.exoplayer2.ooooooo.ooOOooo((PlaybackState) obj2));
                return;
            default:
                ((com.google.android.exoplayer2.Player.Listener) obj).onDeviceInfoChanged(((com.google.android.exoplayer2.SimpleBasePlayer.State) obj2).deviceInfo);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs the event store cleanup inside the guard's critical section and returns its result.
        return ((EventStore) this.target).cleanUp();
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        // Builds the listener for each call through the okhttp Util helper, using the stored
        // listener.
        return Util.Ooooooo((EventListener) this.target, call);
    }

    /**
     * Takes the target first and the type second, the reverse of the field order.
     */
    public EventDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
