/*
 * Adapter click callback that, outside choose mode, makes the tapped index the activity's current
 * video and plays it.
 */
package app.vellatec.ringtone.maker.ui.playvideo.activity

import app.vellatec.ringtone.maker.model.BaseMedia

class MediaSelectListener(
    private val mainActivity: PlayVideoActivity
) : Function3<BaseMedia, Boolean, Int, Unit> {

    override fun invoke(baseMedia: BaseMedia, isChooseMode: Boolean, position: Int) {
        if (!isChooseMode) {
            mainActivity.currentPosition = position
            mainActivity.play()
        }
    }

}
