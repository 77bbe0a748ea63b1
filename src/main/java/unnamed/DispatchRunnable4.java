/*
 * Packs one of five deferred actions into a Runnable. kind selects the action, and target and
 * argument are cast to the types that action needs, so whoever builds it must pair them correctly
 * or run() throws ClassCastException. Kinds 0 and 1 forward to static helpers. Kind 2 reports
 * loaded DRM keys for a window index and period id. Kind 3 may store a value computed from a
 * format and register the target with its outer manager. Any other kind applies a thread
 * configuration and then runs a wrapped task.
 */
package unnamed;

import android.app.Activity;
import android.os.StrictMode;
import android.util.Pair;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A {@link Runnable} that performs one of several actions on a target and an argument.
 *
 * <p>The action is selected by {@code kind}.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable4(int kind, Object initiator,
                             Object obj) {
        this.kind = kind;
        this.target = initiator;
        this.argument = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.OooOooo((VideoRendererEventListener.EventDispatcher)this.target, (DecoderCounters)this.argument);
                break;
            case 1:
                com.applovin.impl.mediation.g.oOooOoo((com.applovin.impl.mediation.g)this.target, (Activity)this.argument);
                break;
            case 2:
                MediaSourceList.ooooooo holder = (MediaSourceList.ooooooo) this.target;
                // The pair's first is passed as the window index and its second as the period id,
                // in that order.
                Pair<Integer, MediaSource.MediaPeriodId> pair = (Pair<Integer, MediaSource.MediaPeriodId>) this.argument;
                holder.this$0.OOOoooo.onDrmKeysLoaded(pair.first, pair.second);
                break;
            case 3:
                DefaultDrmSessionManager.b_2 reference = (DefaultDrmSessionManager.b_2) this.target;
                Format format = (Format) this.argument;
                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                // Acts only when the manager's oOOOooo is non-zero and the reference's oOooooo
                // flag is false; otherwise the format is dropped. checkNotNull throws if the
                // manager's oOooOoo is null.
                if (defaultDrmSessionManager.oOOOooo != 0 && !reference.oOooooo) {
                    reference.Ooooooo = defaultDrmSessionManager.ooooooo(
                            Assertions.checkNotNull(defaultDrmSessionManager.oOooOoo),
                            reference.ooooooo,
                            format,
                            false);
                    defaultDrmSessionManager.ooOOooo.add(reference);
                }
                break;
            default:
                // Applies the thread priority and policy before running the task.
                ThreadConfig config = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.argument;
                android.os.Process.setThreadPriority(config.threadPriority);
                // A null policy leaves the thread's current StrictMode policy as it is, while the
                // priority is set every time.
                if (config.threadPolicy != null) {
                    StrictMode.setThreadPolicy(config.threadPolicy);
                }
                // The task runs on the calling thread after both settings, and they stay in effect
                // on that thread after it returns.
                runnable.run();
                break;
        }
    }
}
