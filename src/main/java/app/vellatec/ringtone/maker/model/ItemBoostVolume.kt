/*
 * Holds one volume-boost choice: an id from the constants below, a label, an integer value and an
 * optional drawable resource.
 */
package app.vellatec.ringtone.maker.model

import androidx.annotation.DrawableRes

class ItemBoostVolume(
    val id: Int,
    val title: String,
    val value: Int,
    @DrawableRes val iconRes: Int?
) {
    companion object {
        const val BOOST_MAX = 200

        /**
         * The ids run from 0 to 7 in step order.
         */
        const val ID_MUTE = 0
        const val ID_BOOST_60 = 1
        const val ID_BOOST_80 = 2
        const val ID_BOOST_100 = 3
        const val ID_BOOST_120 = 4
        const val ID_BOOST_150 = 5
        const val ID_BOOST_170 = 6
        const val ID_BOOST_MAX = 7
    }
}
