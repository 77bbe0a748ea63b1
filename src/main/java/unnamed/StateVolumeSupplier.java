/*
 * Returns a result that depends on kind. With 0 it passes a media3 player state to a static
 * SimpleBasePlayer helper; any other value returns a copy of an ExoPlayer state with the device
 * volume raised by one.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class StateVolumeSupplier
	implements Supplier<Object> {
    public final int kind;
    public final Object state;

    public StateVolumeSupplier(Object state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            default: {
                com.google.android.exoplayer2.SimpleBasePlayer.State player = (com.google.android.exoplayer2.SimpleBasePlayer.State) state;
                // A device volume of 4 yields a state with 5; no upper limit is applied here.
                return player.buildUpon().setDeviceVolume(player.deviceVolume + 1).build();
            }
            case 0: { return SimpleBasePlayer.OoOoooo((SimpleBasePlayer.State) state); }
        
	}
    }
}
