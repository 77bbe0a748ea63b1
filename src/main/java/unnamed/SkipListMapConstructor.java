/*
 * Gives Gson a new, empty ConcurrentSkipListMap, a sorted concurrent map, on each construct()
 * call.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public final class SkipListMapConstructor implements
        ObjectConstructor {
    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }
}
