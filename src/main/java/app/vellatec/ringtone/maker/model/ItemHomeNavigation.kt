/*
 * Describes one navigation entry by id and string and drawable resources; countApp is the only
 * mutable field, so it can change after construction.
 */
package app.vellatec.ringtone.maker.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ItemHomeNavigation(
    val id: Int,
    var countApp: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int
) {
    companion object {
        const val ID_FAMILY_APP = 0
        const val ID_INTRODUCTION = 1
        const val ID_SHARE = 2
        const val ID_RATE = 3
        const val ID_FEEDBACK = 4
        const val ID_SETTING = 5
        const val ID_LANGUAGE = 6
    }
}
