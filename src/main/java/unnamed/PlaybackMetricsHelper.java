package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    /**
     * Passes the value through as given; no range check is made here.
     */
    public static void setStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }
}
