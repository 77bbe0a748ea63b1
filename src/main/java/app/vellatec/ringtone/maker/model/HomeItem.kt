/*
 * Describes one entry of a home list by id, display type, string and drawable resource ids, and
 * two flags that default to false.
 */
package app.vellatec.ringtone.maker.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class HomeItem(
    val id: Int,
    val type: Type,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val isVip: Boolean = false,
    val isNew: Boolean = false
) {
    companion object {
        /**
         * The title id is negative, so it stays apart from the feature ids, which run from 0 to 11
         * without gaps.
         */
        const val ID_TITLE = -1
        const val ID_TRIM = 0
        const val ID_MERGE = 1
        const val ID_VIDEO_TO_MP3 = 2
        const val ID_MP3_TO_VIDEO = 3
        const val ID_VOLUME_BOOSTER = 4
        const val ID_MIX = 5
        const val ID_SPLIT = 6
        const val ID_INSERT = 7
        const val ID_FORMAT_CONVERTER = 8
        const val ID_COMPRESSOR = 9
        const val ID_RECORDER = 10
        const val ID_ADS = 11
    }

    enum class Type {
        TITLE,
        FOCUS,
        MERGE2,
        FOCUS_MERGE2,
        COMING_SOON,
        DEFAULT,
        NEW_RECORD,
        ADS
    }
}
