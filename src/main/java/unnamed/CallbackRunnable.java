/*
 * Defers one callback that takes a single argument. The constructor stores an action id, a target
 * and an argument, and run() casts both objects to the types that id expects before handing them
 * to the matching static method. Ids other than 0 to 3 take the default branch, which notifies an
 * audio event listener directly.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;

public final class CallbackRunnable implements Runnable {

    // Selects which callback run() delivers.
    public final int actionId;

    public final Object target;

    /**
     * Passed through unchanged; its runtime type must fit the chosen branch, such as a Typeface
     * for 0 or a DecoderCounters for the default.
     */
    public final Object argument;

    public CallbackRunnable(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ResourcesCompat.FontCallback.Ooooooo((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.ooooooo((AudioRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.OoOoooo((VideoRendererEventListener.EventDispatcher) this.target, (VideoSize) this.argument);
                return;
            case 3:
                com.applovin.impl.q1.a_2.Ooooooo((com.applovin.impl.q1.a_2) this.target, (String) this.argument);
                return;
            default:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target;
                // The dispatcher's listener field is read when the runnable runs, not when it is
                // built, so it must be set by then.
                Util.castNonNull(eventDispatcher.Ooooooo).onAudioEnabled((DecoderCounters) this.argument);
                return;
        }
    }
}
