/*
 * One adapter stands in for many single-method callback interfaces. The constructor stores a
 * target object and an integer kind, and each interface method casts target to the type it expects
 * and forwards the call. Only invoke reads kind. A given instance is usable only for the interface
 * whose cast matches its target, and a target of the wrong type fails with a ClassCastException
 * when that callback fires.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;

import app.vellatec.ringtone.maker.ui.videotoaudio.VideoToAudioFragment;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.material.search.SearchView;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements ActivityResultCallback, InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory, StatisticsCallback, SQLiteEventStore.ooooooo, com.google.android.exoplayer2.util.ListenerSet.Event, OnApplyWindowInsetsListener, ShapeAppearanceModel.CornerSizeUnaryOperator {
    /**
     * Receiver or captured value for whichever callback this instance serves. Its runtime type
     * must match the cast in the method that will be called.
     */
    public final Object target;
    /**
     * Picks the branch in invoke: 2 and 6 select specific events, and every other value falls to
     * the video-size event.
     */
    public final int kind;

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // The target is the bounds rectangle that the relative corner size is computed against.
        RectF matrixSymbolSize = (RectF) target;
        return RelativeCornerSize.createFromCornerSize(matrixSymbolSize, cornerSize);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 2 expects a media3 listener as obj, while the other branches expect an exoplayer2
        // listener, so the listener passed must match the kind.
        switch (kind) {
            case 2:
                SimpleBasePlayer.OOOoooo((SimpleBasePlayer.State) target, (Player.Listener) obj);
                return;
            case 6:
                // Reads the suppression reason from the stored playback state and passes it to the
                // listener.
                PlaybackState playbackstate = (PlaybackState) target;
                ((com.google.android.exoplayer2.Player.Listener) obj).onPlaybackSuppressionReasonChanged(playbackstate.playbackSuppressionReason);
                return;
            default:
                ((com.google.android.exoplayer2.Player.Listener) obj).onVideoSizeChanged(((com.google.android.exoplayer2.SimpleBasePlayer.State) target).videoSize);
                return;
        }
    }

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResultCallerKt.Ooooooo((Function1) target, obj);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(final InputContentInfoCompat inputContentInfoCompat, final int i, final Bundle bundle) {
        return InputConnectionCompat.ooooooo((View) target, inputContentInfoCompat, i, bundle);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.ooooooo((RandomTrackSelection.Factory) target, definition);
    }

    @Override // com.arthenica.mobileffmpeg.StatisticsCallback
    public final void apply(Statistics statistics) {
        // Forwards each FFmpeg statistics update, with the fragment, to the fragment's static
        // handler.
        VideoToAudioFragment.onFFmpegStatistics((VideoToAudioFragment) target, statistics);
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.ooooooo
    public final Object apply(final Object rawCursor) {
        // The cursor is consumed row by row from its current position; an empty cursor records
        // nothing.
        final Cursor cursor = (Cursor) rawCursor;
        final SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) target;
        while (cursor.moveToNext()) {
            // Each row is read as an int from column 0 and a string from column 1, and is recorded
            // as one drop with reason MESSAGE_TOO_OLD.
            sQLiteEventStore.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        // The return value is always null; this callback is used only for its side effect on the
        // store.
        return null;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.ooOoooo((SearchView) target, view, windowInsetsCompat);
    }
}
