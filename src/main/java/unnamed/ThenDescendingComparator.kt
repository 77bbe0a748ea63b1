/*
 * Orders by comparator and breaks ties with descendingComparator in reverse.
 */
package unnamed

import java.util.Comparator

internal class ThenDescendingComparator<T>(
    private val comparator: Comparator<T>,
    private val descendingComparator: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val compare = comparator.compare(a, b)
        // Swapping b and a reverses the tie-breaker, so larger secondary values come first.
        return if (compare != 0) compare else descendingComparator.compare(b, a)
    }

}
