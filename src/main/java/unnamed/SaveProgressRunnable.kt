package unnamed

import app.vellatec.ringtone.maker.ui.insertaudio.InsertAudioFragment

/**
 * Shows the insert save progress as text, so 42 becomes "42%"; the middle argument is unused by
 * the caller (always 0). Touches views, so it runs on the UI thread.
 */
class SaveProgressRunnable(val progress: Int, val unused: Int, val fragment: InsertAudioFragment) : Runnable {
    override fun run() {
        fragment.binding.tvProgressSaveFileInsertAudio.text = "$progress%"
    }
}
