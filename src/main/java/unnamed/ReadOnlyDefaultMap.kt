/*
 * Wraps a map and passes every Map member straight to it. The only addition is getOrCompute, which
 * returns the default function's result for absent keys without storing that result.
 */
package unnamed

/**
 * Read-only view of a map whose [getOrCompute] falls back to a default
 * function for keys the map does not contain.
 */
class ReadOnlyDefaultMap<K, V>(
    private val map: Map<K, V>,
    private val default: (K) -> V
) : DefaultingMap<K, V> {


    @Suppress("UNCHECKED_CAST")
    override fun getOrCompute(key: K): V {
        // A null from get is ambiguous, so containsKey separates a key mapped to null, which
        // returns null, from a missing key. A missing key calls default again on every lookup.
        val value = map.get(key)
        if (value == null && !map.containsKey(key)) {
            return default(key)
        }
        return value as V
    }

    override fun getBackingMap(): Map<K, V> {
        return map
    }

    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return map.containsValue(value)
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = map.entries

    /**
     * Equality, hash code and string form all come from the wrapped map, so a wrapper compares
     * equal to a plain map holding the same entries.
     */
    override fun equals(other: Any?): Boolean {
        return map == other
    }

    override fun get(key: K): V? {
        return map[key]
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override val keys: Set<K>
        get() = map.keys

    override val size: Int
        get() = map.size

    override fun toString(): String {
        return map.toString()
    }

    override val values: Collection<V>
        get() = map.values

}
