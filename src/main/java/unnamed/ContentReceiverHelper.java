/*
 * Registers the given MIME types on a view through setOnReceiveContentListener while passing a
 * null listener.
 */
package unnamed;

import android.view.View;

public final class ContentReceiverHelper {
    public static void setReceiveContentMimeTypes(View view, String[] strArr) {
        view.setOnReceiveContentListener(strArr, null);
    }
}
