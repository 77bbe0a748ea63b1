/*
 * Describes one menu action as an id with title and icon resources; the ACTION_ constants supply
 * those ids, numbered 0 to 6.
 */
package app.vellatec.ringtone.maker.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ItemMenu(
    val id: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int
) {
    companion object {
        const val ACTION_TRIM = 0
        const val ACTION_SHARE = 1
        const val ACTION_RENAME = 2
        const val ACTION_SET_RINGTONE = 3
        const val ACTION_DELETE = 4
        const val ACTION_OPEN_WITH = 5
        const val ACTION_VIDEO_TO_AUDIO = 6
    }
}
