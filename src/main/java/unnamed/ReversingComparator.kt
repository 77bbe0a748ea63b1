/*
 * Comparator that swaps its arguments; reversing it again returns the wrapped comparator itself.
 */
package unnamed

import java.util.Comparator

internal class ReversingComparator<T>(
    val comparator: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(b, a)
    }

    override fun reversed(): Comparator<T> = comparator
}
