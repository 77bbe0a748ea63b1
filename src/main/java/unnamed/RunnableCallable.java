/*
 * Adapts a Runnable to a Callable: call runs it, then returns the fixed value; if run throws, the
 * exception propagates and no value is returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable running;
    public final Object value;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.running.run();
        return this.value;
    }

    public RunnableCallable(Runnable runnable, Object obj) {
        this.running = runnable;
        this.value = obj;
    }
}
