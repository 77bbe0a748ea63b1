/*
 * Reads a format's height, returning -1 when the height key is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoFormatUtils {
    public static int getVideoHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }
}
