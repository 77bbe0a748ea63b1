/*
 * Chooses once, during class initialization, which counter type createCounter hands out. The
 * static block test-constructs a LongAdderCounter; if that works, the supplier makes
 * LongAdderCounters, otherwise AtomicCounters. Each createCounter call returns a new, independent
 * counter.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicLong;

@GwtCompatible(emulated = true)
public final class CounterSupplier {

    public static final Supplier<LongAccumulator> COUNTER_FACTORY;

    static {
        Supplier factory;
        try {
            // The probe instance is discarded; its only purpose is to throw here if
            // LongAdderCounter can't be built.
            new LongAdderCounter();
            factory =
                    new Supplier() {
                        @Override
                        public final Object get() {
                            return new LongAdderCounter();
                        }
                    };
        } catch (Throwable ignored) {
            // Any Throwable lands here, errors included, so class loading failures also select the
            // fallback.
            factory =
                    new Supplier() {
                        @Override
                        public final Object get() {
                            return new AtomicCounter();
                        }
                    };
        }

        COUNTER_FACTORY = factory;
    }

    public static LongAccumulator createCounter() {
        return COUNTER_FACTORY.get();
    }

    /**
     * Backed by one AtomicLong, so add, increment and sum are each single atomic operations.
     */
    public static final class AtomicCounter extends AtomicLong implements LongAccumulator {

        @Override
        public final void add(long value) {
            getAndAdd(value);
        }

        @Override
        public final long sum() {
            return get();
        }

        @Override
        public final void increment() {
            getAndIncrement();
        }
    }
}
