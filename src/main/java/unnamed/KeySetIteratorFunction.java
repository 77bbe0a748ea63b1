/*
 * Maps a Map to an iterator over its key set; a non-Map input throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Map;

public final class KeySetIteratorFunction implements Function {
    @Override
    public final Object apply(Object map) {
        return ((Map)map).keySet().iterator();
    }
}
