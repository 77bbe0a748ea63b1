/*
 * Sends the user to the saved-audio screen and passes the saved media as a one-item JSON list
 * under "key_data_media_saved_file".
 */
package app.vellatec.ringtone.maker.ui.insertaudio

import android.os.Bundle
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import com.google.gson.Gson

class SaveDoneNavigationAction(private val fragment: InsertAudioFragment, private val media: BaseMedia) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle().apply {
            putString("key_data_media_saved_file", Gson().toJson(listOf(media)))
        }
        fragment.replaceFragment(R.id.fragmentSavedAudio, bundle)
    }
}
