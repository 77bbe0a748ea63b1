/*
 * Holder for two raw, mutable HashMaps that start empty.
 */
package unnamed;

import java.util.HashMap;

public final class PairedMaps {
    public final HashMap primary = new HashMap<>();
    public final HashMap secondary = new HashMap<>();
}
