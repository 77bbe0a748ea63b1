/*
 * Supplies a new, empty IdentityHashMap on each call, whose keys match by reference rather than by
 * equals.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.function.Supplier;

public final class IdentityMapSupplier
	implements Supplier<IdentityHashMap<Object, Object>> {
    @Override
    public final IdentityHashMap<Object, Object> get() {
        return new IdentityHashMap<>();
    }
}
