/*
 * Listener-set event that reports a position discontinuity to a Player.Listener. It calls the
 * reason-only callback first and then the one with old and new positions, so listeners overriding
 * either form are notified.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangeEvent2 implements ListenerSet.Event {
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        listener.onPositionDiscontinuity(this.reason);
        listener.onPositionDiscontinuity(this.oldPosition, this.newPosition, this.reason);
    }

    /**
     * The parameters come as old position, new position, then reason, unlike the field order.
     */
    public PositionChangeEvent2(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int reason) {
        this.reason = reason;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }
}
