/*
 * Gives a plain ExecutorService a ScheduledExecutorService interface. The four schedule methods
 * wrap a scheduler object, built from this service, the command and its timing, in a
 * DelegatingScheduledFuture. Calls to submit, invokeAll, invokeAny and execute, and the shutdown
 * queries, go straight to the wrapped executor. Shutdown through this wrapper is refused, so it
 * must go through the wrapped executor itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingScheduledExecutorService implements ScheduledExecutorService {

    /**
     * Runs every submitted and executed task; isShutdown, isTerminated and awaitTermination also
     * report its state.
     */
    public final ExecutorService executor;
    /**
     * Not read by any method in this class itself. The scheduler objects built below receive this
     * service, whose public field exposes it.
     */
    public final ScheduledExecutorService scheduledExecutor;

    public DelegatingScheduledExecutorService(ExecutorService executor,
            ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    /**
     * Timing is handled by FixedRateScheduler, which receives this service, the command and its
     * arguments unchanged; the caller gets it back wrapped as a ScheduledFuture.
     */
    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command,
            long initialDelay, long period, TimeUnit unit) {
        return new DelegatingScheduledFuture<>(
                new FixedRateScheduler(this, command, initialDelay, period, unit));
    }

    /**
     * Differs from scheduleAtFixedRate only in using FixedDelayScheduler. Under the
     * ScheduledExecutorService contract, the delay counts from the end of one run to the start of
     * the next.
     */
    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command,
            long initialDelay, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture<>(
                new FixedDelayScheduler(this, command, initialDelay, delay, unit));
    }

    /**
     * One-shot variant for a Callable, so the returned future is typed with the Callable's result
     * type V.
     */
    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> command, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture<>(
                new CallableScheduler(this, command, delay, unit));
    }

    /**
     * One-shot Runnable variant; its future carries no result type.
     */
    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture<>(
                new RunnableScheduler(this, command, delay, unit));
    }

    /**
     * Always throws, so code that treats this as an ordinary executor and shuts it down fails
     * here.
     */
    @Override
    public final void shutdown() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public final List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    /**
     * Reports the wrapped executor's state, because this wrapper itself can never be shut down.
     */
    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    /**
     * Submissions bypass the scheduler objects and run whenever the wrapped executor takes them.
     */
    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        return executor.submit(task, result);
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks,
            long timeout, TimeUnit unit) throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return executor.invokeAny(tasks);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks,
            long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    /**
     * Hands the command straight to the wrapped executor with no delay.
     */
    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }

}
