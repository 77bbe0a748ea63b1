/*
 * Helpers that copy user-picked media into app storage and report files to the system media index.
 * createMedia maps the source MIME type to a coarse extension, rejects a requested extension of
 * another kind, copies the bytes to a timestamped file and describes it as a BaseMedia. The
 * cache-folder getters build directories through File.create. Rename and the scanner functions
 * pass paths to MediaScannerConnection, with MediaStore handling on newer API levels.
 */
package app.vellatec.ringtone.maker.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import app.vellatec.ringtone.maker.model.BaseMedia
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import unnamed.MediaScanCallback
import unnamed.MediaScanUpdater
import unnamed.ToastRunnable

/**
 * Case-insensitive; anything not listed, including "mp3" or an unknown string, is reported as
 * AUDIO.
 */
fun getMediaType(ext: String): BaseMedia.Type {
    return when (ext.lowercase(Locale.ROOT)) {
        "png", "jpeg", "jpg", "gif" -> BaseMedia.Type.PHOTO
        "avi", "mp4", "mpeg" -> BaseMedia.Type.VIDEO
        else -> BaseMedia.Type.AUDIO
    }
}


/**
 * Returns null when context or outPutPath is null, the kinds differ, the query has no row, or the
 * copy leaves no file; errors are printed, not thrown.
 */
@SuppressLint("UnsafeOptInUsageError")
fun Uri.createMedia(
    context: Context?,
    outPutPath: String?,
    extension: String? = null,
    callback: ((String) -> Unit)? = null,
): BaseMedia? {
    var media: BaseMedia? = null
    context?.let { ctx ->
        outPutPath?.let { dir ->
            val contentResolver = ctx.contentResolver
            // With no extension given, the source's own coarse kind is used, so an image/png
            // source becomes "jpg" and passes the check below.
            val type = extension ?: getExtensionFromMimeType(contentResolver.getType(this))
            val mimeType = contentResolver.getType(this)
            // The requested extension must belong to the same media kind as the source
            val check = when (type.lowercase(Locale.ROOT)) {
                "gif" -> getExtensionFromMimeType(mimeType) == "jpg"
                "png" -> getExtensionFromMimeType(mimeType) == "jpg"
                "avi" -> getExtensionFromMimeType(mimeType) == "mp4"
                "mpeg" -> getExtensionFromMimeType(mimeType) == "mp4"
                "mp4" -> getExtensionFromMimeType(mimeType) == "mp4"
                "mp3" -> getExtensionFromMimeType(mimeType) == "mp3"
                "wav" -> getExtensionFromMimeType(mimeType) == "mp3"
                "aac" -> getExtensionFromMimeType(mimeType) == "mp3"
                "jpg" -> getExtensionFromMimeType(mimeType) == "jpg"
                "jpeg" -> getExtensionFromMimeType(mimeType) == "jpg"
                else -> false
            }
            // For type "wav" and an audio/mpeg source the MIME maps to "mp3", so the copy runs; a
            // text/plain source maps to "txt", matches no branch, and the toast is posted instead.
            if (check) {
                contentResolver.query(this, null, null, null, null)?.use { cursor ->
                    val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (cursor.moveToFirst()) {
                        val fileName = cursor.getString(name)
                        // A display name "song.mp3" with type "wav" gives dir/song_<millis>.wav,
                        // so repeated imports get distinct names.
                        val path = dir + "/" + File(fileName).name.getFileNameWithoutExtension() +
                                "_" + System.currentTimeMillis() + "." + type

                        try {
                            contentResolver.openInputStream(this)?.use { inputStream ->
                                try {
                                    FileOutputStream(File(path)).use { outputStream ->
                                        inputStream.copyTo(outputStream)
                                    }
                                } catch (e: Exception) {
                                    e.toString()
                                    e.printStackTrace()
                                    // Removing the partial file makes the exists() test in finally
                                    // yield null.
                                    File(path).delete()
                                } finally {
                                    inputStream.close()
                                    val file = File(path)
                                    // The media is built whenever the target file exists; a failed
                                    // copy above removes it.
                                    media = if (file.exists()) {
                                        // Size, date and extension come from the copy, but
                                        // duration is read from the source Uri.
                                        BaseMedia(
                                            id = id() ?: path,
                                            title = fileName,
                                            size = file.length(),
                                            duration = getDuration(ctx),
                                            path = path,
                                            date = file.lastModified(),
                                            type = getMediaType(file.extension),
                                            extension = file.extension
                                        )
                                    } else {
                                        null
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.toString()
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                Handler(Looper.getMainLooper()).post(ToastRunnable(ctx, 1))
            }
        }
    }
    return media
}


/**
 * "/document/primary:Music" gives "Music"; a path with no colon or with several yields null.
 */
fun Uri.id(): String? {
    return path?.split(":")?.takeIf {
        it.size == 2
    }?.get(1)
}

/**
 * Deletes direct children only; a non-empty subfolder stays because File.delete fails on it.
 */
fun File.deleteAll() {
    listFiles()?.forEach {
        it.delete()
    }
}

/**
 * Each cache-folder getter returns the directory, creating it when absent, or null if mkdirs
 * fails.
 */
fun Context.folderCacheMedia() = File(cacheDir.path + "/cache_video_audio").let { file ->
    (if (!file.create()) null else file)
}

fun Context.folderCacheSelectFile() = File(cacheDir.path + "/cache_select_file").let { file ->
    (if (!file.create()) null else file)
}

fun Context.folderCacheRecorder() = File(cacheDir.path + "/audio_recording").let { file ->
    (if (!file.create()) null else file)
}

/**
 * True when the path already exists, even as a plain file.
 */
fun File.create() = if (!exists()) mkdirs() else true

// Savers call it as create(File(dir)).
@JvmName("createDir")
fun create(file: File) = file.create()

fun String.getFileNameWithoutExtension(): String {
    return substringBeforeLast('.')
}

/**
 * Duration is in milliseconds, 0 when the key is missing; release runs even if setDataSource
 * throws.
 */
fun Uri.getDuration(context: Context): Long {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, this)
        val time: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return time?.toLong() ?: 0L
    } finally {
        retriever.release()
    }
}

fun String.nameWithExtension(extension: String) = if (this.endsWith(".$extension").not()) {
    "$this.$extension"
} else {
    this
}

/**
 * Uses replace, so every occurrence goes: "a.mp3.mp3" with "mp3" becomes "a".
 */
fun String.nameNotExtension(extension: String?) = if (this.endsWith(".$extension")) {
    this.replace(".$extension", "")
} else {
    this
}


/**
 * Below API 29 nothing happens; scan errors are only printed.
 */
fun scanMediaFile(context: Context, path: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues(1)
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        try {
            MediaScannerConnection.scanFile(
                context,
                arrayOf<String>(path),
                null,
                MediaScanUpdater(context, values)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


@UnstableApi
fun getExtensionFromMimeType(mimeType: String?): String {
    return when {
        // Each recognised kind gets one fixed extension, e.g. "audio/x-wav" gives "mp3"; anything
        // else gives "txt".
        mimeType != null -> when {
            MimeTypes.isAudio(mimeType) -> "mp3"
            MimeTypes.isVideo(mimeType) -> "mp4"
            MimeTypes.isText(mimeType) -> "txt"
            MimeTypes.isImage(mimeType) -> "jpg"
            else -> "txt"
        }

        else -> "txt"
    }

}

/**
 * Returns false without changes if newFile exists or renameTo fails; on success both old and new
 * paths are scanned, and API 34 and up also run scanMediaFile on each.
 */
fun File.rename(context: Context, newFile: File): Boolean {
    if (newFile.exists()) {
        return false
    } else if (renameTo(newFile)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            scanMediaFile(context, path)
            scanMediaFile(context, newFile.path)
        }

        MediaScannerConnection.scanFile(
            context,
            arrayOf(newFile.path, path),
            null,
            null
        )
        return true
    }
    return false
}

/**
 * Reports the path three ways in turn: a callback scan, scanMediaFile (API 29+ only) and the
 * scan-file broadcast.
 */
fun scanner(context: Context, path: String) {
    path.scanner(context);

    scanMediaFile(context, path);
    sendFileUpdate(context, path);
}

fun sendFileUpdate(context: Context, str: String) {
    try {
        val file = File(str)
        val intent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
        context.sendBroadcast(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String.scanner(context: Context?, callBack: (() -> Unit)? = null) {
    context?.let { ctx ->
        MediaScannerConnection.scanFile(
            ctx,
            arrayOf(this),
            null,
            MediaScanCallback(callBack)
        )
    }
}
