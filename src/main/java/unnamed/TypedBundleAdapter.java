/*
 * Serves several single-method callbacks from one class. The type field chooses the target only in
 * fromBundle and apply, and the other overrides ignore it. Most methods forward to a static method
 * elsewhere, while cueFromBundle rebuilds a subtitle cue from a Bundle by hand.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.text.CueGroup;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class TypedBundleAdapter implements Interpolator, Bundleable.Creator, Function, TrackSelector.InvalidationListener, com.google.android.exoplayer2.Bundleable.Creator, CrashlyticsReportJsonTransform.ooooooo {
    /**
     * Fixed at construction; fromBundle tests for 1 and apply tests for 3, and every other value
     * takes the default branch of each.
     */
    public final int type;

    @Override
    public final float getInterpolation(float value) {
        return Transition.Ooooooo(value);
    }

    @Override
    public final Object Ooooooo(JsonReader reader) {
        return CrashlyticsReportJsonTransform.ooooooo(reader);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Type 1 reads request metadata; any other type, 3 included, reads a cue group.
        switch (type) {
            case 1: return MediaItem.RequestMetadata.ooooooo(bundle);
            default: return CueGroup.ooooooo(bundle);
        }
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
    }

    /**
     * Reads each cue property only when its key exists, so absent keys keep the builder's defaults
     * and a bundle with no known keys gives a default-built cue.
     */
    @Override
    public final com.google.android.exoplayer2.Bundleable cueFromBundle(Bundle bundle) {
        Cue empty = Cue.EMPTY;
        com.google.android.exoplayer2.text.Cue.Builder builder = new com.google.android.exoplayer2.text.Cue.Builder();
        CharSequence text = bundle.getCharSequence(Cue.FIELD_TEXT);
        if (text != null) {
            builder.setText(text);
        }

        // The getSerializable result is cast, so a value of another type stored under this key
        // throws ClassCastException.
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_TEXT_ALIGNMENT);
        if (alignment != null) {
            builder.setTextAlignment(alignment);
        }

        alignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT);
        if (alignment != null) {
            builder.setMultiRowAlignment(alignment);
        }

        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.FIELD_BITMAP);
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }

        int intValue;
        // The line and its type are applied together or not at all; a bundle with only the line
        // value leaves the builder's line untouched.
        if (bundle.containsKey(Cue.FIELD_LINE) && bundle.containsKey(Cue.FIELD_LINE_TYPE)) {
            float line = bundle.getFloat(Cue.FIELD_LINE);
            intValue = bundle.getInt(Cue.FIELD_LINE_TYPE);
            builder.setLine(line, intValue);
        }

        if (bundle.containsKey(Cue.FIELD_LINE_ANCHOR)) {
            intValue = bundle.getInt(Cue.FIELD_LINE_ANCHOR);
            builder.setLineAnchor(intValue);
        }

        if (bundle.containsKey(Cue.FIELD_POSITION)) {
            float position = bundle.getFloat(Cue.FIELD_POSITION);
            builder.setPosition(position);
        }

        if (bundle.containsKey(Cue.FIELD_POSITION_ANCHOR)) {
            intValue = bundle.getInt(Cue.FIELD_POSITION_ANCHOR);
            builder.setPositionAnchor(intValue);
        }

        // Follows the same pairing rule as the line: the size and the size type must both be
        // present.
        if (bundle.containsKey(Cue.FIELD_TEXT_SIZE) && bundle.containsKey(Cue.FIELD_TEXT_SIZE_TYPE)) {
            float textSize = bundle.getFloat(Cue.FIELD_TEXT_SIZE);
            intValue = bundle.getInt(Cue.FIELD_TEXT_SIZE_TYPE);
            builder.setTextSize(textSize, intValue);
        }

        float floatValue;
        if (bundle.containsKey(Cue.FIELD_SIZE)) {
            floatValue = bundle.getFloat(Cue.FIELD_SIZE);
            builder.setSize(floatValue);
        }

        if (bundle.containsKey(Cue.FIELD_BITMAP_HEIGHT)) {
            floatValue = bundle.getFloat(Cue.FIELD_BITMAP_HEIGHT);
            builder.setBitmapHeight(floatValue);
        }

        // Must run before the clear below: with a color stored but the set flag absent or false,
        // the color is first set and then cleared, so the flag decides.
        if (bundle.containsKey(Cue.FIELD_WINDOW_COLOR)) {
            intValue = bundle.getInt(Cue.FIELD_WINDOW_COLOR);
            builder.setWindowColor(intValue);
        }

        // A missing flag counts as false and clears any window color.
        if (!bundle.getBoolean(Cue.FIELD_WINDOW_COLOR_SET, false)) {
            builder.clearWindowColor();
        }

        if (bundle.containsKey(Cue.FIELD_VERTICAL_TYPE)) {
            intValue = bundle.getInt(Cue.FIELD_VERTICAL_TYPE);
            builder.setVerticalType(intValue);
        }

        if (bundle.containsKey(Cue.FIELD_SHEAR_DEGREES)) {
            float shearDegrees = bundle.getFloat(Cue.FIELD_SHEAR_DEGREES);
            builder.setShearDegrees(shearDegrees);
        }

        return builder.build();
    }

    @Override
    public final Object apply(Object a0) {
        // Type 3 goes to ge and every other type to pe; the input must be a tl either way.
        switch (type) {
            case 3: return com.applovin.impl.ge.oOooooo((com.applovin.impl.tl) a0);
            default: return com.applovin.impl.pe.ooooooo((com.applovin.impl.tl) a0);
        }
    }

    public TypedBundleAdapter(int type) {
        this.type = type;
    }
}
