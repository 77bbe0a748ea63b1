/*
 * Supplier that defers a call to SimpleBasePlayer.oOOOooo until get is invoked. It passes the
 * captured state's playlist along with a fixed index and position.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

public final class PlaybackStateSupplier2 implements Supplier {

    public final SimpleBasePlayer.State state;
    public final int currentIndex;
    public final long positionMs;

    public PlaybackStateSupplier2(SimpleBasePlayer.State state, int i, long j) {
        this.state = state;
        this.currentIndex = i;
        this.positionMs = j;
    }

    @Override
    public final Object get() {
        SimpleBasePlayer.State state = this.state;
        ImmutableList<SimpleBasePlayer.MediaItemData> immutableList = state.playlist;
        // The playlist is read at get time, but from the same final state captured at
        // construction.
        return SimpleBasePlayer.oOOOooo(currentIndex, positionMs, state, immutableList);
    }
}
