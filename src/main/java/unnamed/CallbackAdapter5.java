/*
 * Adapts one stored target object to six callback interfaces; each method casts the target to the
 * type it needs, so an instance serves only the interface matching the object it was built with.
 * Only invoke reads type. The other methods forward to a RectF-relative corner size, a compressor
 * fragment's progress handler, a Kotlin function for activity results, and a progressive
 * downloader's progress handler.
 */
package unnamed;

import android.graphics.RectF;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;

import app.vellatec.ringtone.maker.ui.compressor.fragment.CompressorFragment;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter5 implements ActivityResultCallback, ListenerSet.Event, CacheWriter.ProgressListener, StatisticsCallback, com.google.android.exoplayer2.util.ListenerSet.Event, ShapeAppearanceModel.CornerSizeUnaryOperator {
    public final int type;
    public final Object target;

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        // Target must be a RectF here; the corner size is made relative to these bounds.
        RectF bounds = (RectF) this.target;
        RectF sharedRect = CornerBounds.rect;
        return RelativeCornerSize.createFromCornerSize(bounds, cornerSize);
    }

    @Override
    public final void invoke(Object obj) {
        // Type 1 treats target as a media3 player state and hands the listener to a static helper;
        // any other type treats it as an ExoPlayer 2 state and reports its audio attributes.
        switch (type) {
            case 1:
                SimpleBasePlayer.OooOOOo((SimpleBasePlayer.State) target, (Player.Listener) obj);
                return;
            default:
                com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
                listener.onAudioAttributesChanged(((com.google.android.exoplayer2.SimpleBasePlayer.State) target).audioAttributes);
                return;
        }
    }

    public CallbackAdapter5(Object t, int i) {
        this.type = i;
        this.target = t;
    }

    @Override
    public final void apply(Statistics statistics) {
        // Each statistics update is passed, with the fragment, to its static save-progress
        // handler.
        CompressorFragment.postSaveProgressToUi((CompressorFragment) this.target, statistics);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultCallerKt.ooooooo((Function1) this.target, obj);
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.ooooooo((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }
}
