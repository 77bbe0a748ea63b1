/*
 * Serves files under external storage through the test.documents authority, as a document provider
 * would. install registers the provider with Robolectric, and uriOf builds a document URI from a
 * storage-relative path. Every read maps that URI back to a file through file. query answers only
 * the display name and size, openFile opens the file read-only, and insert, update and delete
 * change nothing.
 */
package app.vellatec.ringtone.maker.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import java.io.File

/**
 * The system file browser's side of an import: documents under external storage, served as a
 * document provider serves them (content://test.documents/document/primary:Download/song.mp3).
 */
class TestDocuments : ContentProvider() {
    override fun onCreate() = true
    /**
     * The type is chosen by extension alone: ".mp4" is video and any other path is audio/mpeg.
     */
    override fun getType(uri: Uri) = if (uri.path!!.endsWith(".mp4")) "video/mp4" else "audio/mpeg"
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            // A single row, with the name and byte length of the file the URI points to.
            addRow(arrayOf<Any>(file(uri).name, file(uri).length()))
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "test.documents"
        /**
         * Everything after the first colon is the storage-relative path. For example,
         * /document/primary:Download/song.mp3 becomes Download/song.mp3 under external storage.
         */
        fun file(uri: Uri) = File(Environment.getExternalStorageDirectory(), uri.path!!.substringAfter(":"))
        fun install(): TestDocuments = Robolectric.setupContentProvider(TestDocuments::class.java, AUTHORITY)
        fun uriOf(relativePath: String): Uri = Uri.parse("content://$AUTHORITY/document/primary:$relativePath")
    }
}
