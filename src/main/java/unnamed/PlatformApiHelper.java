/*
 * Static one-line wrappers over MediaFormat, WindowInsets.Builder and Trace platform calls.
 */
package unnamed;

import android.graphics.Insets;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.WindowInsets;

public final class PlatformApiHelper {
    public static int getEncoderDelay(MediaFormat mediaFormat) {
        // A format without this key yields 0.
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void endTrace(int i, String str) {
        // The arguments are passed in swapped order; the int must match the cookie used when the
        // section began.
        Trace.endAsyncSection(str, i);
    }
}
