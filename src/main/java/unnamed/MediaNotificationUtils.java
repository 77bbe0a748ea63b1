/*
 * Two static helpers: one names Google Play services as the notification delegate, the other reads
 * a format's max-input-size.
 */
package unnamed;

import android.app.NotificationManager;
import android.media.MediaFormat;

public final class MediaNotificationUtils {
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Returns -1 when the format lacks the key.
     */
    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }
}
