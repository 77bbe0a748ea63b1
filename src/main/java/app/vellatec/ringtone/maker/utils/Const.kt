/*
 * Keeps app-wide constants in one object: package names and type labels for two apps, a search URL
 * template, save folders under the public Music and DCIM directories, download and cover URL
 * prefixes, and string keys. The four folder paths are built once, when the object is first
 * initialized, and the PATH_ getters return those same strings.
 */
package app.vellatec.ringtone.maker.utils

import android.os.Environment
import java.io.File

object Const {

    // Package names
    const val PACKAGE_TIKTOK = "com.ss.android.ugc.trill"

    const val PACKAGE_INSTAGRAM = "com.instagram.android"

    const val TYPE_INSTAGRAM = "Instagram"

    const val TYPE_TIKTOK = "Tiktok"

    // ID
    const val ID_ALBUM_ALL = -2L

    /**
     * {searchTerms} is a placeholder meant to be replaced by the query text.
     */
    const val SEARCH_ENGINE = "https://www.google.com/search?q={searchTerms}"

    /**
     * JvmField exposes this path to Java as a plain static field. Only this music path and the
     * video path below end with a separator, so a file name can be appended to them directly; the
     * two subfolder paths do not end with one.
     */
    @JvmField
    val musicSavePath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_MUSIC).path + File.separator + "RalvezaVellaTec/"

    @JvmField
    val videoSavePath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM).path + File.separator + "RalvezaVellaTec/"

    @JvmField
    val instagramSavePath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM).path + File.separator + "RalvezaVellaTec/Instagram"

    @JvmField
    val tikTokSavePath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM).path + File.separator + "RalvezaVellaTec/TikTok"

    val PATH_SAVE_AUDIO get() = musicSavePath

    val PATH_SAVE_VIDEO get() = videoSavePath

    val PATH_SAVE_VIDEO_TIKTOK get() = tikTokSavePath

    val PATH_SAVE_VIDEO_INSTAGRAM get() = instagramSavePath


    /**
     * Each prefix ends in a slash, ready for a path segment to be appended.
     */
    const val DOWNLOAD_AUDIO_LINK = "https://www.tikwm.com/video/music/"

    const val DOWNLOAD_ORIGINAL_VIDEO_LINK = "https://www.tikwm.com/video/media/wmplay/"

    const val DOWNLOAD_VIDEO_WITHOUT_WATERMARK = "https://www.tikwm.com/video/media/play/"

    const val DOWNLOAD_VIDEO_WITHOUT_WATERMARK_HD =
        "https://www.tikwm.com/video/media/hdplay/"

    const val FORBIDDEN_CHARACTERS = "#?%"

    const val SOURCE_IMAGEVIEW = "https://www.tikwm.com/video/cover/"

    // Keys
    const val KEY_TYPE = "key_type"

    const val KEY_LINK_DOWNLOAD = "key_link_download"

    const val KEY_OPEN_GUIDE_DOWNLOAD = "key_open_guide_download"

    const val KEY_SELECT_PHOTO = "key_select_photo"

    const val KEY_SELECT_PHOTO_DATA = "key_select_photo_data"

    const val KEY_TYPE_SELECT = "key_type_select"

    const val KEY_AUDIO_SELECT_FROM_MERGE = "key_audio_select_from_merge"

    const val KEY_SHOW_BANNER_DOWNLOAD = "key_show_banner_download"

    const val KEY_DATA_MEDIA_FROM_SELECT_FILE = "key_data_media_from_select_file"

    const val KEY_DATA_MEDIA_SAVED_FILE = "key_data_media_saved_file"

    const val KEY_POSITION_AUDIO_IN_LIST = "key_position_audio_in_list"

    const val KEY_TYPE_ACTION_HANDLE = "key_type_action_handle"

    const val KEY_LIST_AUDIO = "key_list_audio"

    const val KEY_MEDIA_SIZE = "key_media_size"

    const val KEY_BUNDLE_VIDEO = "key_bundle_video"
}
