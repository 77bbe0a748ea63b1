/*
 * Wraps another ThreadFactory and adjusts each thread it creates: its name from a format string
 * and counter, its daemon flag, its priority and its uncaught-exception handler. Each setting is
 * applied only when its field is non-null, so unset options keep what the delegate gave.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public final String nameFormat;

    /**
     * Shared across calls; getAndIncrement keeps the numbers unique even when threads are created
     * concurrently.
     */
    public final AtomicLong threadCount;

    public final Boolean daemon;

    public final Integer priority;

    public final Thread.UncaughtExceptionHandler exceptionHandler;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        String str = this.nameFormat;
        if (str != null) {
            AtomicLong atomicLong = this.threadCount;
            Objects.requireNonNull(atomicLong);
            // Example: format "worker-%d" with the counter at 3 names this thread worker-3 and
            // moves the counter to 4. A format without a counter makes requireNonNull throw.
            newThread.setName(String.format(Locale.ROOT, str, Long.valueOf(atomicLong.getAndIncrement())));
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            newThread.setDaemon(bool.booleanValue());
        }
        Integer num = this.priority;
        if (num != null) {
            newThread.setPriority(num.intValue());
        }
        Thread.UncaughtExceptionHandler handler = this.exceptionHandler;
        if (handler != null) {
            newThread.setUncaughtExceptionHandler(handler);
        }
        return newThread;
    }

    public NamedThreadFactory(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool, Integer num, Thread.UncaughtExceptionHandler handler) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        this.threadCount = atomicLong;
        this.daemon = bool;
        this.priority = num;
        this.exceptionHandler = handler;
    }
}
