/*
 * Produces a player-related object on each get(), chosen by type. Type 0 derives a value from a
 * media3 SimpleBasePlayer.State through a static helper, type 1 builds a DefaultRenderersFactory
 * from a Context, and any other type reads a field of an ExoPlayerImplInternal.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.SimpleBasePlayer;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.common.base.Supplier;

public final class ComponentSupplier implements Supplier {
    public final int type;

    public final Object target;

    public ComponentSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return SimpleBasePlayer.ooOOooo((SimpleBasePlayer.State) target);
            case 1:
                Context context = (Context) target;
                // Each call returns a new factory; nothing is cached between calls.
                return new DefaultRenderersFactory(context);
            default:
                return ((ExoPlayerImplInternal) target).OooOOoo;
        }
    }
}
