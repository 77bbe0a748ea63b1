/*
 * Implements nine unrelated callback interfaces in one class, so one instance tagged by an integer
 * can be passed wherever any of them is expected. Only fromBundle, fromBundle_2 and apply read the
 * tag; the other methods always forward to one fixed routine. The tag must therefore suit the
 * interface the instance is handed to. For example, an instance built with 6 restores a
 * Timeline.Window from fromBundle_2, while its fromBundle returns TrackSelectionParameters because
 * 6 is not 0.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.media3.common.Bundleable;
import androidx.media3.common.TrackSelectionParameters;

import com.applovin.impl.o2;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.IOException;
import java.util.List;

public final class CompositeAdapter2 implements Bundleable.Creator, com.applovin.impl.vb.b_2, o2.a_2, Function,
        SQLiteEventStore.ooooooo, com.google.android.exoplayer2.Bundleable.Creator, Consumer,
        ComponentRegistrarProcessor, CrashlyticsReportJsonTransform.ooooooo {
    // selects which implementation the shared interface methods use
    public final int type;

    public CompositeAdapter2(int i) {
        this.type = i;
    }

    @Override
    public final o2 a(Bundle bundle) {
        return com.applovin.impl.qh.f.ooooooo(bundle);
    }

    @Override
    public final Object Ooooooo(JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.oOOoooo(jsonReader);
    }

    /**
     * Ignores the tag and expects an ad view object; any other argument type throws
     * ClassCastException.
     */
    @Override
    public final void a(Object obj) {
        com.applovin.impl.tr.b((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Tag 0 restores a clipping configuration; every other tag restores
        // TrackSelectionParameters.
        switch (this.type) {
            case 0:
                return androidx.media3.common.MediaItem.ClippingConfiguration.ooooooo(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((SampleQueue.a_2) obj).Ooooooo.release();
    }

    /**
     * Returns the registrar's component list as is, with no filtering.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        switch (this.type) {
            // Restores a Timeline.Window from its bundle keys. Missing time values fall back to
            // C.TIME_UNSET, missing flags to false, and missing positions and indices to 0. A
            // missing media item bundle gives MediaItem.EMPTY, and a missing live configuration
            // bundle leaves it null.
            case 6:
                Bundle bundle2 = bundle.getBundle(Timeline.Window.oOooooo);
                MediaItem mediaItem = bundle2 != null ? MediaItem.CREATOR.fromBundle_2(bundle2) : MediaItem.EMPTY;
                long presentationStartTimeMs = bundle.getLong(Timeline.Window.OOooooo, C.TIME_UNSET);
                long windowStartTimeMs = bundle.getLong(Timeline.Window.ooOoooo, C.TIME_UNSET);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.OoOoooo, C.TIME_UNSET);
                boolean isSeekable = bundle.getBoolean(Timeline.Window.oOOoooo, false);
                boolean isDynamic = bundle.getBoolean(Timeline.Window.OOOoooo, false);
                Bundle bundle3 = bundle.getBundle(Timeline.Window.oooOooo);
                MediaItem.LiveConfiguration liveConfiguration = bundle3 != null ? MediaItem.LiveConfiguration.CREATOR.fromBundle_2(bundle3) : null;
                boolean isPlaceholder = bundle.getBoolean(Timeline.Window.OooOooo, false);
                long defaultPositionUs = bundle.getLong(Timeline.Window.oOoOooo, 0);
                long durationUs = bundle.getLong(Timeline.Window.OOoOooo, C.TIME_UNSET);
                int firstPeriodIndex = bundle.getInt(Timeline.Window.ooOOooo, 0);
                Timeline.Window window = new Timeline.Window();
                // set() resets isPlaceholder to false, so the restored flag has to be assigned
                // after this call, not before it.
                window.set(Timeline.Window.ooooooo, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, bundle.getInt(Timeline.Window.OoOOooo, 0), bundle.getLong(Timeline.Window.oOOOooo, 0));
                window.isPlaceholder = isPlaceholder;
                return window;
            // Every tag other than 6 rebuilds DefaultTrackSelector parameters from the bundle
            // through the Builder.
            default:
                DefaultTrackSelector.Parameters parameters = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
                return new DefaultTrackSelector.Parameters.Builder(bundle).build();
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Tag 4 maps an SDK object to an ad. Every other tag treats the argument as an
        // SQLiteDatabase and empties it.
        switch (this.type) {
            case 4:
                return com.applovin.impl.sdk.ad.b_2.OoOoooo((com.applovin.impl.tl) obj);
            default:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = SQLiteEventStore.OoOoooo;
                // A null where clause deletes every row. The result is null because callers only
                // need the side effect of both tables being cleared.
                sQLiteDatabase.delete("events", null, new String[0]);
                sQLiteDatabase.delete("transport_contexts", null, new String[0]);
                return null;
        }
    }
}
