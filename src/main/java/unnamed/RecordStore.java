/*
 * Store contract: entries go in through put, and the payload and token reads may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface RecordStore {
    void clear();

    @Nullable
    byte[] getPayload();

    @Nullable
    String getToken();

    void put(long j, String str);

    void flush();
}
