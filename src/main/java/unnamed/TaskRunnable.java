/*
 * Runs one of three deferred actions chosen by type, using three stored objects as arguments. Code
 * 0 passes a Format and a decoder reuse evaluation to the audio event dispatcher. Code 1 hands a
 * runnable and a callback to a holder's executor. Any other code calls a Callable to get a Task
 * and chains its completion into a TaskCompletionSource.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * type is the third constructor parameter, and the remaining three fill first, second and
     * third in order.
     */
    public TaskRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.OOOoooo((AudioRendererEventListener.EventDispatcher) obj3, (Format) obj2, (DecoderReuseEvaluation) obj);
                return;
            case 1:
                ExecutorHolder holder = (ExecutorHolder) obj3;
                Runnable runnable = (Runnable) obj2;
                TaskQueue.Callback callback = (TaskQueue.Callback) obj;
                holder.getClass();
                // The runnable and callback are wrapped in a DispatchRunnable of kind 4 and run on
                // the holder's executor rather than on the current thread.
                holder.executor.execute(new DispatchRunnable(4, runnable, callback));
                return;
            default:
                Callable callable = (Callable) obj3;
                Executor executor = (Executor) obj2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                ExecutorService executorService = Utils.ooooooo;
                try {
                    ((Task) callable.call()).continueWith(executor, new CompletionContinuation(taskCompletionSource, 6));
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
        }
    }
}
