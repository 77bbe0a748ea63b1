/*
 * Adapts one stored target to four callback interfaces: the media3 and ExoPlayer 2 listener-set
 * events, an activity-result callback, and an androidx Function. Only invoke() looks at type. The
 * other two methods cast target directly, so an instance works only for the interface its target
 * fits.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;

import app.vellatec.ringtone.maker.ui.download.fragment.DownloadFragment;

public final class MultiCallbackAdapter implements ListenerSet.Event, ActivityResultCallback<Boolean>, Function, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int type;
    public final Object target;

    public MultiCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        // Type 0 passes media3 Tracks to a SimpleBasePlayer helper, and type 3 reports playback
        // parameters. Any other type, including 1 and 2, reports playlist metadata from an
        // ExoPlayer 2 State.
        switch (type) {
            case 0:
                SimpleBasePlayer.OOOoOoo((Tracks) target, (Player.Listener) listener);
                break;

            case 3:
                PlaybackParamsHolder playbackParamsHolder = (PlaybackParamsHolder) target;
                com.google.android.exoplayer2.Player.Listener playerListener = (com.google.android.exoplayer2.Player.Listener) listener;
                int ignored = com.google.android.exoplayer2.ooooooo.OOoOooO;
                playerListener.onPlaybackParametersChanged(playbackParamsHolder.playbackParameters);
                break;
            default:
                com.google.android.exoplayer2.SimpleBasePlayer.State state = (com.google.android.exoplayer2.SimpleBasePlayer.State) target;
                ((com.google.android.exoplayer2.Player.Listener) listener).onPlaylistMetadataChanged(state.playlistMetadata);
        }
    }

    @Override
    public void onActivityResult(Boolean result) {
        // Forwards the boxed permission result, together with the fragment, to the fragment's
        // static handler.
        DownloadFragment.handleReadPermissionResult((DownloadFragment) target, result);
    }

    @Override
    public Object apply(Object trackData) {
        return com.applovin.impl.sdk.ad.b_2.ooOoOoo((com.applovin.impl.sdk.ad.b_2) target, (com.applovin.impl.tl) trackData);
    }
}
