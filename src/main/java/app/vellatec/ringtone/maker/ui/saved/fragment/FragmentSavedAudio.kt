/*
 * Saved-files screen that, beyond setting the flag, tells the activity an audio file changed
 * whenever notificationChangeFile runs.
 */
package app.vellatec.ringtone.maker.ui.saved.fragment

import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.model.BaseMedia

class FragmentSavedAudio : FragmentSaved() {
    override fun notificationChangeFile() {
        super.notificationChangeFile()
        val mainActivity: MainActivity? = mainActivity
        mainActivity?.notificationFileChange(BaseMedia.Type.AUDIO)
    }

}
