/*
 * Gathers several unrelated single-method callbacks in one class. It rebuilds rating and
 * track-selection objects from Bundles, reports a Context's target SDK as a string and notifies
 * player listeners of the first rendered frame. It also filters ID3 frames by their id bytes and
 * offers small static helpers for layout rules, sine scaling and applying a function to one
 * character.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.applovin.impl.o2;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Assertions;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import kotlin.jvm.functions.Function1;

public final class CompositeCallbacks implements ListenerSet.Event, Bundleable.Creator, o2.a_2, com.google.android.exoplayer2.Bundleable.Creator, Id3Decoder.FramePredicate, LibraryVersionComponent.VersionExtractor {
    public static void addRule(String str, int start, RelativeLayout.LayoutParams layoutParams, int verb) {
        // The anchor id passed to the rule is the hashCode of str from index start onward; a start
        // beyond the string's length throws.
        layoutParams.addRule(verb, str.substring(start).hashCode());
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final com.google.android.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        String str = PercentageRating.oOooooo;
        // A missing rating-type entry reads as -1 and fails the check, as does any value other
        // than 1.
        Assertions.checkArgument(bundle.getInt(Rating.ooooooo, -1) == 1);
        float f = bundle.getFloat(PercentageRating.oOooooo, -1.0f);
        // A missing percent reads as -1.0, which yields the no-argument PercentageRating instead
        // of one holding a value.
        return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
    }

    @Override
    public final o2 a(Bundle bundle) {
        return com.applovin.impl.u.a_2.ooooooo(bundle);
    }

    public static com.mbridge.msdk.c.e resolveAdapter(com.mbridge.msdk.c.f fVar) {
        return fVar.b(com.mbridge.msdk.foundation.controller.b_2.d().h());
    }

    public static double sinScale(double radians, double scaleFactor, double translate) {
        // For example, radians π/2, scale 3 and translate 1 give 4.0.
        return (Math.sin(radians) * scaleFactor) + translate;
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // When ApplicationInfo is null, the result is an empty string instead of a number.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return DefaultTrackSelector.Parameters.ooooooo(bundle);
    }

    /**
     * Each listener passed in is cast to Player.Listener and notified that the first frame was
     * rendered.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * The id bytes are compared as ASCII codes. ID3v2.2 uses three-character frame ids, so the
     * fourth byte is ignored when id3Major is 2.
     */
    @Override
    public final boolean evaluate(int id3Major, int frameId0, int frameId1, int frameId2, int frameId3) {
        ExtractorsFactory factory = Mp3Extractor.FACTORY;
        // Accepts COMM and MLLT frames (COM and MLL in ID3v2.2).
        return frameId0 == 67 && frameId1 == 79 && frameId2 == 77 && (frameId3 == 77 || id3Major == 2)
                || frameId0 == 77 && frameId1 == 76 && frameId2 == 76 && (frameId3 == 84 || id3Major == 2);
    }

    public static Object applyToChar(CharSequence sequence, int index, Function1 function) {
        // The char is boxed to a Character before it is passed in, and an index outside the
        // sequence throws.
        return function.invoke(sequence.charAt(index));
    }
}
