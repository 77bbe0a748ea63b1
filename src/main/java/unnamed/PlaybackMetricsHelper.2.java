package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    /**
     * Keeps this platform metrics call in its own class. drmType is passed through unchanged.
     */
    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
