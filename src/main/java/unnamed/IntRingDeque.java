/*
 * Growable ring buffer of ints: add writes after tail, wraps with a bit mask and doubles the array
 * when full.
 */
package unnamed;

public final class IntRingDeque {
    public int[] elements;
    public int head = 0;
    /**
     * Valid as a wrap mask because the length starts at 16 and only ever doubles.
     */
    public int mask;
    public int size;
    public int tail;

    public IntRingDeque() {
        int[] iArr = new int[16];
        this.elements = iArr;
        this.mask = iArr.length - 1;
        this.size = 0;
        // -1 makes the first add land at (-1 + 1) & 15 = 0.
        this.tail = -1;
    }

    public final void add(int i) {
        if (this.size == this.elements.length) {
            int newLength = this.elements.length << 1;
            // Doubling a length of 2^30 overflows to a negative value, which is rejected.
            if (newLength < 0) {
                throw new IllegalStateException();
            }
            int[] iArr = new int[newLength];
            int[] iArr2 = this.elements;
            // Unrolls the ring so the element at head lands at index 0: with length 16 and head 5,
            // slots 5..15 move to 0..10 and 0..4 to 11..15.
            System.arraycopy(iArr2, this.head, iArr, 0, iArr2.length - this.head);
            System.arraycopy(this.elements, 0, iArr, this.elements.length - this.head, this.head);
            this.head = 0;
            this.elements = iArr;
            this.tail = this.size - 1;
            this.mask = this.elements.length - 1;
        }
        int i2 = (this.tail + 1) & this.mask;
        this.tail = i2;
        this.elements[i2] = i;
        this.size++;
    }
}
