/*
 * An abstract base that passes a CompactLinkedHashMap to the constructor of
 * com.google.common.collect.f.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class SerializedMapBase<K, V> extends com.google.common.collect.f<K, V> {
    public SerializedMapBase(CompactLinkedHashMap delegate) {
        super(delegate);
    }
}
