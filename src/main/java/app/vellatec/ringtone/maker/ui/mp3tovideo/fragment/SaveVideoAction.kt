/*
 * Shows the saving overlay, then asks the fragment's view model to render a video from the image
 * currently shown in ivVideo.
 */
package app.vellatec.ringtone.maker.ui.mp3tovideo.fragment

import app.vellatec.ringtone.maker.ui.mp3tovideo.viewmodel.Mp3ToVideoViewModel
import app.vellatec.ringtone.maker.utils.visible

class SaveVideoAction(private val fragment: Mp3ToVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.viewSaving.visible()
        val model: Mp3ToVideoViewModel = fragment.viewModel
        model.saveFile(fragment.binding.ivVideo)
    }
}
