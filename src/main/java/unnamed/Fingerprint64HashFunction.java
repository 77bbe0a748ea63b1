/*
 * Computes a 64-bit non-streaming hash of a byte range, choosing a mixing path by length: 0, 1–3,
 * 4–7, 8–16, 17–32, 33–64, or over 64 bytes. Every path reads only bytes inside the range, often
 * overlapping words from both ends, then finishes through hashMix with a length-derived
 * multiplier. Inputs over 64 bytes go through a block loop that keeps two long pairs, updated in
 * place by computeWeakHashPair. The class has no instance state, so one shared instance serves all
 * callers.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;

public final class Fingerprint64HashFunction extends AbstractNonStreamingHashFunction {

    public static final Fingerprint64HashFunction INSTANCE = new Fingerprint64HashFunction();

    @Override
    public final int bits() {
        return 64;
    }

    @Override
    public final HashCode hashBytes(byte[] bytes, int offset, int length) {
        int end = offset + length;
        // Throws IndexOutOfBoundsException when offset is negative, end is below offset, or end
        // exceeds the array length.
        Preconditions.checkPositionIndexes(offset, end, bytes.length);
        // When length is 0 no branch reassigns hash, so this starting value is returned unchanged.
        long hash = -7286425919675154353L;
        if (length <= 32) {
            if (length <= 16) {
                // For 8–16 bytes it reads the first and last 8 bytes, which overlap below 16:
                // length 10 reads bytes 0–7 and 2–9.
                if (length >= 8) {
                    long mul = length * 2 + -7286425919675154353L;
                    long a = ByteArrayReader.load64(bytes, offset) + -7286425919675154353L;
                    long b = ByteArrayReader.load64(bytes, end - 8);
                    hash = hashMix(Long.rotateRight(b, 37) * mul + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                } else if (length >= 4) {
                    // For 4–7 bytes it uses the same overlap idea with 32-bit words, masked to
                    // unsigned so the sign does not spread: length 5 reads bytes 0–3 and 1–4.
                    hash = hashMix(length + ((ByteArrayReader.load32(bytes, offset) & 0xffffffffL) << 3),
                            ByteArrayReader.load32(bytes, end - 4) & 0xffffffffL, length * 2 + -7286425919675154353L);
                } else if (length > 0) {
                    // For 1–3 bytes it takes the first, middle and last byte: length 3 uses
                    // offsets 0, 1 and 2, while length 1 uses byte 0 three times.
                    long mixed = ((bytes[offset] & 0xff) + ((bytes[(length >> 1) + offset] & 0xff) << 8)) * -7286425919675154353L
                            ^ (((bytes[length - 1 + offset] & 0xff) << 2) + length) * -4348849565147123417L;
                    hash = -7286425919675154353L * (mixed ^ mixed >>> 47);
                }
            } else {
                // For 17–32 bytes it takes two words from each end: length 20 reads bytes 0–7,
                // 8–15, 12–19 and 4–11.
                long mul = length * 2 + -7286425919675154353L;
                long a = ByteArrayReader.load64(bytes, offset) * -5435081209227447693L;
                long b = ByteArrayReader.load64(bytes, offset + 8);
                long c = ByteArrayReader.load64(bytes, end - 8) * mul;
                long d = ByteArrayReader.load64(bytes, end - 16) * -7286425919675154353L;
                long rotateRight = Long.rotateRight(a + b, 43);
                hash = hashMix(Long.rotateRight(c, 30) + rotateRight + d,
                        Long.rotateRight(b + -7286425919675154353L, 18) + a + c, mul);
            }
        } else {
            if (length > 64) {
                // Mixes the input in 64-byte blocks, then folds in the last 64 bytes.
                long seed = 81;
                long y = seed * -5435081209227447693L + 113L;
                long zSeed = y * -7286425919675154353L + 113L;
                long z = (zSeed >>> 47 ^ zSeed) * -7286425919675154353L;
                // v and w are two-long state pairs that computeWeakHashPair overwrites once per
                // block.
                long[] v = new long[2];
                long[] w = new long[2];
                long x = ByteArrayReader.load64(bytes, offset) + seed * -7286425919675154353L;
                int lastIndex = length - 1;
                // last64 always works out to end − 64. For length 100: lastIndex 99, blocksEnd
                // offset+64, tailLength 35, last64 offset+36, and the loop runs once. For length
                // 129: blocksEnd is offset+128, so the loop runs twice.
                int blocksEnd = lastIndex / 64 * 64 + offset;
                int tailLength = lastIndex & 0x3f;
                int last64 = blocksEnd + tailLength - 63;
                while (true) {
                    long xSum = x + y + v[0];
                    long xRot = Long.rotateRight(ByteArrayReader.load64(bytes, offset + 8) + xSum, 37) * -5435081209227447693L;
                    long ySum = y + v[1];
                    long yRot = Long.rotateRight(ByteArrayReader.load64(bytes, offset + 48) + ySum, 42) * -5435081209227447693L;
                    long xMixed = xRot ^ w[1];
                    long v0 = v[0];
                    y = ByteArrayReader.load64(bytes, offset + 40) + v0 + yRot;
                    x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
                    computeWeakHashPair(bytes, offset, v[1] * -5435081209227447693L, xMixed + w[0], v);
                    computeWeakHashPair(bytes, offset + 32, x + w[1], ByteArrayReader.load64(bytes, offset + 16) + y, w);
                    offset += 64;
                    // An equality test is enough because blocksEnd minus the starting offset is a
                    // positive multiple of 64.
                    if (offset == blocksEnd) {
                        // The final round uses a multiplier taken from the low byte of xMixed, and
                        // it adds tailLength into w[0], so the length affects the result.
                        long mul = ((xMixed & 0xffL) << 1) + -5435081209227447693L;
                        long w0 = w[0] += (long) tailLength;
                        long v0Sum = v[0] += w0;
                        w[0] += v0Sum;
                        long finalXSum = x + y + v[0];
                        long finalXRot = Long.rotateRight(ByteArrayReader.load64(bytes, last64 + 8) + finalXSum, 37) * mul;
                        long finalYSum = y + v[1];
                        long finalYRot = Long.rotateRight(ByteArrayReader.load64(bytes, last64 + 48) + finalYSum, 42) * mul;
                        long finalX = finalXRot ^ w[1] * 9L;
                        long v0Times9 = v[0] * 9L;
                        long finalY = ByteArrayReader.load64(bytes, last64 + 40) + v0Times9 + finalYRot;
                        long finalZ = Long.rotateRight(xMixed + w[0], 33) * mul;
                        computeWeakHashPair(bytes, last64, v[1] * mul, finalX + w[0], v);
                        computeWeakHashPair(bytes, last64 + 32, w[1] + finalZ, ByteArrayReader.load64(bytes, last64 + 16) + finalY, w);
                        hash = hashMix((finalY >>> 47 ^ finalY) * -4348849565147123417L + hashMix(v[0], w[0], mul) + finalX,
                                hashMix(v[1], w[1], mul) + finalZ, mul);
                        return HashCode.fromLong(hash);
                    }
                    // xMixed becomes z, which seeds the next block's x.
                    z = xMixed;
                }
            }
            // For 33–64 bytes, the first stage matches the 17–32 path. A second pass then mixes
            // bytes 16–31 and end−32 to end−17, seeded with first and firstHash.
            long mul = length * 2 + -7286425919675154353L;
            long a = ByteArrayReader.load64(bytes, offset) * -7286425919675154353L;
            long b = ByteArrayReader.load64(bytes, offset + 8);
            long c = ByteArrayReader.load64(bytes, end - 8) * mul;
            long d = ByteArrayReader.load64(bytes, end - 16) * -7286425919675154353L;
            long rotateRight = Long.rotateRight(a + b, 43);
            long first = Long.rotateRight(c, 30) + rotateRight + d;
            long firstHash = hashMix(first, Long.rotateRight(b + -7286425919675154353L, 18) + a + c, mul);
            long e = ByteArrayReader.load64(bytes, offset + 16) * mul;
            long f = ByteArrayReader.load64(bytes, offset + 24);
            long g = (ByteArrayReader.load64(bytes, end - 32) + first) * mul;
            long h = (ByteArrayReader.load64(bytes, end - 24) + firstHash) * mul;
            long rotateRight1 = Long.rotateRight(e + f, 43);
            hash = hashMix(Long.rotateRight(g, 30) + rotateRight1 + h, Long.rotateRight(f + a, 18) + e + g, mul);
        }
        return HashCode.fromLong(hash);
    }

    /**
     * Reads four 8-byte words from offset, which must leave 32 readable bytes. It combines them
     * with the two seeds and writes two results into output[0] and output[1].
     */
    public static void computeWeakHashPair(byte[] bytes, int offset, long seedA, long seedB, long[] output) {
        long a = ByteArrayReader.load64(bytes, offset);
        long b = ByteArrayReader.load64(bytes, offset + 8);
        long c = ByteArrayReader.load64(bytes, offset + 16);
        long d = ByteArrayReader.load64(bytes, offset + 24);
        long mixedA = seedA + a;
        long rotateRight = Long.rotateRight(seedB + mixedA + d, 21);
        long sum = b + mixedA + c;
        long mixedB = Long.rotateRight(sum, 44) + rotateRight;
        output[0] = sum + d;
        output[1] = mixedB + mixedA;
    }

    /**
     * Applies xor, multiply, and shift-xor twice. The result depends on mul, so each caller passes
     * its length-derived multiplier.
     */
    public static long hashMix(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        long b = (a ^ a >>> 47 ^ v) * mul;
        return (b ^ b >>> 47) * mul;
    }

    @Override
    public final String toString() {
        // Returns the text of the Guava factory call, not a hash value.
        return "Hashing.farmHashFingerprint64()";
    }
}
