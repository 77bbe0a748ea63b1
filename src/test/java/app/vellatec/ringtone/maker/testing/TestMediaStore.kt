/*
 * Keeps every media kind in one in-memory SQLite table and serves it through the media authority.
 * route reads the kind and optional id from a URI, and where turns them, plus any caller
 * selection, into a clause. As a result, query, update, delete, getType and openFile only ever
 * touch rows of that kind. install records the provider in current, where the scanner shadow finds
 * it and calls uriForPath. The add helpers insert rows through the ContentResolver. Media runs
 * ffmpeg and ffprobe as external processes to make real files and measure them.
 */
package app.vellatec.ringtone.maker.testing

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit

/**
 * The device's media store for tests: the provider behind the `media` authority, one SQLite table
 * whose rows the test inserts through the ContentResolver as the system scanner would, and which
 * answers the app's queries (projection, selection, order) under content://media/external/<kind>/media.
 */
class TestMediaStore : ContentProvider() {

    /**
     * Holds the in-memory database, which lives only as long as this provider instance.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null name gives an in-memory database. Since the version is always 1, onUpgrade has
        // nothing to do.
        db = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                // One table for all kinds, told apart by the kind column. is_pending defaults to 0
                // when a row leaves it out.
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, _data TEXT, " +
                        "title TEXT, _display_name TEXT, mime_type TEXT, _size INTEGER, duration INTEGER, " +
                        "date_modified INTEGER, datetaken INTEGER, album_id INTEGER, bucket_id INTEGER, " +
                        "bucket_display_name TEXT, width INTEGER, height INTEGER, orientation INTEGER, " +
                        "is_pending INTEGER DEFAULT 0)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
        return true
    }

    /** content://media/external/audio/media[/id] → ("audio", id) */
    private fun route(uri: Uri): Pair<String, Long?> {
        val segments = uri.pathSegments
        val kind = segments.getOrElse(1) { "files" }
        return kind to segments.getOrNull(3)?.toLongOrNull()
    }

    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String, Array<String>> {
        val (kind, id) = route(uri)
        // Bound arguments follow the order of the placeholders: kind, then id, then the caller's
        // own. For audio id 5 with "title = ?" and ["a"], the clause is "kind = ? AND _id = ? AND
        // (title = ?)" with ["audio", "5", "a"]. The parentheses keep an OR inside the caller's
        // selection within the kind filter.
        var clause = "kind = ?"
        val all = arrayListOf(kind)
        if (id != null) {
            clause += " AND _id = ?"
            all += id.toString()
        }
        // A blank selection is dropped together with its arguments.
        if (!selection.isNullOrBlank()) {
            clause += " AND ($selection)"
            args?.let { all.addAll(it) }
        }
        return clause to all.toTypedArray()
    }

    private fun addMissingColumns(values: ContentValues) {
        // LIMIT 0 reads the column names without fetching rows. Each unknown key is then added as
        // an untyped column, which SQLite accepts, so any column the app writes gets stored.
        val known = db.rawQuery("SELECT * FROM files LIMIT 0", null).use { it.columnNames.toSet() }
        values.keySet().filter { it !in known }.forEach { db.execSQL("ALTER TABLE files ADD COLUMN $it") }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val (clause, args) = where(uri, selection, selectionArgs)
        return db.query("files", projection, clause, args, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Writes go to a copy, so the caller's values never gain the kind key.
        val row = ContentValues(values ?: ContentValues())
        addMissingColumns(row)
        // The kind always comes from the URI, overriding any kind in the values.
        row.put("kind", route(uri).first)
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        // Null values update nothing and report 0 rows.
        values ?: return 0
        addMissingColumns(values)
        val (clause, args) = where(uri, selection, selectionArgs)
        return db.update("files", values, clause, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (clause, args) = where(uri, selection, selectionArgs)
        return db.delete("files", clause, args)
    }

    override fun getType(uri: Uri): String? {
        val (clause, args) = where(uri, null, null)
        // Returns the first matching row's mime_type, or null when no row matches.
        return db.query("files", arrayOf("mime_type"), clause, args, null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
    }

    /** A row's bytes are its file's, as the store serves them. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val (clause, args) = where(uri, null, null)
        // When no row matches, the resolver's caller gets a FileNotFoundException.
        val path = db.query("files", arrayOf("_data"), clause, args, null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
            ?: throw FileNotFoundException(uri.toString())
        // The mode string is parsed as the resolver passes it, for example "r" or "rw".
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    /** The row listing a file, as the scanner finds or adds it. */
    fun uriForPath(path: String, kindUri: Uri): Uri {
        // Matches on _data within the kind, so scanning the same path twice returns the same row.
        val (clause, args) = where(kindUri, "_data = ?", arrayOf(path))
        val id = db.query("files", arrayOf("_id"), clause, args, null, null, null).use { if (it.moveToFirst()) it.getLong(0) else null }
        return if (id != null) ContentUris.withAppendedId(kindUri, id) else insert(kindUri, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, path)
            put(MediaStore.MediaColumns.DISPLAY_NAME, File(path).name)
            put(MediaStore.MediaColumns.MIME_TYPE, if (path.endsWith(".mp4")) "video/mp4" else "audio/mpeg")
            // The duration is stored only if ffprobe succeeds; on failure the column stays unset
            // and the row is still inserted.
            runCatching { Media.durationMs(File(path)) }.getOrNull()?.let { put(MediaStore.MediaColumns.DURATION, it) }
        })
    }

    companion object {
        /**
         * Null until install runs; only this class can set it.
         */
        var current: TestMediaStore? = null
            private set

        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY).also { current = it }

        /** Lists an audio file the way the scanner would; the album is the file's folder. */
        fun addAudio(context: Context, file: File): Uri = context.contentResolver.insert(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                common(file, "audio/mpeg")
                put(MediaStore.Audio.Media.DURATION, Media.durationMs(file))
                // The album id is the hash of the folder path, so files in the same folder share
                // an album.
                put(MediaStore.Audio.Media.ALBUM_ID, file.parentFile!!.path.hashCode().toLong())
            })!!

        fun addVideo(context: Context, file: File): Uri = context.contentResolver.insert(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                common(file, "video/mp4")
                put(MediaStore.Video.Media.DURATION, Media.durationMs(file))
                put(MediaStore.Video.Media.BUCKET_ID, file.parentFile!!.path.hashCode().toLong())
                put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
                // Matches the 160x120 frame size that Media.video produces.
                put(MediaStore.Video.Media.WIDTH, 160)
                put(MediaStore.Video.Media.HEIGHT, 120)
            })!!

        fun addImage(context: Context, file: File): Uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                common(file, "image/png")
                put(MediaStore.Images.Media.BUCKET_ID, file.parentFile!!.path.hashCode().toLong())
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
                put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified())
                put(MediaStore.Images.Media.ORIENTATION, 0)
            })!!

        private fun ContentValues.common(file: File, mime: String) {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.SIZE, file.length())
            // lastModified is in milliseconds and the column is in seconds, so 12_345 ms is stored
            // as 12.
            put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
        }
    }
}

/** Real media files made with Debian's ffmpeg, and their durations read back with ffprobe. */
object Media {
    /**
     * Merges stderr into the output, so a failure message carries ffmpeg's own text. The output is
     * read to its end before waitFor, and the check fails on a timeout or a non-zero exit.
     */
    private fun run(vararg cmd: String): String {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        check(p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0) { "${cmd.joinToString(" ")}\n$out" }
        return out
    }

    fun audio(file: File, seconds: Double, frequency: Int = 440): File = file.also {
        it.parentFile!!.mkdirs()
        // Makes a stereo 64k sine tone at the given frequency. -y overwrites an existing file.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=$frequency:duration=$seconds",
            "-ac", "2", "-b:a", "64k", it.path)
    }

    fun video(file: File, seconds: Double): File = file.also {
        it.parentFile!!.mkdirs()
        // Combines a test pattern with a sine track; -shortest ends the file with the shorter of
        // the two streams.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=$seconds",
            "-f", "lavfi", "-i", "sine=duration=$seconds", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", it.path)
    }

    fun image(file: File): File = file.also {
        it.parentFile!!.mkdirs()
        // A single frame of the test pattern, 64x48.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1", it.path)
    }

    /**
     * ffprobe prints the duration in seconds, for example "2.500000", which becomes 2500 ms.
     * Fractions of a millisecond are truncated.
     */
    fun durationMs(file: File): Long = (run("ffprobe", "-v", "error", "-show_entries", "format=duration",
        "-of", "csv=p=0", file.path).trim().toDouble() * 1000).toLong()
}
