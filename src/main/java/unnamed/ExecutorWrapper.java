/*
 * Turns a Handler or a SimpleBasePlayer into an Executor, chosen by kind. Kind 0 always posts the
 * task to the Handler, so the task runs later even when the caller is on that Handler's thread.
 * Any other kind uses the player's HandlerWrapper and runs the task right away when the caller is
 * already on that looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {

    public final int kind;

    public final Object target;

    public ExecutorWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Handler) obj).post(runnable);
                return;
            default:
                HandlerWrapper handler = ((SimpleBasePlayer) obj).oOooooo;
                // Run directly when already on the player's looper.
                if (handler.getLooper() == Looper.myLooper()) {
                    runnable.run();
                } else {
                    handler.post(runnable);
                }
                return;
        }
    }
}
