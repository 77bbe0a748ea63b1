/*
 * Declares no members of its own, so all behaviour comes from BaseViewModel.
 */
package app.vellatec.ringtone.maker.ui.trimAduio.viewmodel

import android.app.Application

import app.vellatec.ringtone.maker.base.BaseViewModel

class TrimAudioViewModel(application: Application) : BaseViewModel(application) {

}
