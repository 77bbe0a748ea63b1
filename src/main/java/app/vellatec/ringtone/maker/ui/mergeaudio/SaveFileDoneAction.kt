/*
 * Builds a media record for the saved merge file and opens the saved-audio screen with it as a
 * one-item JSON list; the merge fragment runs it on the UI thread.
 */
package app.vellatec.ringtone.maker.ui.mergeaudio

import android.os.Bundle
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import com.google.gson.Gson
import java.io.File

class SaveFileDoneAction(private val duration: Long, private val fragment: MergeAudioFragment, private val file: File) :
    Function0<Unit> {
    override fun invoke() {
        // The file path fills both path slots, and the size, name, modification time and extension
        // are read from the file itself.
        val media = BaseMedia(
            file.path,
            file.nameWithoutExtension,
            file.length(),
            duration,
            file.path,
            file.lastModified(),
            BaseMedia.Type.AUDIO,
            file.extension
        )
        val bundle = Bundle()
        bundle.putString("key_data_media_saved_file", Gson().toJson(listOf(media)))
        fragment.replaceFragment(R.id.fragmentSavedAudio, bundle)
    }
}
