/*
 * Wraps an exoplayer2 Format as a TypedChunk reporting a fixed integer type.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class FormatHolder implements TypedChunk {
    public final Format format;

    @Override
    public final int getType() {
        return 1718776947;
    }

    public FormatHolder(Format format) {
        this.format = format;
    }
}
