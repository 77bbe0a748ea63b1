/*
 * Works as a no-argument callback: it clears the clipboard through the fragment's view model, then
 * opens the download destination with the type and link as arguments.
 */
package app.vellatec.ringtone.maker

import android.os.Bundle
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM

class OpenDownloadAction(
    private val fragment: MainFragment,
    private val  downloadType:String,
    private val linkDownload: String?
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.apply {
            clearClipboard(fragment.requireContext())
        }
        val bundle = Bundle()
        bundle.putString("key_type", downloadType)
        // A null link is stored as a null value under this key.
        bundle.putString("key_link_download", linkDownload)
        fragment.replaceFragment(
            R.id.downloadParentFragment,bundle)
    }
}
