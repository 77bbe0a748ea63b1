/*
 * One callback class that implements five unrelated single-method interfaces. Each method casts
 * the stored target to the type it expects and passes it, with the call's argument, to a static
 * helper or method. An instance works only through the interface that matches its target's type;
 * calling any other method throws ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import app.vellatec.ringtone.maker.ui.download.fragment.DownloadFragment;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.regex.Pattern;

import galrovan.merge.MultipleMergeAudioView;
import galrovan.merge.WaveformViewMerge;

public final class ForwardingCallback implements ListenerSet.Event, ActivityResultCallback, Function, MediaCodecUtil.ScoreProvider, WaveformViewMerge.WaveformListener {

    public final Object target;

    public ForwardingCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.OOoOoOo((MediaMetadata) this.target, (Player.Listener) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The target must be a DownloadFragment, and the activity result must be a Boolean.
        DownloadFragment.handleWritePermissionResult((DownloadFragment) this.target, (Boolean) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.OooOOoo((com.applovin.impl.sdk.ad.b_2) this.target, (com.applovin.impl.tl) obj);
    }

    @Override
    public final int getScore(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.ooooooo;
        // Scores 1 when the codec can functionally handle the stored format, otherwise 0.
        return mediaCodecInfo.isFormatFunctionallySupported(format) ? 1 : 0;
    }

    @Override
    public final void singleTap(float f) {
        // The tapped x position goes to the merge view's selection helper.
        MultipleMergeAudioView.selectViewAtPosition((MultipleMergeAudioView) this.target, f);
    }
}
