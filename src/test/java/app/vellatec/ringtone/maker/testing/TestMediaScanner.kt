package app.vellatec.ringtone.maker.testing

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The system media scanner for tests (Robolectric's own shadow records paths and never calls back):
 * each scanned file is found in, or added to, the test media store, and the caller gets its row's URI
 * on the scanner's side, as a device answers.
 */
@Implements(MediaScannerConnection::class)
class TestMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            val store = TestMediaStore.current
            paths.forEach { path ->
                val kind = if (path.endsWith(".mp4")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                val uri = if (store != null && java.io.File(path).exists()) store.uriForPath(path, kind) else null
                callback?.onScanCompleted(path, uri)
            }
        }
    }
}
