/*
 * Zero-argument callback whose invocation only delegates to the fragment's saveFile method.
 */
package app.vellatec.ringtone.maker.ui.videotoaudio

class VideoToAudioSaveAction(private val fragment: VideoToAudioFragment): Function0<Unit> {
    override fun invoke() {
        fragment.saveFile()
    }

}
