/*
 * Holds a per-thread boolean that reads false on each thread's first access.
 */
package unnamed;

public final class IsDispatchingFlag
	extends ThreadLocal<Boolean> {
    @Override
    public final Boolean initialValue() {
        return Boolean.valueOf(false);
    }
}
