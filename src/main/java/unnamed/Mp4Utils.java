/*
 * Combines a Gson ObjectConstructor that returns new TreeSets with two groups of static helpers.
 * One group manages a compact hash table: createTable picks a byte, short or int array by size,
 * getArrayValue and setArrayValue read and write its slots as unsigned values, and findEntry walks
 * a bucket chain to find and unlink an entry. The other, isFragmentedMp4, peeks at an input's
 * leading boxes to accept or reject it as an MP4 with an accepted brand and the expected
 * fragmentation.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Objects;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.util.TreeSet;

import javax.annotation.CheckForNull;

@GwtIncompatible
public final class Mp4Utils implements ObjectConstructor
{
    /**
     * Brands accepted when an ftyp word, read as an int, equals one of these values.
     */
    public static final int[] supportedBrands;
    
    static {
        supportedBrands = new int[] { 1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686 };
    }
    
    /**
     * Masking drops sign extension, so byte slots read 0..255 and short slots 0..65535; a slot of
     * 0 marks an empty bucket.
     */
    public static int getArrayValue(final int index, final Object table) {
        if (table instanceof byte[]) {
            return ((byte[])table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[])table)[index] & 0xFFFF;
        }
        return ((int[])table)[index];
    }
    
    /**
     * Each slot holds an entry index plus one. Each entries word keeps the hash bits above mask
     * and, within mask, the next link (also an index plus one). When values is null, matching uses
     * the key alone. Example: mask 7 and hash 0x2B give bucket 3 and prefix 0x28. Returns the
     * unlinked entry's index, or -1.
     */
    public static int findEntry(@CheckForNull final Object key, @CheckForNull final Object value, final int mask, final Object table, final int[] entries, final Object[] keys, @CheckForNull final Object[] values) {
        final int hash = LinkedHashMapConstructor.hash(key);
        final int tableIndex = hash & mask;
        int next = getArrayValue(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        final int hashPrefixMask = ~mask;
        final int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            final int entryIndex = next - 1;
            final int entry = entries[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && Objects.equal(key, keys[entryIndex]) && (values == null || Objects.equal(value, values[entryIndex]))) {
                final int newNext = entry & mask;
                // Unlinking the chain head rewrites the bucket slot; otherwise only the previous
                // entry's link bits change and its hash prefix bits stay.
                if (lastEntryIndex == -1) {
                    setArrayValue(tableIndex, newNext, table);
                }
                else {
                    entries[lastEntryIndex] = ((newNext & mask) | (entries[lastEntryIndex] & hashPrefixMask));
                }
                return entryIndex;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }
    
    /**
     * Returns true only when an accepted brand was found and the presence of a fragmentation box
     * equals fragmented. The input is only peeked at, never read.
     */
    public static boolean isFragmentedMp4(final ExtractorInput extractorInput, final boolean fragmented, final boolean acceptHeic) throws IOException {
        final long length = extractorInput.getLength();
        final boolean inputLengthKnown = length != -1L;
        // A length of 1000 searches 1000 bytes; a length of 10000, or an unknown length (-1),
        // searches 4096.
        int bytesToSearch = (int)(inputLengthKnown && length <= 4096L ? length : 4096L);
        final ParsableByteArray parsableByteArray = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            parsableByteArray.reset(8);
            if (!extractorInput.peekFully(parsableByteArray.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = parsableByteArray.readUnsignedInt();
            final int atomType = parsableByteArray.readInt();
            int headerSize = 8;
            // A size field of 1 means a 64-bit size follows the type, which gives a 16-byte
            // header.
            if (atomSize == 1L) {
                extractorInput.peekFully(parsableByteArray.getData(), 8, 8);
                parsableByteArray.setLimit(16);
                atomSize = parsableByteArray.readLong();
                headerSize = 16;
            }
            else if (atomSize == 0L) {
                // the atom extends to the end of the input
                final long endPosition = extractorInput.getLength();
                if (endPosition != -1L) {
                    atomSize = endPosition - extractorInput.getPeekPosition() + 8;
                }
            }
            // A size smaller than the box's own header is malformed and rejects the input.
            if (atomSize < headerSize) {
                return false;
            }
            bytesSearched += headerSize;
            // This box's data is not skipped, so the next pass reads its first child. Example: a
            // 5000-byte box at the start of a 9000-byte input raises the limit from 4096 to 9096,
            // which is then capped to 9000.
            if (atomType == 1836019574) {
                // moov: extend the search over its children
                bytesToSearch += (int)atomSize;
                if (inputLengthKnown && bytesToSearch > length) {
                    bytesToSearch = (int)length;
                }
                continue;
            }
            if (atomType == 1836019558 || atomType == 1836475768) {
                // moof or mvex
                isFragmented = true;
                break;
            }
            // Stops before a box whose data reaches the search limit, rather than peeking past it.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                break;
            }
            final int atomDataSize = (int)(atomSize - headerSize);
            bytesSearched += atomDataSize;
            if (atomType == 1718909296) {
                // ftyp: the second word is the minor version, the rest are brands
                if (atomDataSize < 8) {
                    return false;
                }
                parsableByteArray.reset(atomDataSize);
                extractorInput.peekFully(parsableByteArray.getData(), 0, atomDataSize);
                // Only whole four-byte words count, and the first accepted brand ends the loop.
                for (int brandCount = atomDataSize / 4, i = 0; i < brandCount; ++i) {
                    if (i == 1) {
                        parsableByteArray.skipBytes(4);
                    }
                    else {
                        final int brand = parsableByteArray.readInt();
                        // A brand passes if its top 24 bits equal a fixed value, if it is the one
                        // brand allowed only with acceptHeic, or if supportedBrands lists it.
                        boolean compatible = brand >>> 8 == 3368816 || (brand == 1751476579 && acceptHeic);
                        if (!compatible) {
                            for (int j = 0; j < supportedBrands.length; ++j) {
                                if (supportedBrands[j] == brand) {
                                    compatible = true;
                                    break;
                                }
                            }
                        }
                        if (compatible) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                if (!foundGoodFileType) {
                    return false;
                }
            }
            else if (atomDataSize != 0) {
                extractorInput.advancePeekPosition(atomDataSize);
            }
        }
        return foundGoodFileType && fragmented == isFragmented;
    }
    
    public static void setArrayValue(final int index, final int value, final Object table) {
        if (table instanceof byte[]) {
            ((byte[])table)[index] = (byte)value;
        }
        else if (table instanceof short[]) {
            ((short[])table)[index] = (short)value;
        }
        else {
            ((int[])table)[index] = value;
        }
    }
    
    public static Object createTable(final int size) {
        // Size 256 gives byte[256], 512 gives short[512] and 131072 gives int[131072]; sizes 3 or
        // 0 throw.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size);
        }
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }
    
    @Override
    public Object construct() {
        return new TreeSet();
    }
}
