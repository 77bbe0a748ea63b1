package unnamed;

import okio.Segment;

/**
 * A thread-safe free list of {@link Segment} instances. It is memory-bounded: when the pool
 * is full, returned segments are not added to the collection, but instead left for garbage
 * collection.
 *
 * <p>Each segment counts as 8192 bytes, and up to 64 KiB of segments are pooled.
 */
public final class SegmentPool2 {
    /** The maximum number of bytes to pool. */
    static final long MAX_SIZE = 65536L; // 64 KiB.

    public static Segment poolHead;
    public static long poolBytes;

    /** Returns a pooled segment, or a new one if the pool is empty. */
    public static Segment obtain() {
        // Each segment counts as 8192 bytes whatever its pos and limit, so at most 8 segments are
        // held (8 × 8192 = 65536).
        synchronized (SegmentPool2.class) {
            Segment segment = poolHead;
            if (segment != null) {
                poolHead = segment.next;
                // Unlinking keeps the segment eligible for the next/prev check in recycle.
                segment.next = null;
                poolBytes -= 8192L;
                return segment;
            }
        }
        return new Segment(); // Pool is empty. Don't zero-fill while holding a lock.
    }

    /**
     * Releases segment to the pool. It is an error to recycle a segment that is still in use, or a segment
     * that is already in the pool.
     */
    public static void recycle(Segment segment) {
        // Runs before the lock; a segment still linked anywhere is rejected.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        // Shared segments are never pooled.
        if (segment.shared) return; // This segment cannot be recycled.
        synchronized (SegmentPool2.class) {
            long newPoolSize = poolBytes + 8192L;
            // With 8 segments pooled, a ninth would make 73728 bytes, so it is dropped.
            if (newPoolSize > MAX_SIZE) return;    // Pool is full.
            poolBytes = newPoolSize;
            segment.next = poolHead;
            // Resetting pos and limit makes a reused segment read as empty.
            segment.pos = 0;
            segment.limit = 0;
            poolHead = segment;
        }
    }
}
