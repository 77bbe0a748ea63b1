/*
 * Holds parsing state: two Guava splitters shared by all instances, a list of entries, a count and
 * a read index that starts at 0. The nested Sample pairs a millisecond timestamp with an int
 * value.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.ArrayList;

public final class ConfigParser {
    public static final Splitter COLON_SPLITTER;
    public static final Splitter STAR_SPLITTER;
    public int count;
    public final ArrayList entries;
    public int index;

    public static final class Sample {
        public final long timestampMs;
        public final int value;

        public Sample(long timestampMs, int value) {
            this.timestampMs = timestampMs;
            this.value = value;
        }
    }

    static {
        // Splitter instances are immutable, so one static copy per separator can be shared.
        COLON_SPLITTER = Splitter.on(':');
        STAR_SPLITTER = Splitter.on('*');
    }

    public ConfigParser() {
        this.entries = new ArrayList();
        this.index = 0;
    }
}
