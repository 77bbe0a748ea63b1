/*
 * One adapter object implements four callback interfaces from the player, analytics and transport
 * libraries, holding two untyped payloads. Each method casts first and second to the types its
 * callback needs. kind only matters in invoke. Which method is called decides how the payloads are
 * read, so a caller must pass payloads that match the interface it will use.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;

/**
 * create, execute and invoke each reinterpret first and second, so one instance is only meaningful
 * for the callback it was built for.
 */
public final class CompositeAdapter implements ListenerSet.Event, SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeAdapter(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.first;
        String baseTrackType = (String) this.second;
        Ordering<Integer> ordering = DefaultTrackSelector.OooOooo;
        ImmutableList.Builder builder = ImmutableList.builder();
        // formatSupport is indexed per track, so it needs at least trackGroup.length entries or
        // this throws ArrayIndexOutOfBoundsException. An empty group yields an empty list.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new DefaultTrackSelector.c(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], baseTrackType));
        }
        return builder.build();
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        Iterable iterable = (Iterable) this.second;
        uploader.oOooooo.recordSuccess(iterable);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        Object argument = this.second;
        Object source = this.first;
        // Kind 0 forwards the event time and playback error to the media3 collector's static
        // helper. Every other kind reports a video decoder being enabled.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.OOoooOo((AnalyticsListener.EventTime)source, (PlaybackException)argument, (AnalyticsListener) obj);
                return;
            default:
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) source;
                DecoderCounters decoderCounters = (DecoderCounters) argument;
                com.google.android.exoplayer2.analytics.AnalyticsListener analyticsListener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
                analyticsListener.onVideoEnabled(eventTime, decoderCounters);
                // Track type 2 is the player's video track type. The video-specific callback fires
                // before the generic decoder callback, and listeners may rely on that order.
                analyticsListener.onDecoderEnabled(eventTime, 2, decoderCounters);
                return;
        }
    }
}
