/*
 * Builds a new SimpleBasePlayer.State from the stored one, with the player error cleared and the
 * playback state reset.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier(SimpleBasePlayer.State state) {
        this.state = state;
    }

    @Override
    public final Object get() {
        SimpleBasePlayer.State state = this.state;
        // The state becomes 4 (STATE_ENDED) when the timeline is empty and 2 (STATE_BUFFERING)
        // otherwise.
        return state.buildUpon()
                .setPlayerError(null)
                .setPlaybackState(state.timeline.isEmpty() ? 4 : 2)
                .build();
    }
}
