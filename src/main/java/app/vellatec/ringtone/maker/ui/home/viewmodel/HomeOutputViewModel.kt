/*
 * Declares a view model for the home output screen that adds no members, so everything it offers
 * comes from BaseViewModel.
 */
package app.vellatec.ringtone.maker.ui.home.viewmodel

import android.app.Application

import app.vellatec.ringtone.maker.base.BaseViewModel

class HomeOutputViewModel(application: Application) : BaseViewModel(application) {

}
