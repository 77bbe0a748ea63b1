/*
 * Captures a new position, an old position and an int flag value as a listener-set event. Each
 * time it is invoked with a listener, it passes all four to a static SimpleBasePlayer helper, so
 * every listener receives the same captured values.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PositionChangeEvent
        implements ListenerSet.Event<Player.Listener> {
    public final int eventFlags;
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;

    public PositionChangeEvent(Player.PositionInfo newPosition, Player.PositionInfo oldPosition, int eventFlags) {
        this.eventFlags = eventFlags;
        this.newPosition = newPosition;
        this.oldPosition = oldPosition;
    }

    @Override
    public final void invoke(Player.Listener listener) {
        SimpleBasePlayer.oOoOooo(this.eventFlags, this.newPosition, this.oldPosition, listener);
    }
}
