/*
 * GWT-compatible interface for a long total that supports adding, summing and resetting.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface LongAccumulator {
    void add(long x);

    void reset();

    long sum();
}
