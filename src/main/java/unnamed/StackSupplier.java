/*
 * Supplies a new, empty Stack on each call, so no two callers share one.
 */
package unnamed;

import java.util.Stack;
import java.util.function.Supplier;

public final class StackSupplier
	implements Supplier<Stack<Object>> {
    @Override
    public final Stack<Object> get() {
        return new Stack<>();
    }
}
