/*
 * Gathers several unrelated callbacks into one class, and the int type picks the behaviour only
 * where a method branches on it. fromBundle and fromBundle_2 rebuild media objects from a Bundle.
 * Ooooooo reads one JSON object into a build-id mapping. invoke reports the type itself to a
 * player listener as an audio session id. The other methods ignore type: the frame predicate
 * rejects every frame, and apply and buildCacheKey hand off to static helpers.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BundleCodec implements ListenerSet.Event, Bundleable.Creator, CacheKeyFactory, Function, com.google.android.exoplayer2.Bundleable.Creator, Id3Decoder.FramePredicate, CrashlyticsReportJsonTransform.ooooooo {
    /**
     * Chooses the branch in both fromBundle methods and is also the audio session id that invoke
     * passes on; it is fixed at construction.
     */
    public final int type;

    public BundleCodec(int i) {
        this.type = i;
    }

    @Override
    public Object Ooooooo(JsonReader jsonReader) throws IOException {
        DataEncoder dataEncoder = CrashlyticsReportJsonTransform.ooooooo;
        CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
        // Reads the fields of one JSON object in any order, and each known key sets the matching
        // builder field.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "libraryName":
                    builder.setLibraryName(jsonReader.nextString());
                    break;
                case "arch":
                    builder.setArch(jsonReader.nextString());
                    break;
                case "buildId":
                    builder.setBuildId(jsonReader.nextString());
                    break;
                default:
                    // Skipping the value of an unknown key moves the reader past it; without this
                    // step the next nextName call would fail on unknown input.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object.
        jsonReader.endObject();
        return builder.build();
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Type 0 yields a DrmConfiguration; every other value, including 4 and 6 used by
        // fromBundle_2, takes the Tracks path.
        switch (this.type) {
            case 0:
                return MediaItem.DrmConfiguration.ooooooo(bundle);
            default:
                return androidx.media3.common.Tracks.ooooooo(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public com.google.android.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        int i = this.type;
        boolean z = true;
        switch (i) {
            // A bundle with no group list yields a Tracks with no groups instead of failing.
            case 4:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Tracks.Ooooooo);
                ImmutableList groups = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Tracks.Group.CREATOR, parcelableArrayList);
                return new Tracks(groups);
            case 6:
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(TrackGroup.oOooooo);
                List formats = parcelableArrayList2 == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList2);
                // A missing id falls back to the given default rather than null.
                String id = bundle.getString(TrackGroup.OOooooo, "");
                // toArray with a zero-length Format array returns a typed array sized to the list.
                return new TrackGroup(id, (Format[]) formats.toArray(new Format[0]));
            default:
                // A missing group index or type reads as -1. For example, a group of -1 sets z to
                // false, so the argument check fails, and a missing track array fails
                // checkNotNull.
                int i22 = bundle.getInt(DefaultTrackSelector.SelectionOverride.ooooooo, -1);
                int[] intArray = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.Ooooooo);
                int i23 = bundle.getInt(DefaultTrackSelector.SelectionOverride.oOooooo, -1);
                if (i22 < 0 || i23 < 0) {
                    z = false;
                }
                Assertions.checkArgument(z);
                Assertions.checkNotNull(intArray);
                return new DefaultTrackSelector.SelectionOverride(i22, intArray, i23);
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Rejects every frame regardless of its id bytes or size.
        return false;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.OOoOooo((com.applovin.impl.tl) obj);
    }

    /**
     * Passes the stored type, not an event value, to each listener as the new audio session id.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onAudioSessionIdChanged(this.type);
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        // Uses the interface's static default key builder for the data spec.
        return CacheKeyFactory.ooooooo(dataSpec);
    }
}
