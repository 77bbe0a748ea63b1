/*
 * One class serving many callback interfaces, with the int kind choosing which object the two
 * bundle-decoding methods build; every other method ignores kind. Each instance is fixed to one
 * kind at construction, so a caller needs a separate instance for each decoding role.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.media3.common.Bundleable;
import androidx.media3.common.TrackGroup;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class BundleCreator implements Bundleable.Creator, Id3Decoder.FramePredicate, Function, com.google.android.exoplayer2.Bundleable.Creator, ListenerSet.IterationFinishedEvent, CrashlyticsReportJsonTransform.ooooooo, Continuation {
    /**
     * In fromBundle_2, 4 decodes RequestMetadata, 5 a Timeline and any other value a VideoSize; in
     * fromBundle, 0 decodes a media3 MediaItem and any other value a TrackGroup.
     */
    public final int kind;

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 4: {
                MediaItem.RequestMetadata empty = MediaItem.RequestMetadata.EMPTY;
                // Keys absent from the bundle read as null, so an empty bundle builds metadata
                // with no URI, query or extras.
                return new MediaItem.RequestMetadata.Builder()
                        .setMediaUri((Uri) bundle.getParcelable(MediaItem.RequestMetadata.ooooooo))
                        .setSearchQuery(bundle.getString(MediaItem.RequestMetadata.Ooooooo))
                        .setExtras(bundle.getBundle(MediaItem.RequestMetadata.oOooooo)).build();
            }
            case 5: {
                Timeline emptyTimeline = Timeline.EMPTY;
                // Windows and periods are each rebuilt from a binder stored in the bundle, using
                // their own CREATOR.
                ImmutableList windows = Timeline.ooooooo(Timeline.Window.CREATOR,
                        BundleUtil.getBinder(bundle, Timeline.ooooooo_5));
                ImmutableList periods = Timeline.ooooooo(Timeline.Period.CREATOR,
                        BundleUtil.getBinder(bundle, Timeline.Ooooooo));
                int[] windowIndices = bundle.getIntArray(Timeline.oOooooo);
                if (windowIndices == null) {
                    // default to the identity order of the windows
                    int size = windows.size();
                    // For three windows this yields {0, 1, 2}; the counter i is the 0 set before
                    // the switch.
                    windowIndices = new int[size];
                    for (; i < size; i++) {
                        windowIndices[i] = i;
                    }
                }
                return new Timeline.RemotableTimeline(windows, periods, windowIndices);
            }
            default: {
                // Absent int keys read as 0 and the absent float as 1.0f, so an empty bundle
                // yields new VideoSize(0, 0, 0, 1.0f).
                int i1 = bundle.getInt(VideoSize.ooooooo, 0);
                int i2 = bundle.getInt(VideoSize.Ooooooo, 0);
                int i3 = bundle.getInt(VideoSize.oOooooo, 0);
                float f = bundle.getFloat(VideoSize.OOooooo, 1.0f);
                return new VideoSize(i1, i2, i3, f);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        Object obj = FcmBroadcastProcessor.oOooooo;
        // Returns the boxed Integer -1 whatever the task holds.
        return -1;
    }

    public BundleCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object Ooooooo(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.Ooooooo(jsonReader);
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a com.applovin.impl.tl throws ClassCastException here.
        return com.applovin.impl.sdk.ad.b_2.Ooooooo((com.applovin.impl.tl) obj);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.ooooooo(i, i2, i3, i4, i5);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Unlike fromBundle_2, only kind 0 is singled out here; every other kind, including 4 and
        // 5, decodes a TrackGroup.
        switch (this.kind) {
            case 0:
                return androidx.media3.common.MediaItem.ooooooo(bundle);
            default:
                return TrackGroup.ooooooo(bundle);
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }
}
