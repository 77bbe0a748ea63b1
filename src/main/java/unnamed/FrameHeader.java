/*
 * Immutable holder of four ints and a byte array; the array is stored by reference, so writes the
 * caller later makes to it show through.
 */
package unnamed;

public final class FrameHeader {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final byte[] payload;

    public FrameHeader(int i, int first, int second, int third, int fourth, byte[] payload) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.payload = payload;
    }
}
