/*
 * Closed range over any Comparable type in which every empty range (start greater than
 * endInclusive) equals every other empty one; otherwise equality and hashing follow both
 * endpoints.
 */
package unnamed

import kotlin.ranges.ClosedRange

class ComparableRange<T : Comparable<T>>(
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T> {

    override fun hashCode(): Int {
        // Every empty range hashes to -1, so hashCode agrees with equals, where 5..3 and 9..1
        // count as equal.
        return if (isEmpty()) {
            -1
        } else {
            31 * start.hashCode() + endInclusive.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only another ComparableRange can be equal. A different ClosedRange with the same bounds
        // is not.
        if (other is ComparableRange<*>) {
            if (this.isEmpty() && other.isEmpty()) {
                return true
            } else {
                if (start != other.start) {
                    return false
                } else if (endInclusive != other.endInclusive) {
                    return false
                } else {
                    return true
                }
            }
        }
        return false
    }

    override fun toString() = "$start..$endInclusive"
}
