/*
 * Shows progress as a percentage in the fragment's progress text, so 42 becomes "42%". It sets a
 * view, so it must run on the main thread.
 */
package unnamed

import app.vellatec.ringtone.maker.ui.mix.MixAudioFragment

class MixProgressUpdater(@JvmField val fragment: MixAudioFragment, @JvmField val progress: Int) : Runnable {
    override fun run() {
        val binding = fragment.binding
        val sb = StringBuilder()
        sb.append(progress)
        sb.append("%")
        binding.tvProgressSaveFileMixAudio.text = sb.toString()
    }
}
