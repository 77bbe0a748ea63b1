/*
 * When invoked, shows the loading overlay, starts the saving animation, then asks the fragment to
 * save the file.
 */
package app.vellatec.ringtone.maker.ui.trimAduio

import app.vellatec.ringtone.maker.utils.visible

class TrimAudioSaveAction(private val fragment: TrimAudioFragment): Function0<Unit>{
    override fun invoke() {
        fragment.binding.viewLoadingFileTrimAudio.visible()
        fragment.binding.animSavingFileTrimAudio.apply {
            playAnimation()
        }
        fragment.saveFile()
    }
}
