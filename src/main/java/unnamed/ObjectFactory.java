/*
 * One object stands in for many factory and callback interfaces. kind picks the branch in methods
 * that have more than one. It rebuilds media3, exoplayer2 and com.applovin.impl objects from
 * Bundles, and lists transport contexts that have events from a SQLite database. It also finds the
 * FLAC extractor's constructor by reflection when that library reports itself available, and reads
 * one Crashlytics thread record from JSON.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.applovin.impl.o2;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.base.MoreObjects;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class ObjectFactory implements Interpolator, Bundleable.Creator, Id3Decoder.FramePredicate, o2.a_2, Function, SQLiteEventStore.ooooooo, com.google.android.exoplayer2.Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, CrashlyticsReportJsonTransform.ooooooo {

    /**
     * Used by fromBundle, a, apply and fromBundle_2. getInterpolation, evaluate, getConstructor
     * and Ooooooo behave the same for every value.
     */
    public final int kind;

    @Override
    public final float getInterpolation(float f) {
        return Transition.oOooooo(f);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.Ooooooo(i, i2, i3, i4, i5);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 1 decodes a MediaItem.LiveConfiguration; any other value decodes a media3
        // Tracks.Group.
        return switch (this.kind) {
            case 1 -> MediaItem.LiveConfiguration.ooooooo(bundle);
            default -> androidx.media3.common.Tracks.Group.ooooooo(bundle);
        };
    }

    @Override
    public final o2 a(Bundle bundle) {
        // Kind 4 goes through com.applovin.impl.na; every other value goes through
        // com.applovin.impl.xq.
        return switch (this.kind) {
            case 4 -> com.applovin.impl.na.Ooooooo(bundle);
            default -> com.applovin.impl.xq.ooooooo(bundle);
        };
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 5 delegates to b_2; any other kind requires obj to be a SQLiteDatabase.
        return switch (this.kind) {
            case 5 -> com.applovin.impl.sdk.ad.b_2.oOooOoo((com.applovin.impl.tl) obj);
            default -> {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = SQLiteEventStore.OoOoooo;
                // The join keeps only contexts with at least one event, and distinct removes the
                // repeats that a context with several events would otherwise produce. The cursor
                // and a CursorMapper of kind 4 go to SQLiteEventStore.OoOoooo, whose result is
                // cast to List.
                yield (List) SQLiteEventStore.OoOoooo(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorMapper(4));
            }
        };
    }

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        return switch (this.kind) {
            case 8 -> {
                String str = Tracks.Group.ooOoooo;
                // The nested TrackGroup bundle is required; checkNotNull throws when it is absent.
                TrackGroup trackGroup = TrackGroup.CREATOR.fromBundle_2(Assertions.checkNotNull(bundle.getBundle(Tracks.Group.ooOoooo)));
                // Absent arrays default to zero-filled arrays sized to the group, so a 3-track
                // group with none stored gets int[3] of 0 and boolean[3] of false. The single
                // boolean defaults to false.
                yield new Tracks.Group(trackGroup, bundle.getBoolean(Tracks.Group.OOOoooo, false), MoreObjects.firstNonNull(bundle.getIntArray(Tracks.Group.OoOoooo), new int[trackGroup.length]), MoreObjects.firstNonNull(bundle.getBooleanArray(Tracks.Group.oOOoooo), new boolean[trackGroup.length]));
            }
            default -> {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupArray.oOooooo);
                // A bundle without the list yields an empty TrackGroupArray rather than an error.
                if (parcelableArrayList == null) {
                    yield new TrackGroupArray();
                }
                yield new TrackGroupArray((TrackGroup[]) BundleableUtil.fromBundleList(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
            }
        };
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] iArr = DefaultExtractorsFactory.OoOOooo;
        // isAvailable is called reflectively as a static method. Any result but Boolean.TRUE, null
        // included, returns null instead of a constructor. A missing class throws
        // ClassNotFoundException, which this method declares.
        if (!Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return null;
        }
        // Looks up the constructor that takes one primitive int; asSubclass throws
        // ClassCastException if the class is not an Extractor.
        return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
    }

    public ObjectFactory(int m) {
        this.kind = m;
    }

    @Override
    public final Object Ooooooo(JsonReader jsonReader) throws IOException {
        DataEncoder dataEncoder = CrashlyticsReportJsonTransform.ooooooo;
        CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder builder = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            switch (strNextName) {
                case "name":
                    builder.setName(jsonReader.nextString());
                    break;
                case "importance":
                    builder.setImportance(jsonReader.nextInt());
                    break;
                case "frames":
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(CrashlyticsReportJsonTransform.ooooooo(jsonReader));
                    }
                    jsonReader.endArray();
                    // The frames list is wrapped as unmodifiable before it reaches the builder.
                    builder.setFrames(Collections.unmodifiableList(arrayList));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
