package unnamed

import app.vellatec.ringtone.maker.ui.mergeaudio.MergeAudioFragment

/**
 * Shows the merge's save progress as text, so 42 becomes "42%". It touches views, so it must run on the UI thread.
 */
class ProgressRunnable(@JvmField val fragment: MergeAudioFragment, @JvmField val progress: Int) : Runnable {
    override fun run() {
        fragment.binding.tvProgressSaveFileMergeAudio.text = "$progress%"
    }
}
