/*
 * Copies the sample rate (first) and bit rate (second) from the pair into the fragment's view
 * model, then saves that view model's data list.
 */
package app.vellatec.ringtone.maker.ui.compressor.fragment

class SaveWithQualityAction(private val fragment: CompressorFragment) : (Pair<Int, Int>) -> Unit {
    override fun invoke(rate: Pair<Int, Int>) {
        fragment.apply {
            viewModel.sampleRate = rate.first
            viewModel.bitRate = rate.second
            saveFile(viewModel.data)
        }
    }
}
