/*
 * Gives the saved screens their own view model type while inheriting all behavior from
 * FileMediaViewModel.
 */
package app.vellatec.ringtone.maker.ui.saved.viewmodel

import android.app.Application
import app.vellatec.ringtone.maker.ui.homeoutput.viewmodel.FileMediaViewModel

class SavedViewModel(private val application: Application) : FileMediaViewModel(application)
