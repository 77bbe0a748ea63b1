/*
 * Media scan listener that ignores the scanned path and URI and invokes the stored callback when a
 * scan completes; a null callback makes completion do nothing.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
   public final Function0 callback;

   public MediaScanCallback(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      if (callback != null) {
         callback.invoke();
      }

   }
}
