/*
 * Implements six callback interfaces in one class, so a single object can serve as whichever
 * callback a caller needs. Each callback method works from the one stored target, cast to the type
 * that callback expects. Only invoke() reads type: 0 updates a media3 player listener from a
 * state, 3 reports a player error, 4 reports device volume, and any other value reports DRM keys
 * loaded. The other methods ignore type, so the target must match the interface the object is
 * actually used through.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ExtractorsFactory;

import app.vellatec.ringtone.maker.ui.download.fragment.DownloadParentFragment;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

import ralveza.training.localize.helper.LocaleHelperActivity;

public final class MultiEventListener implements ListenerSet.Event, ProgressiveMediaExtractor.Factory,
        TabLayoutMediator.TabConfigurationStrategy, com.google.android.exoplayer2.util.ListenerSet.Event, NodeVisitor,
        NativeAd.OnNativeAdLoadedListener {

    // Selects which event invoke() delivers.
    public final int type;

    /**
     * Its runtime type depends on the callback in use, for example a StringBuilder for head() or a
     * DownloadParentFragment for onConfigureTab(); a mismatch throws ClassCastException.
     */
    public final Object target;

    public MultiEventListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // The stored target must be an ExtractorsFactory; the player id is passed on unchanged.
        return ProgressiveMediaSource.Factory.ooooooo((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final void head(Node node, int depth) {
        // jsoup calls this as a traversal first reaches each node. The target must be a
        // StringBuilder, which is passed on with the node and its depth.
        Element.Ooooooo((StringBuilder) this.target, node, depth);
    }

    @Override
    public final void invoke(Object listener) {
        // Values 1 and 2 have no case of their own, so they fall to the DRM branch along with
        // every other unlisted value.
        switch (this.type) {
            case 0:
                SimpleBasePlayer.oOoOOoo((SimpleBasePlayer.State) this.target, (Player.Listener) listener);
                return;
            case 3: {
                PlaybackParamsHolder holder = (PlaybackParamsHolder) this.target;
                com.google.android.exoplayer2.Player.Listener playerListener = (com.google.android.exoplayer2.Player.Listener) listener;
                int i = com.google.android.exoplayer2.ooooooo.OOoOooO;
                // The error is read from the holder at invoke time, so each listener sees the
                // holder's current playbackError.
                playerListener.onPlayerErrorChanged(holder.playbackError);
                return;
            }
            case 4: {
                // The state supplies both the volume and the mute flag, so listeners get them
                // together in one callback.
                com.google.android.exoplayer2.SimpleBasePlayer.State state = (com.google.android.exoplayer2.SimpleBasePlayer.State) this.target;
                ((com.google.android.exoplayer2.Player.Listener) listener).onDeviceVolumeChanged(state.deviceVolume, state.isDeviceMuted);
                return;
            }
            // Here the target must be an AnalyticsListener.EventTime.
            default:
                ((AnalyticsListener) listener).onDrmKeysLoaded((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        DownloadParentFragment.configureTab((DownloadParentFragment) this.target, tab, position);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        LocaleHelperActivity.handleNativeAdLoaded((LocaleHelperActivity) this.target, nativeAd);
    }
}
