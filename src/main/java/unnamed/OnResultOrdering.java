/*
 * An Ordering that compares two values by mapping each through a function and then comparing the
 * results with another ordering. Both parts must be non-null at construction. Together they define
 * equality, the hash code and the string form, so two instances built from equal parts are
 * interchangeable.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

@GwtCompatible(serializable = true)
public final class OnResultOrdering<F, T> extends Ordering<F> implements Serializable {
    public final Function<F, ? extends T> function;
    public final Ordering<T> ordering;

    public OnResultOrdering(Function<F, ? extends T> function, Ordering<T> ordering) {
        this.function = Preconditions.checkNotNull(function);
        this.ordering = Preconditions.checkNotNull(ordering);
    }

    @Override // java.util.Comparator
    public final int compare(F f, F f2) {
        // With function String::length and natural ordering, comparing "ab" with "xyz" compares 2
        // with 3 and returns a negative value. The function runs on both arguments on every call.
        return this.ordering.compare(this.function.apply(f), this.function.apply(f2));
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OnResultOrdering)) {
            return false;
        }
        OnResultOrdering onResultOrdering = (OnResultOrdering) obj;
        return this.function.equals(onResultOrdering.function) && this.ordering.equals(onResultOrdering.ordering);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.function, this.ordering);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.ordering);
        String valueOf2 = String.valueOf(this.function);
        // Renders as the ordering's text followed by .onResultOf and the function's text.
        return valueOf + ".onResultOf(" + valueOf2 + ")";
    }
}
