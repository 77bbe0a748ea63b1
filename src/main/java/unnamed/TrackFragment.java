/*
 * Mutable holder for one MP4 track fragment: sample arrays, encryption settings, offsets, times
 * and a parse buffer. All fields except buffer are public and non-final, so they are assigned from
 * outside.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class TrackFragment {

    public final ParsableByteArray buffer;
    public boolean[] encryptedSamples;
    public boolean[] syncSamples;
    public int[] sampleFlags;
    public long[] sampleOffsets;
    public int[] sampleSizes;
    public boolean usesDefaultEncryption;
    @Nullable
    public TrackEncryptionBox encryptionBox;
    public int sampleIndex;
    public int sampleCount;
    public boolean hasSubsampleEncryption;
    public boolean isEncrypted;
    public long size;
    public long dataOffset;
    public long decodeTime;
    public long[] timestampsUs;
    public Track trackInfo;

    public TrackFragment() {
        // Every array starts empty rather than null, so a length check works before anything fills
        // them. buffer is created only here.
        this.timestampsUs = new long[0];
        this.sampleSizes = new int[0];
        this.sampleFlags = new int[0];
        this.sampleOffsets = new long[0];
        this.syncSamples = new boolean[0];
        this.encryptedSamples = new boolean[0];
        ParsableByteArray parsableByteArray = new ParsableByteArray();
        this.buffer = parsableByteArray;
    }
}
