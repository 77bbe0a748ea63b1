package unnamed

import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.insertaudio.InsertAudioFragment
import app.vellatec.ringtone.maker.ui.insertaudio.SaveDoneNavigationAction
import app.vellatec.ringtone.maker.utils.gone
import java.io.File

/**
 * Runs on the UI thread when the insert save is done: hides the saving overlay, then opens the
 * saved screen through the interstitial step.
 */
class SaveCompleteRunnable(
    val fragment: InsertAudioFragment,
    val file: File,
    val duration: Long
) : Runnable {
    override fun run() {
        fragment.binding.viewSavingInsertAudio.gone()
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
        fragment.showAdsInter(callback = SaveDoneNavigationAction(fragment, media))
    }
}
