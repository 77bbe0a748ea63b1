/*
 * Models one audio, video or photo entry from the device media store and loads such entries in
 * bulk. Each companion loader queries the MediaStore external content table for its type, walks
 * the cursor newest-first, drops rows whose file is missing or unusable, and builds a BaseMedia
 * per row. Rows are collected three ways at once: a flat list, one MediaAlbum per distinct album
 * or bucket key, and a map from that key to its items. Items whose path appears in mediasSelected
 * are marked selected, and the three collections go to a callback with a success flag before the
 * cursor is closed.
 */
package app.vellatec.ringtone.maker.model

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import java.io.File
import java.io.Serializable
import unnamed.FileNameUtils

/**
 * Holds the core values read from one media row; the constructor properties are open so subclasses
 * can override them. Java serialization covers every field, since each is a primitive, a string or
 * the nested enum.
 */
open class BaseMedia (
    open val id: String,
    open var title: String,
    open var size: Long,
    open var duration: Long,
    open var path: String,
    open var date: Long,
    open val type: Type,
    open var extension: String,
) : Serializable {

    /**
     * Grouping key shared by an item, its MediaAlbum and its entry in the loaders' map; stays -1
     * until a loader sets it.
     */
    var albumId: Long = -1
    /**
     * albumArt, sampleRate and bitRate are not filled by any loader in this class, so they keep
     * these defaults unless set elsewhere.
     */
    var albumArt: String = ""
    var sampleRate: Int = 1
    var bitRate: Int = 1
    /**
     * Set by the loaders when an entry in mediasSelected has the same path as this item.
     */
    var isSelect: Boolean = false

    /**
     * Copies only the eight constructor values, so the copy always has albumId -1, empty albumArt,
     * sampleRate and bitRate 1 and isSelect false, whatever the source held.
     */
    fun clone(): BaseMedia {
        return BaseMedia(id, title, size, duration,path, date, type, extension)
    }

    override fun toString(): String {
        return "id: $id, title: ${title}, size: $size, duration: $duration, path: $path, " +
                "date: $date, type: $type, extension: $extension"
    }

    enum class Type {
        VIDEO, AUDIO, PHOTO
    }

    companion object {
        private const val AUDIO_MEDIA_ID = MediaStore.Audio.Media._ID
        /**
         * Column lists handed to each query; every column a loader looks up with getColumnIndex
         * must be listed here, because getColumnIndex returns -1 for a column outside the
         * projection.
         */
        private val projectionVideos = arrayOf(
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.BUCKET_ID,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.Video.VideoColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.HEIGHT,
            MediaStore.Video.VideoColumns.WIDTH,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION
        )
        private val projectionAudios = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_MODIFIED
        )
        private val projectionPhotos = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
            MediaStore.Images.ImageColumns.ORIENTATION,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.SIZE
        )

        /**
         * Loads audio rows, optionally limited to paths containing the given text, and reports
         * them through the callback in the normal path. Success is true only when the query
         * returns at least one row; on an empty or null result, or on any exception, the flag is
         * false.
         */
        suspend fun loadAllAudio(
            context: Context,
            callback: (
                isSuccess: Boolean,
                allMedias: ArrayList<BaseMedia>,
                mediaAlbums: ArrayList<MediaAlbum>,
                medias: HashMap<Long, ArrayList<BaseMedia>>
            ) -> Unit,
            path: String? = null,
            mediasSelected: ArrayList<BaseMedia>
        ) {
            val allMedias = ArrayList<BaseMedia>()
            val mediaAlbums = ArrayList<MediaAlbum>()
            val medias = HashMap<Long, ArrayList<BaseMedia>>()
            var cursor: Cursor? = null
            try {
                val selection = if (path == null) {
                    ""
                } else {
                    MediaStore.Audio.Media.DATA + " LIKE ? "
                }
                // The argument wraps path in % on both sides, so it matches anywhere in the stored
                // file path: path "Music" becomes "%Music%", which matches
                // /storage/emulated/0/Music/a.mp3 and also /data/MusicBackup/b.mp3.
                val selectionArgs = if (path == null) null else arrayOf("%$path%")

                // Sorting by DATE_MODIFIED descending keeps allMedias and every per-album list
                // newest-first, and makes the first item seen for an album its newest one.
                cursor = context.applicationContext.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projectionAudios, selection, selectionArgs, MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
                )
                // moveToFirst both positions the cursor on row one and tests for an empty result,
                // which is why the loop below is a do-while.
                if (cursor != null && cursor.moveToFirst()) {
                    val columnDisplayNameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val columnTitleIndex = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)

                    val columnIdIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    val sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
                    val columnAlbumColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)

                    val columnModify = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)
                    val columnPathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                    val columnDuration = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                    do {
                        // Duration arrives as a string and is compared in milliseconds: "999" is
                        // skipped, "1000" is kept. In a do-while, continue jumps to the moveToNext
                        // condition, so a skipped row never ends the loop early.
                        val duration = cursor.getString(columnDuration)
                        // Skip clips shorter than one second and files missing on disk
                        if (duration == null || duration.toLong() < 1000 || !File(cursor.getString(columnPathIndex)).exists()) {
                            continue
                        }
                        // A path with no parent directory leaves parent null and the row is
                        // dropped without being added anywhere.
                        val parent = File(cursor.getString(columnPathIndex))?.parentFile
                        if (parent != null) {
                            // The title prefers the display name, falls back to the title column,
                            // then to an empty string.
                            val item = BaseMedia(
                                id = cursor.getLong(columnIdIndex).toString(),
                                path = cursor.getString(columnPathIndex),
                                title = cursor.getString(columnDisplayNameIndex) ?: cursor.getString(columnTitleIndex) ?: "",
                                duration = duration.toLong(),
                                size = cursor.getLong(sizeIndex),
                                date = cursor.getLong(columnModify),
                                type = Type.AUDIO,
                                extension = FileNameUtils.getExtension(File(cursor.getString(columnPathIndex)))
                            )
                            item.albumId = cursor.getLong(columnAlbumColumn)
                            // Selection is matched by path with a linear search, so the cost grows
                            // with rows times selected items.
                            item.isSelect = mediasSelected.find { it.path == item.path } != null

                            allMedias.add(item)
                            // The first item for a new albumId creates its MediaAlbum from that
                            // item's parent directory name and path, so later items of the same
                            // album in other folders still join this album's list under the first
                            // folder's name.
                            if (medias[item.albumId] == null) {
                                mediaAlbums.add(
                                    MediaAlbum(item.albumId, parent.name, parent.path, item.path, 0)
                                )

                                medias[item.albumId] = arrayListOf()
                            }
                            medias[item.albumId]?.add(item)
                        }

                    } while (cursor.moveToNext())

                    // Reached after the whole cursor is read; the callback receives the same
                    // mutable collections built above.
                    callback.invoke(true, allMedias, mediaAlbums, medias)
                } else {
                    callback.invoke(false, allMedias, mediaAlbums, medias)
                }
            } catch (e: Exception) {
                // If anything throws, the callback reports failure with whatever was collected.
                // The cursor is still closed in finally.
                e.printStackTrace()
                callback.invoke(false, allMedias, mediaAlbums, medias)
            } finally {
                cursor?.close()
            }
        }

        suspend fun loadAllPhoto(
            context: Context,
            callback: (
                isSuccess: Boolean,
                allMedias: ArrayList<BaseMedia>,
                mediaAlbums: ArrayList<MediaAlbum>,
                medias: HashMap<Long, ArrayList<BaseMedia>>
            ) -> Unit,
            path: String? = null,
            mediasSelected: ArrayList<BaseMedia> = ArrayList()
        ) {
            val allMedias = ArrayList<BaseMedia>()
            val mediaAlbums = ArrayList<MediaAlbum>()
            val medias = HashMap<Long, ArrayList<BaseMedia>>()
            var cursor: Cursor? = null
            try {
                // Photos are ordered by DATE_TAKEN descending, while each item's date holds
                // DATE_MODIFIED, so list order and stored dates can disagree.
                cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projectionPhotos,
                    null, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"
                )
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIdIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val columnBucketIdIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)
                    val columnBucketNameIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
                    val columnPathIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    val columnModify = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                    val columnOrientationIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
                    val columnDisplayNameIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                    val columnSizeIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
                    do {
                        val id = cursor.getInt(columnIdIndex)

                        // The bucket id is read as an Int and widened to Long to serve as the
                        // grouping key in medias and MediaAlbum.
                        val bucketId = cursor.getInt(columnBucketIdIndex).toLong()

                        val bucketName = cursor.getString(columnBucketNameIndex)

                        val path = cursor.getString(columnPathIndex)

                        val date = cursor.getLong(columnModify)

                        val orientation = cursor.getInt(columnOrientationIndex)

                        // A null size becomes "0"; the toLong below throws on a non-numeric
                        // string, which sends the whole load to the catch with partial results.
                        val size = (cursor.getString(columnSizeIndex) ?: "0")

                        val name = cursor.getString(columnDisplayNameIndex) ?: ""

                        val file = File(path)
                        // Only rows with a non-empty path naming an existing regular file become
                        // items; directories and missing files are skipped.
                        if (!path.isNullOrEmpty() && file.exists() && file.isFile) {
                            val album = File(path)?.parentFile
                            val item = BaseMedia(
                                id = "${id}",
                                path = path,
                                title = name ?: "",
                                duration = 0,
                                size = size.toLong(),
                                date = date,
                                type = Type.PHOTO,
                                extension = FileNameUtils.getExtension(File(path))
                            )
                            item.albumId = bucketId
                            item.isSelect = mediasSelected.find { it.path == item.path } != null

                            allMedias.add(item)
                            if (medias[item.albumId] == null) {
                                // Albums are keyed by bucket id, but their name and path come from
                                // the first item's parent directory, falling back to an empty
                                // string when there is none.
                                mediaAlbums.add(MediaAlbum(bucketId, album?.name ?: "", album?.path ?: "", item.path, 0))

                                medias[bucketId] = arrayListOf()
                            }
                            medias[item.albumId]?.add(item)
                        }
                    } while (cursor.moveToNext())

                    callback.invoke(true, allMedias, mediaAlbums, medias)
                } else {
                    callback.invoke(false, allMedias, mediaAlbums, medias)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.invoke(false, allMedias, mediaAlbums, medias)
            } finally {
                cursor?.close()
            }
        }

        /**
         * Loads video rows with the same optional path filter and collection scheme as the audio
         * loader, but groups them by bucket id and tags each album as video.
         */
        suspend fun loadAllVideo(
            context: Context,
            callback: (
                isSuccess: Boolean,
                allMedias: ArrayList<BaseMedia>,
                mediaAlbums: ArrayList<MediaAlbum>,
                medias: HashMap<Long, ArrayList<BaseMedia>>
            ) -> Unit,
            path: String? = null,
            mediasSelected: ArrayList<BaseMedia>
        ) {
            val allMedias = ArrayList<BaseMedia>()
            val mediaAlbums = ArrayList<MediaAlbum>()
            val medias = HashMap<Long, ArrayList<BaseMedia>>()
            var cursor: Cursor? = null
            try {
                val selection = if (path == null) {
                    ""
                } else {
                    MediaStore.Video.Media.DATA + " LIKE ? "
                }
                val selectionArgs = if (path == null) null else arrayOf("%$path%")

                cursor = context.applicationContext.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projectionVideos, selection, selectionArgs, MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC"
                )
                // Unlike the other loaders, a non-null cursor reports success even when it holds
                // no rows; only a null cursor or an exception reports false.
                if (cursor != null) {
                    val columnIdIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)
                    val columnBucketIdIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID)
                    val columnBucketNameIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME)

                    val columnPathIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val columnModify = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)

                    val columnHeightIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT)
                    val columnWidthIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH)
                    val columnSizeIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)

                    val columnDisplayNameIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME)
                    val columnDurationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)

                    if (cursor.count >= 1) {
                        // A fresh cursor sits before its first row, so moveToNext lands on row one
                        // here; the count check above only skips the loop for an empty result.
                        while (cursor.moveToNext()) {
                            val id = cursor.getInt(columnIdIndex)
                            val bucketId = cursor.getInt(columnBucketIdIndex).toLong()

                            // A missing bucket name falls back to "0"
                            val bucketName: String = try { cursor.getString(columnBucketNameIndex) } catch (e: java.lang.Exception) { e.printStackTrace(); "0" }

                            val path = cursor.getString(columnPathIndex)
                            val modify = cursor.getLong(columnModify)

                            val height = cursor.getString(columnHeightIndex)
                            val width = cursor.getString(columnWidthIndex)
                            val size = (cursor.getString(columnSizeIndex) ?: "0")

                            val name = cursor.getString(columnDisplayNameIndex) ?: ""
                            val duration = cursor.getString(columnDurationIndex)

                            val file = File(path)
                            // Only rows with a duration value and an existing regular file are
                            // kept; there is no minimum length, so a clip of any length passes.
                            if (duration != null && file.isFile) {
                                val item = BaseMedia(
                                    id = "${id}",
                                    path = path,
                                    title = name ?: "",
                                    duration = duration.toLong(),
                                    size = size.toLong(),
                                    date = modify,
                                    type = Type.VIDEO,
                                    extension = FileNameUtils.getExtension(file)
                                )
                                item.albumId = bucketId
                                // Compares with the raw path from the cursor, which equals
                                // item.path, so the result matches the audio and photo loaders.
                                item.isSelect = mediasSelected.find { it.path == path } != null

                                allMedias.add(item)
                                if (medias[item.albumId] == null) {
                                    // The album name comes from the bucket name column rather than
                                    // the directory name, and also sets its type to VIDEO before
                                    // it is added.
                                    mediaAlbums.add(
                                        MediaAlbum(bucketId, bucketName, file.parentFile?.path ?: "", path, 0).also { mediaAlbum ->
                                            mediaAlbum.type = MediaAlbum.MediaType.VIDEO
                                        }
                                    )
                                    medias[bucketId] = arrayListOf()
                                }
                                medias[item.albumId]?.add(item)
                            }
                        }
                    }
                    callback.invoke(true, allMedias, mediaAlbums, medias)
                } else {
                    callback.invoke(false, allMedias, mediaAlbums, medias)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.invoke(false, allMedias, mediaAlbums, medias)
            } finally {
                cursor?.close()
            }
        }
    }
}
