/*
 * A no-argument function that publishes a fragment result under "key_open_guide_download", with a
 * Bundle that holds true under that same key.
 */
package app.vellatec.ringtone.maker.ui.download.fragment

import android.os.Bundle

import androidx.fragment.app.setFragmentResult

class SetOpenGuideResultLambda(
    private val fragment: DownloadFragment
) : () -> Unit {
    override fun invoke() {
        Bundle().apply { putBoolean("key_open_guide_download", true) }.also {
            fragment.setFragmentResult("key_open_guide_download", it)
        }
    }
}
