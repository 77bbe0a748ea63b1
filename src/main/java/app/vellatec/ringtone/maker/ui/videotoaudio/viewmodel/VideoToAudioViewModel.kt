/*
 * View model that holds a list of BaseMedia items.
 */
package app.vellatec.ringtone.maker.ui.videotoaudio.viewmodel

import android.app.Application

import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.model.BaseMedia

class VideoToAudioViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The list reference never changes, but callers may add or clear items.
     */
    val dataConvertDone = ArrayList<BaseMedia>()
}
