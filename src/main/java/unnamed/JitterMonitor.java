package unnamed;

import java.util.Arrays;

/**
 * Tracks whether frame timestamps arrive at a steady interval.
 */
public final class JitterMonitor {

    /**
     * Not read in this file; only primaryWindow and secondaryWindow drive stability checks.
     */
    public boolean playing;
    public int count;

    // Two sampling windows.
    public JitterWindow primaryWindow = new JitterWindow();
    public JitterWindow secondaryWindow = new JitterWindow();

    /**
     * Starts at Long.MIN_VALUE + 1.
     */
    public long lastSampleTime = -9223372036854775807L;

    /**
     * @return whether the primary sampling window has more than 15 samples and no outliers.
     */
    public final boolean isStable() {
        // Only primaryWindow decides; secondaryWindow does not affect the result.
        return primaryWindow.isStable();
    }

    /**
     * A small fixed-size sampling window tracking deltas between frame timestamps. A delta that
     * differs from the first delta by more than the threshold is counted as an outlier.
     */
    public static final class JitterWindow {
        private static final int SAMPLE_SIZE = 15;
        private static final long JITTER_THRESHOLD = 1_000_000L;

        public long lastTimestamp;
        public long deltaSum;
        public long baseDelta;
        public long sampleCount;
        public long inlierCount;
        public int outlierCount;
        public final boolean[] outlierFlags = new boolean[SAMPLE_SIZE];
        public long firstTimestamp;

        public JitterWindow() {
        }

        /**
         * The first call only records the timestamp and the second only sets baseDelta, so
         * outliers can appear from the third call on.
         */
        public final void addSample(long timestamp) {
            if (sampleCount == 0L) {
                firstTimestamp = timestamp;
            } else if (sampleCount == 1L) {
                long first_delta = timestamp - firstTimestamp;
                // Set the first delta for comparison.
                deltaSum = first_delta;
                baseDelta = first_delta;
                inlierCount = 1L;
            } else {
                long frameDelta = timestamp - lastTimestamp;
                // Flags form a ring of 15 slots. An outlier is cleared only when an inlier lands
                // in the same slot, 15 samples later.
                int index = (int) (sampleCount % (long) SAMPLE_SIZE);
                long diff = frameDelta - baseDelta;
                long absDiff = Math.abs(diff);
                // Strictly greater, so a difference exactly equal to the threshold counts as an
                // inlier.
                if (absDiff > JITTER_THRESHOLD) {
                    // Unstable (flag current sample as outlier).
                    if (!outlierFlags[index]) {
                        outlierFlags[index] = true;
                        ++outlierCount;
                    }
                } else {
                    inlierCount += 1L;
                    deltaSum += frameDelta;
                    // Clear previous outlier state (if any) at this index.
                    if (outlierFlags[index]) {
                        outlierFlags[index] = false;
                        --outlierCount;
                    }
                }
            }
            sampleCount += 1L;
            lastTimestamp = timestamp;
        }

        /**
         * baseDelta and the timestamps are left as they are. Zeroing sampleCount makes the next
         * two samples rebuild them.
         */
        public final void reset() {
            sampleCount = 0L;
            inlierCount = 0L;
            deltaSum = 0L;
            outlierCount = 0;
            Arrays.fill(outlierFlags, false);
        }

        public final boolean isStable() {
            // Needs at least 16 samples, which gives 15 deltas.
            return sampleCount > (long) SAMPLE_SIZE && outlierCount == 0;
        }
    }
}
