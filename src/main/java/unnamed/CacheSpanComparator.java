/*
 * Orders items in one of two ways, chosen by type. Type 0 compares lists by their first elements,
 * which must be DefaultTrackSelector.c values, and any other type orders CacheSpans by last touch
 * time.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

import java.util.Comparator;
import java.util.List;

public final class CacheSpanComparator implements Comparator {
  public final int type;

  public CacheSpanComparator(int type) {
    this.type = type;
  }

  @Override
  public final int compare(Object first, Object second) {
    switch (this.type) {
      case 0:
        List list = (List) first;
        List otherList = (List) second;
        // Both lists must be non-empty, or get(0) throws.
        return ((DefaultTrackSelector.c) list.get(0)).compareTo((DefaultTrackSelector.c) otherList.get(0));
      default:
        CacheSpan span = (CacheSpan) first;
        CacheSpan otherSpan = (CacheSpan) second;
        long timestamp = span.lastTouchTimestamp;
        long otherTimestamp = otherSpan.lastTouchTimestamp;
        // For example, timestamps 100 and 250 give -1, so the older span sorts first. Equal times
        // fall back to CacheSpan's own compareTo. The sign comes from a comparison rather than the
        // difference, so large gaps cannot overflow.
        return timestamp - otherTimestamp == 0 ? span.compareTo(otherSpan) : timestamp < otherTimestamp ? -1 : 1;
    }
  }
}
