/*
 * Abstract ListIterator that maps each element of a backing ListIterator through transform and
 * adds backward traversal to MappingIterator. Position queries go straight to the backing
 * iterator, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.ListIterator;

@GwtCompatible
public abstract class TransformedListIterator<F, T> extends MappingIterator<F, T> implements ListIterator<T> {
    /**
     * The iterator must be a ListIterator, because the list methods below cast backingIterator to
     * one.
     */
    public TransformedListIterator(ListIterator<? extends F> iterator) {
        super(iterator);
    }

    @Override // java.util.ListIterator
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) backingIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        // Indices are those of the backing iterator, since each element maps to exactly one
        // result.
        return ((ListIterator) backingIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final T previous() {
        // transform runs on every call, so stepping back and forth over one element transforms it
        // again each time.
        return transform((F) ((ListIterator) backingIterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) backingIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public void set(T t) {
        throw new UnsupportedOperationException();
    }
}
