/*
 * Boosts the volume of a list of audio files one at a time with FFmpeg and writes each result to
 * the save folder. save creates the folder and resets the shared state. handleSaveFile then runs
 * one asynchronous FFmpeg job per item and starts the next job from the completion callback, so
 * jobs never overlap. Progress, errors, finished copies and a final done flag are published
 * through the public fields, and onCleared stops the chain.
 */
package app.vellatec.ringtone.maker.ui.boostvolume.viewmodel

import android.app.Application
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.nameNotExtension
import app.vellatec.ringtone.maker.utils.scanner
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File

class BoostVolumeViewModel(private val application: Application) : BaseViewModel(application) {
    var currentDuration = 0L
    private var isClear = false
    val dataBoostDone = arrayListOf<BaseMedia>()
    val handleDone = SingleLiveEvent<Boolean>()
    val desSaveFile = SingleLiveEvent<String>()
    val error = SingleLiveEvent<String>()
    var executionId: Long = -1

    private fun handleSaveFile(data: List<BaseMedia>, position: Int, valueBoost: Float) {
        val item = data[position]
        currentDuration = item.duration
        // The name is the title passed through nameNotExtension, then the boost factor, then the
        // current time in milliseconds. A factor of 1.5 gives "_1.5_" followed by a timestamp, so
        // repeated runs produce distinct files.
        val newName = "${item.title.nameNotExtension(item.extension)}_${valueBoost}_${System.currentTimeMillis()}"
        val destination = Const.PATH_SAVE_AUDIO + newName + "." + item.extension

        executionId = FFmpeg.executeAsync(
            arrayOf("-y", "-i", item.path, "-filter:a", "volume=$valueBoost", destination)
        ) { _, returnCode ->
            if (isClear) {
                FFmpeg.cancel()
                return@executeAsync
            }

            if (returnCode == RETURN_CODE_SUCCESS) {
                val newItem = item.clone()
                newItem.path = destination
                newItem.title = newName
                dataBoostDone.add(newItem)
                destination.scanner(application)
            } else {
                error.postValue(application.getString(R.string.error_boost_volume))
            }
            desSaveFile.value = application.getString(R.string.save_file_count, position + 1, data.size)
            // Process the next file, or signal completion after the last one
            if (position <= data.size - 2) {
                handleSaveFile(data, position + 1, valueBoost)
            } else {
                handleDone.postValue(true)
            }
        }
    }

    override fun onCleared() {
        // The job is cancelled only once an id has been assigned. isClear then stops any callback
        // that still arrives from starting another job.
        if (executionId > 0) {
            FFmpeg.cancel(executionId)
        }
        isClear = true
        super.onCleared()
    }
    fun save(data: List<BaseMedia>, valueBoost: Float) {
        // When the folder can't be created, nothing runs and no event is posted.
        if (File(Const.PATH_SAVE_AUDIO).create()) {
            dataBoostDone.clear()
            desSaveFile.value = application.getString(R.string.save_file_count, 0, data.size)
            handleDone.postValue(false)
            handleSaveFile(data, 0, valueBoost)
        }
    }
}
