/*
 * Immutable triple of ints typed as a TypedChunk; getType returns one fixed constant regardless of
 * the field values.
 */
package unnamed;

public final class ChunkHeader implements TypedChunk {
    public final int first;
    public final int second;
    public final int third;

    // little-endian FourCC "avih"
    @Override // unnamed.TypedChunk
    public final int getType() {
        return 1751742049;
    }

    public ChunkHeader(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }
}
