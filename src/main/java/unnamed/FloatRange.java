/*
 * Implements a closed float interval for Kotlin range APIs, with both bounds inclusive. A range is
 * empty when start is not at or below end, which also covers NaN bounds. All empty ranges compare
 * equal and share one hash code.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean contains(Comparable comparable) {
        float floatValue = ((Number) comparable).floatValue();
        // Both comparisons are inclusive, and a NaN value fails them, so it is never contained.
        return floatValue >= this.start && floatValue <= this.endInclusive;
    }

    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof FloatRange) {
            // Empty ranges are equal whatever their bounds, e.g. 5..1 equals 3..2.
            if (isEmpty() && ((FloatRange) obj).isEmpty()) {
                return true;
            }
            FloatRange floatRange = (FloatRange) obj;
            if (this.start == floatRange.start && this.endInclusive == floatRange.endInclusive) {
                return true;
            }
        }
        return false;
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    public final int hashCode() {
        if (isEmpty()) {
            // The fixed -1 gives every empty range the same hash, which matches equals treating
            // them as equal.
            return -1;
        }
        // Non-empty ranges hash as 31 times the start's hash plus the end's hash.
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange, kotlin.ranges.ClosedRange
    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @NotNull
    public final String toString() {
        // For example, bounds 1 and 2.5 print as 1.0..2.5.
        return this.start + ".." + this.endInclusive;
    }
}
