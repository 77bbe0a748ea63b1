/*
 * Small static helpers for a window and a MediaFormat; the format getters return -1 instead of
 * throwing when the key is absent.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.Window;

public final class MediaUtils {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int getBitrate(MediaFormat format) {
        return format.getInteger("bitrate", -1);
    }

    public static int getColorRange(MediaFormat format) {
        return format.getInteger("color-range", -1);
    }
}
