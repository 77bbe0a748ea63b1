/*
 * Static pass-throughs to AudioAttributes.Builder, ShortcutInfo.Builder and MediaFormat.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.media.AudioAttributes;
import android.media.MediaFormat;

public final class PlatformHelper {

    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static int getEncoderPadding(MediaFormat format) {
        // Returns 0 instead of throwing when the format has no encoder-padding key.
        return format.getInteger("encoder-padding", 0);
    }
}
