/*
 * A Kotlin sequence with no elements: drop and take return the shared instance, because dropping
 * or taking from nothing stays empty.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence {

    @NotNull
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence drop(int i) {
        // Any count, even a negative one, gives EMPTY, since no argument check is made.
        return EMPTY;
    }

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence take(int i) {
        return EMPTY;
    }

    @Override // kotlin.sequences.Sequence
    @NotNull
    public final Iterator iterator() {
        // Every iteration uses the shared EmptyIterator, so hasNext is false from the start.
        return EmptyIterator.INSTANCE;
    }
}
