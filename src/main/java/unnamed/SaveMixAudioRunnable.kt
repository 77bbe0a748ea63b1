/*
 * Runs after a mixed audio file is saved: it hides the saving view, wraps the file as a single
 * audio BaseMedia, and opens the saved-audio fragment with that list as JSON.
 */
package unnamed

import android.os.Bundle

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.mix.MixAudioFragment
import app.vellatec.ringtone.maker.utils.gone

import com.google.gson.Gson

import java.io.File

class SaveMixAudioRunnable(
    val fragment: MixAudioFragment,
    val file: File,
    val duration: Long
) : Runnable {
    override fun run() {
        fragment.binding.apply {
            viewSavingMixAudio.gone()
            // Size and modification time are read when run executes, so the file must already be
            // written by then.
            val listMedia = listOf(
                BaseMedia(
                    file.path,
                    file.nameWithoutExtension,
                    file.length(),
                    duration,
                    file.path,
                    file.lastModified(),
                    BaseMedia.Type.AUDIO,
                    file.extension
                )
            )
            fragment.replaceFragment(R.id.fragmentSavedAudio, Bundle().apply {
                // The saved-audio fragment gets the one-item list under this key as a JSON array.
                putString("key_data_media_saved_file", Gson().toJson(listMedia))
            })
        }
    }
}
