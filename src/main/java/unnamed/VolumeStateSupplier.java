/*
 * Supplier whose get copies the captured State through buildUpon, sets the captured volume and
 * builds the result. Example: a state at volume 1.0 with volume 0.5 yields a state at 0.5.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class VolumeStateSupplier implements Supplier {

    public final SimpleBasePlayer.State state;
    public final float volume;

    public VolumeStateSupplier(SimpleBasePlayer.State state, float volume) {
        this.state = state;
        this.volume = volume;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        SimpleBasePlayer.State.Builder builder = this.state.buildUpon().setVolume(this.volume);
        return builder.build();
    }
}
