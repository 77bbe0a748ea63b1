/*
 * Adds insertion-ordered iteration to a compact array-backed map by keeping a doubly linked list
 * in one long per entry slot. New entries are appended at the tail. When a slot is freed and the
 * last entry moves into it, the links are rejoined and repointed. Resizing and resetting keep the
 * link array the same length as the entry arrays. head and tail hold -2 when the list is empty,
 * and the link array is released once the base class builds a delegate map.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

@GwtIncompatible
public final class CompactLinkedHashMap<K, V> extends CompactMap<K, V> {
    public transient int head;

    @CheckForNull
    @VisibleForTesting
    public transient long[] links;

    public transient int tail;

    public CompactLinkedHashMap(int i) {
        super(i);
    }

    @Override
    public final int allocateLinks() {
        // The link array gets exactly the capacity the base class allocated, so each entry slot
        // has a matching link.
        int allocateLinks = super.allocateLinks();
        this.links = new long[allocateLinks];
        return allocateLinks;
    }

    @Override
    public final void afterResize(int i) {
    }

    @Override
    @CanIgnoreReturnValue
    public final Map<K, V> buildMap() {
        Map<K, V> buildMap = super.buildMap();
        // The link array is dropped after the base class has built the delegate map.
        this.links = null;
        return buildMap;
    }

    @Override
    public final int clampIndex(int i, int i2) {
        // Any index at or beyond size() is replaced by i2.
        return i >= size() ? i2 : i;
    }

    @Override
    public final void clear() {
        // Storage that was never allocated has nothing to reset.
        if (needsAllocation()) {
            return;
        }
        this.head = -2;
        this.tail = -2;
        long[] jArr = this.links;
        if (jArr != null) {
            // Only the first size() links are zeroed, because moveEntry already zeroes each slot
            // that is vacated past the end.
            Arrays.fill(jArr, 0, size(), 0L);
        }
        super.clear();
    }

    @Override
    public final int getFirstIndex() {
        return this.head;
    }

    @Override
    public final int getPrevious(int i) {
        long[] jArr = this.links;
        Objects.requireNonNull(jArr);
        // Reads the low word, where setLinks stores the next slot plus one, and removes that
        // offset. A tail slot stores -1, so it yields -2.
        return ((int) jArr[i]) - 1;
    }

    @Override
    public final void insertEntry(int i, K obj, V obj2, int i2, int i3) {
        super.insertEntry(i, obj, obj2, i2, i3);
        // While the list is empty, tail is -2, so the first setLinks makes the new slot the head;
        // otherwise the slot follows the old tail. The second call then makes it the tail.
        setLinks(this.tail, i);
        setLinks(i, -2);
    }

    @Override
    public final LinkedHashMap newLinkedMap(int i) {
        return new LinkedHashMap(i, 1.0f, false);
    }

    @Override
    public final void moveEntry(int i, int i2) {
        // The last occupied index is captured before super.moveEntry runs.
        int size = size() - 1;
        super.moveEntry(i, i2);
        long[] jArr = this.links;
        Objects.requireNonNull(jArr);
        // Unlinks slot i by joining its predecessor, read from the high word, directly to its
        // successor.
        setLinks(((int) (jArr[i] >>> 32)) - 1, getPrevious(i));
        // If i was not the last slot, the last entry has been moved into i, so its neighbours are
        // pointed at i and i takes over its successor. For example, with size() 5 and i=2, slot
        // 4's place in the list passes to slot 2.
        if (i < size) {
            long[] jArr2 = this.links;
            Objects.requireNonNull(jArr2);
            setLinks(((int) (jArr2[size] >>> 32)) - 1, i);
            setLinks(i, getPrevious(size));
        }
        long[] jArr3 = this.links;
        Objects.requireNonNull(jArr3);
        // The vacated last slot is zeroed so that its old links do not carry over.
        jArr3[size] = 0;
    }

    @Override
    public final void resetEntry(int i) {
        super.resetEntry(i);
        // After a reset no entries remain, so the list is marked empty.
        this.head = -2;
        this.tail = -2;
    }

    @Override
    public final void resizeEntries(int i) {
        super.resizeEntries(i);
        long[] jArr = this.links;
        Objects.requireNonNull(jArr);
        // The link array is resized with the entry arrays so indices stay aligned.
        this.links = Arrays.copyOf(jArr, i);
    }

    // Each link packs (predecessor + 1) in the high word and (successor + 1) in the low word; -2 marks an end.
    public final void setLinks(int i, int i2) {
        // A predecessor of -2 means i2 becomes the head.
        if (i == -2) {
            this.head = i2;
        } else {
            long[] jArr = this.links;
            Objects.requireNonNull(jArr);
            long j = jArr[i];
            int i3 = i2 + 1;
            long[] jArr2 = this.links;
            Objects.requireNonNull(jArr2);
            // For example, linking slot 3 to slot 7 stores 8 in slot 3's low word and 4 in slot
            // 7's high word.
            jArr2[i] = (j & (-4294967296L)) | (i3 & 4294967295L);
        }
        // A successor of -2 makes i the tail, and there is no next slot to update.
        if (i2 == -2) {
            this.tail = i;
            return;
        }
        long[] jArr3 = this.links;
        Objects.requireNonNull(jArr3);
        long j2 = jArr3[i2];
        int i4 = i + 1;
        long[] jArr4 = this.links;
        Objects.requireNonNull(jArr4);
        jArr4[i2] = (j2 & 4294967295L) | (((long) i4) << 32);
    }
}
