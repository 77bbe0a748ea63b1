/*
 * Listener event that passes the stored volume to each exoplayer2 Player.Listener through
 * onVolumeChanged.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VolumeChangedEvent implements ListenerSet.Event {

    public final float volume;

    public VolumeChangedEvent(float f) {
        this.volume = f;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onVolumeChanged(this.volume);
    }
}
