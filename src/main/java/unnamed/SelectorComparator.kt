/*
 * Compares items by passing both, with all selectors, to ComparisonHelper.compareValuesBy.
 */
package unnamed

import java.util.Comparator

internal class SelectorComparator<in T, V>(private vararg val selectors: (T) -> V?) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = ComparisonHelper.compareValuesBy(a, b, selectors)
}
