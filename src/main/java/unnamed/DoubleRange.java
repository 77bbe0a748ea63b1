/*
 * Closed range of doubles implementing Kotlin's ClosedFloatingPointRange. Membership, comparison,
 * equality and the text form are all derived from the two stored bounds.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleRange implements ClosedFloatingPointRange
{
    public final double start;
    public final double endInclusive;
    
    @Override
    public final boolean contains(final Comparable comparable) {
        // Boxed values are read through Number, so any other Comparable throws ClassCastException;
        // a NaN value fails both comparisons and is never contained.
        final double value = ((Number)comparable).doubleValue();
        return value >= this.start && value <= this.endInclusive;
    }
    
    @Override
    public final boolean equals(@Nullable final Object o) {
        boolean b = o instanceof DoubleRange;
        if (b) {
            // Two empty ranges count as equal whatever their bounds, so DoubleRange(2, 1) equals
            // DoubleRange(5, 0); otherwise both bounds must match exactly.
            if (!this.isEmpty() || !((DoubleRange)o).isEmpty()) {
                b = false;
                if (this.start != ((DoubleRange)o).start || this.endInclusive != ((DoubleRange)o).endInclusive) {
                    return b;
                }
            }
            b = true;
        }
        return b;
    }
    
    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }
    
    @Override
    public final Comparable getStart() {
        return this.start;
    }
    
    @Override
    public final int hashCode() {
        int hash;
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges alike.
        if (this.isEmpty()) {
            hash = -1;
        }
        else {
            hash = Double.hashCode(this.start) * 31 + Double.hashCode(this.endInclusive);
        }
        return hash;
    }
    
    @Override
    public final boolean isEmpty() {
        // Written as a negated comparison so that a NaN bound also makes the range empty.
        return !(this.start <= this.endInclusive);
    }
    
    @Override
    public final boolean lessThanOrEquals(final Comparable comparable, final Comparable comparable2) {
        return ((Number)comparable).doubleValue() <= ((Number)comparable2).doubleValue();
    }
    
    @Override
    @NotNull
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
    
    public DoubleRange(final double start, final double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
