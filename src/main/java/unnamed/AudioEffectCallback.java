/*
 * Receives the result of an asynchronous mobile-ffmpeg execution and passes the execution id and
 * return code, along with the stored view, path, duration and callback, to a static handler on one
 * of two view classes. kind picks the handler, so the stored view must be the matching subclass.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import kotlin.jvm.functions.Function1;

import galrovan.insert.InsertAudioView;
import galrovan.mix.MixAudioView;

/**
 * Forwards the result of an FFmpeg execution to the view that started it.
 */
public final class AudioEffectCallback implements ExecuteCallback {
    /** kind selects the view: 0 => InsertAudioView, otherwise MixAudioView. */
    public final int kind;
    public final ConstraintLayout view;
    public final String path;
    public final long duration;
    public final Function1 callback;

    public AudioEffectCallback(ConstraintLayout view, String path, long duration, Function1 callback, int kind) {
        this.kind = kind;
        this.view = view;
        this.path = path;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        // When kind is 0, view must really be an InsertAudioView; for any other kind it must be a
        // MixAudioView, or the cast throws ClassCastException.
        switch (kind) {
            case 0: 
                InsertAudioView.invokeLoadFromFileLambda((InsertAudioView)this.view, this.path, this.duration, this.callback, executionId, returnCode);
                break;
            default:
                MixAudioView.handleExecuteResult((MixAudioView)this.view, this.path, this.duration, this.callback, executionId, returnCode);
                break;
        }
    }
}
