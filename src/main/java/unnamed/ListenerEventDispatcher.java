/*
 * Bridges listener and callback interfaces to stored targets. invoke branches on the type code set
 * at construction: 0 sends a media3 State to SimpleBasePlayer.OoOOOoo, 2 sends a PlaybackState's
 * selected tracks to an exoplayer2 listener, and any other code sends timed metadata from an
 * exoplayer2 State. The token, navigation and canvas methods ignore the type and only cast the
 * target.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MenuItem;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import app.vellatec.ringtone.maker.MainFragment;

import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class ListenerEventDispatcher implements ListenerSet.Event, NavigationBarView.OnItemSelectedListener, com.google.android.exoplayer2.util.ListenerSet.Event, CanvasCompat.CanvasOperation, FirebaseInstanceIdInternal.NewTokenListener {

    public final int type;
    public final Object target;

    /**
     * Parameters come target first, then type, the reverse of the field order.
     */
    public ListenerEventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        int type = this.type;
        Object target = this.target;
        // Type 1, or any code other than 0 and 2, reaches the default branch, so its target must
        // be an exoplayer2 SimpleBasePlayer.State.
        switch (type) {
            case 0:
                SimpleBasePlayer.OoOOOoo((SimpleBasePlayer.State) target, (Player.Listener) obj);
                break;
            case 2:
                PlaybackState playbackState = (PlaybackState) target;
                com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
                int ignored = com.google.android.exoplayer2.ooooooo.OOoOooO;
                // Listeners get the tracks held in the track selector result of the captured
                // playback state.
                listener.onTracksChanged(playbackState.trackSelectorResult.tracks);
                break;
            default:
                com.google.android.exoplayer2.SimpleBasePlayer.State state = (com.google.android.exoplayer2.SimpleBasePlayer.State) target;
                ((com.google.android.exoplayer2.Player.Listener) obj).onMetadata(state.timedMetadata);
                break;
        }
    }

    @Override
    public final void onNewToken(String token) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
        // The new token is handed to OoOoooo on the stored messaging instance.
        messaging.OoOoooo(token);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean the helper returns decides whether the selection is accepted.
        return MainFragment.onPagerMenuItemSelected((MainFragment) this.target, menuItem);
    }

    @Override
    public final void run(Canvas canvas) {
        NavigationView.ooooooo((NavigationView) this.target, canvas);
    }
}
