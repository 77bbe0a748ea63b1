/*
 * Executor that forwards each task to a delegate. When the delegate rejects the task, it fails the
 * stored future with the RejectedExecutionException instead of throwing to the caller.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.FluentFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FailSafeExecutor implements Executor
{
    public final Executor delegate;
    public final AbstractFuture future;
    
    @Override
    public final void execute(final Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        }
        catch (RejectedExecutionException ex) {
            // The rejected runnable is never run, so the future's failure is the only sign of the
            // rejection.
            this.future.setException(ex);
        }
    }
    
    public FailSafeExecutor(final Executor delegate, final FluentFuture.ooooooo future) {
        this.delegate = delegate;
        this.future = future;
    }
}
