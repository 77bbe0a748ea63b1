/*
 * Forwards Set calls to the wrapped set through delegate(). Only add and addAll are overridden,
 * and both throw UnsupportedOperationException. All other calls, including removals, reach the
 * backing set.
 */
package unnamed;

import com.google.common.collect.ForwardingSet;

import java.util.Collection;
import java.util.Set;

public final class UnmodifiableForwardingSet extends ForwardingSet {
   public final Set backingSet;

   @Override
   public final Set<Object> delegate() {
      return this.backingSet;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   public UnmodifiableForwardingSet(Set set) {
      this.backingSet = set;
   }
}
