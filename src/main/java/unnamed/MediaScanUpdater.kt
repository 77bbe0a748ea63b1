/*
 * When a media scan finishes, writes the stored content values to the scanned item's URI; scans
 * yielding no URI are skipped, and update failures are only printed.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanUpdater(val context: Context, val values: ContentValues) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (uri != null) {
            try {
                context.contentResolver.update(uri, values, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
