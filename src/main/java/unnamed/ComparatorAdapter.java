/*
 * A single Comparator whose behaviour is fixed at construction by kind, delegating to one of three
 * type-specific comparison helpers.
 */
package unnamed;

import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator
{
    public final int kind;

    public ComparatorAdapter(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        // Kind 2 compares DefaultTrackSelector.d values, kind 1 compares com.applovin.impl.f9
        // values, and any other kind compares BaseUrl values; both arguments must be of the chosen
        // type.
        switch (this.kind) {
            case 2: {
                return DefaultTrackSelector.d.oOooooo((DefaultTrackSelector.d)o, (DefaultTrackSelector.d)o2);
            }
            case 1: {
                return com.applovin.impl.f2.ooooooo((com.applovin.impl.f9)o, (com.applovin.impl.f9)o2);
            }
            default: {
                return BaseUrlExclusionList.ooooooo((BaseUrl)o, (BaseUrl)o2);
            }
        }
    }
}
