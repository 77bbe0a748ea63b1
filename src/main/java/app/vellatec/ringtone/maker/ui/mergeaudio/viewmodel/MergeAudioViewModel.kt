/*
 * Passes the Application to BaseViewModel and adds no members of its own.
 */
package app.vellatec.ringtone.maker.ui.mergeaudio.viewmodel

import android.app.Application

import app.vellatec.ringtone.maker.base.BaseViewModel

class MergeAudioViewModel
    (application: Application) : BaseViewModel(application)
