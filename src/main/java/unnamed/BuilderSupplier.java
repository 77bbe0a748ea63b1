/*
 * Defers creating a player component until get() is called. Type 0 asks ExoPlayer.Builder for a
 * value derived from the stored Context, and any other type returns the stored object cast to an
 * ExoPlayer 2 MediaSource.Factory.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class BuilderSupplier implements Supplier {
    public final int type;
    public final Object target;

    public BuilderSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return ExoPlayer.Builder.OoOOooo((Context) target);
            default:
                return (MediaSource.Factory) target;

        }
    }
}
