/*
 * Read-only Map.Entry view that reads key and value from the wrapped entry on every call, so later
 * changes to the delegate show through; setValue still throws via AbstractMapEntry.
 */
package unnamed;

import java.util.Map;

public final class EntryWrapper extends AbstractMapEntry<Object, Object> {
    public final Map.Entry delegate;

    @Override // unnamed.AbstractMapEntry
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override // unnamed.AbstractMapEntry
    public final Object getValue() {
        return this.delegate.getValue();
    }

    public EntryWrapper(Map.Entry entry) {
        super();
        this.delegate = entry;
    }
}
