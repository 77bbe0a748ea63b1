/*
 * A Runnable that links two futures through shared state. If the tracked future has finished, the
 * settable future is set to follow the delegate. Otherwise, if the input future was cancelled, run
 * tries to move the shared state from NOT_RUN to CANCELLED, and only when that move succeeds does
 * it cancel the tracked future.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureCompletionTask implements Runnable {
    public final com.google.common.util.concurrent.r future;
    public final SettableFuture settable;
    public final ListenableFuture delegate;
    public final ListenableFuture inputFuture;
    public final ExecutionSequencer.c state;

    public FutureCompletionTask(com.google.common.util.concurrent.r future, SettableFuture settableFuture, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ExecutionSequencer.c state) {
        this.future = future;
        this.settable = settableFuture;
        this.delegate = listenableFuture;
        this.inputFuture = listenableFuture2;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.common.util.concurrent.r future = this.future;
        if (future.isDone()) {
            this.settable.setFuture(this.delegate);
        } else if (this.inputFuture.isCancelled() && this.state.compareAndSet(ExecutionSequencer.b_2.NOT_RUN, ExecutionSequencer.b_2.CANCELLED)) {
            // false means any running work is not interrupted.
            future.cancel(false);
        }
    }
}
