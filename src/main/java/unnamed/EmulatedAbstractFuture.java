/*
 * Abstract Guava AbstractFuture subtype that adds nothing and is marked GWT-compatible with
 * emulation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;

@GwtCompatible(emulated = true)
public abstract class EmulatedAbstractFuture<V> extends AbstractFuture<V> {
}
