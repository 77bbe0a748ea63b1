/*
 * ListenerSet event that reports the skip-silence flag captured at construction to each listener
 * through onSkipSilenceEnabledChanged; each listener it receives must be a Player.Listener.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SkipSilenceEvent implements ListenerSet.Event {

    public final boolean skipSilenceEnabled;

    public SkipSilenceEvent(boolean enabled) {
        this.skipSilenceEnabled = enabled;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
    }
}
