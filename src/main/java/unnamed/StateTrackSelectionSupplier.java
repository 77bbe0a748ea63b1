/*
 * Returns a copy of the stored player state with its track selection parameters replaced by the
 * stored parameters. Each get builds a new state and leaves the stored state unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.base.Supplier;

public final class StateTrackSelectionSupplier
        implements Supplier<SimpleBasePlayer.State> {
    public final SimpleBasePlayer.State state;
    public final TrackSelectionParameters parameters;

    public StateTrackSelectionSupplier(SimpleBasePlayer.State state, TrackSelectionParameters parameters) {
        this.state = state;
        this.parameters = parameters;
    }

    @Override
    public final SimpleBasePlayer.State get() {
        return this.state.buildUpon().setTrackSelectionParameters(this.parameters).build();
    }
}
