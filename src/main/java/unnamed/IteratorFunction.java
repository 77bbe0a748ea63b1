/*
 * Guava Function that casts its argument to Iterable and returns a new iterator over it.
 */
package unnamed;

import com.google.common.base.Function;

public final class IteratorFunction implements Function {
    @Override // com.google.common.base.Function, java.util.function.Function
    public final Object apply(Object obj) {
        return ((Iterable) obj).iterator();
    }
}
