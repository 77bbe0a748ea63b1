/*
 * Empty abstract ImmutableCollection base that only carries the emulated GWT-compatibility
 * annotation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableCollection;

@GwtCompatible(emulated = true)
public abstract class EmulatedImmutableCollection<E> extends ImmutableCollection<E> {

}
