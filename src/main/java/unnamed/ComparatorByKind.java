/*
 * Compares two objects with one of two orderings, chosen by kind. Kind 0 delegates to a static
 * method on DefaultTrackSelector.d, and any other kind orders Double values.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return DefaultTrackSelector.d.OOooooo((DefaultTrackSelector.d) obj, (DefaultTrackSelector.d) obj2);
            default:
                // Double.compareTo puts NaN above every other value and -0.0 below 0.0.
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}
