/*
 * A no-argument function that posts SwitchRunnable(fragment, 1) onto the fragment's activity UI
 * thread.
 */
package app.vellatec.ringtone.maker.ui.download.fragment

import unnamed.SwitchRunnable

class RunOnUiThreadLambda(
    private val fragment: DownloadFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().runOnUiThread(SwitchRunnable(fragment, 1))
    }
}
