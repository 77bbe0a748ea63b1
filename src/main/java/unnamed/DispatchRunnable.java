/*
 * Defers one of three calls until run, picked by kind: a DRM event-dispatcher call with a
 * listener, delivery of an ad event to a listener set, or copying a finished input future's
 * outcome into an aggregate future. The fields are fixed at construction and read afresh on each
 * run.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Logger;

public final class DispatchRunnable
	implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Passed unchanged to whichever call kind selects; in the default branch it is the slot that
     * goes to the aggregate together with the input's value.
     */
    public final int intArg;

    public DispatchRunnable(int intArg, Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.intArg = intArg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int intArg = this.intArg;
        Object argument = this.argument;
        Object target = this.target;
        switch(kind) {
            case 0: {
                DrmSessionEventListener.EventDispatcher.Ooooooo((DrmSessionEventListener.EventDispatcher) target,
                        (DrmSessionEventListener) argument, intArg);
                return;
            }
            case 1: {
                com.applovin.impl.hc.ooooooo((CopyOnWriteArraySet) target, intArg, (com.applovin.impl.hc.a_2) argument);
                return;
            }
            default: {
                // Completes the aggregate future with the result of the finished input future
                com.google.common.util.concurrent.e aggregate = (com.google.common.util.concurrent.e) target;
                // The input must already be done, because Futures.getDone throws
                // IllegalStateException otherwise; the Throwable handler below passes that
                // exception on to the aggregate.
                Future input = (ListenableFuture) argument;
                Logger logger = com.google.common.util.concurrent.e.oOOOooo;
                try {
                    // A cancelled input cancels the whole aggregate without interrupting it, after
                    // the aggregate's field has been cleared.
                    if (input.isCancelled()) {
                        aggregate.OOoOooo = null;
                        aggregate.cancel(false);
                    } else {
                        try {
                            aggregate.OooOooo(intArg, Futures.getDone(input));
                        } catch (ExecutionException executionException) {
                            // Unwraps the ExecutionException, so the aggregate records the input's
                            // own failure rather than the wrapper.
                            aggregate.ooOOooo(executionException.getCause());
                        } catch (Throwable throwable) {
                            aggregate.ooOOooo(throwable);
                        }
                    }
                } finally {
                    // Sits in finally, so this step runs after every input, whether it succeeded,
                    // failed or was cancelled.
                    aggregate.oOoOooo(null);
                }
                return;
            }
        }
    }

    /**
     * Builds the listener-set kind directly: kind is fixed at 1 and the arguments go into the
     * matching fields.
     */
    public DispatchRunnable(CopyOnWriteArraySet listeners, int i, com.applovin.impl.hc.a_2 event) {
        this.kind = 1;
        this.target = listeners;
        this.intArg = i;
        this.argument = event;
    }
}
