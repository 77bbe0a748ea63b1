/*
 * Adds no members of its own; all behaviour comes from BaseViewModel.
 */
package app.vellatec.ringtone.maker.ui.recorder.viewmodel

import android.app.Application

import app.vellatec.ringtone.maker.base.BaseViewModel

class NewRecordViewModel(application: Application) : BaseViewModel(application) {
}
