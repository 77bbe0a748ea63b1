/*
 * Iterator extensions: forEach consumes the remaining elements through operation; withIndex wraps
 * the iterator in IndexingIterator.
 */
package unnamed

import kotlin.collections.IndexedValue

public inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit): Unit {
    for (element in this) operation(element)
}

public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> =IndexingIterator(this)
