/*
 * Comparator whose mode is fixed at construction. Mode 0 compares Formats with
 * BaseTrackSelection.ooooooo, and any other mode compares DefaultTrackSelector.d elements with
 * d.oOooooo.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class TrackComparator implements Comparator {

    public final int mode;

    public TrackComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        switch (this.mode) {
            case 0:
                // These casts throw ClassCastException when the elements don't match the type for
                // the mode.
                result = BaseTrackSelection.ooooooo((Format) first, (Format) second);
                break;
            default:
                result = DefaultTrackSelector.d.oOooooo((DefaultTrackSelector.d) first, (DefaultTrackSelector.d) second);
        }
        return result;
    }

}
