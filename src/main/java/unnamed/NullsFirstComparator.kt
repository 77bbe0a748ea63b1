/*
 * Sorts nulls first and delegates non-null pairs to the wrapped comparator.
 */
package unnamed

import java.util.Comparator

internal class NullsFirstComparator<T : Any>(private val comparator: Comparator<T>) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = when {
        // Also catches two nulls, so they compare equal.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> comparator.compare(a, b)
    }

}
