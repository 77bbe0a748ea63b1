/*
 * Holds the format converter's working state: two lists of media items and the target extension,
 * which starts as "wav".
 */
package app.vellatec.ringtone.maker.ui.formatconverter.viewmodel

import android.app.Application

import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.model.BaseMedia

class FormatConverterViewModel(private val application: Application) : BaseViewModel(application) {
    val data = ArrayList<BaseMedia>()
    val dataConvertDone = ArrayList<BaseMedia>()
    var extensionTarget = "wav"
}
