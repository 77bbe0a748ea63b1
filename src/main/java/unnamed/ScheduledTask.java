/*
 * Defers the scheduling of a periodic task until a result callback is supplied. schedule wraps the
 * task, the owning DelegatingScheduledExecutorService and the callback in a DispatchRunnable5 of
 * kind 2. It then submits that to the owner's scheduled executor with a fixed delay.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements ResultCallbacks.Scheduler {
    public final long initialDelay;
    public final DelegatingScheduledExecutorService owner;
    public final long period;
    public final Runnable task;
    public final TimeUnit unit;

    @Override
    public final ScheduledFuture schedule(ResultCallbacks.ResultCallback resultCallback) {
        long delay = this.initialDelay;
        long interval = this.period;
        TimeUnit timeUnit = this.unit;
        DelegatingScheduledExecutorService delegatingScheduledExecutorService = this.owner;
        // With a fixed delay, each run starts period units after the previous run finished, not
        // after it started. The returned future lets the caller cancel the repetition.
        return delegatingScheduledExecutorService.scheduledExecutor.scheduleWithFixedDelay(new DispatchRunnable5(delegatingScheduledExecutorService, this.task, 2, resultCallback), delay, interval, timeUnit);
    }

    public ScheduledTask(DelegatingScheduledExecutorService delegatingScheduledExecutorService, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.owner = delegatingScheduledExecutorService;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }
}
