/*
 * Wraps an install state listener, forwarding each update and passing itself to disposeAction on
 * the listed statuses.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

internal class InstallStateAdapter(
    private val listener: InstallStateUpdatedListener,
    private val disposeAction: (InstallStateAdapter) -> Unit
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Forwarding comes first, so the wrapped listener also sees the final status before
        // disposal.
        listener.onStateUpdate(state)
        // Install statuses after which this listener removes itself
        when (state.installStatus()) {
            0, 11, 5, 6 -> disposeAction(this)
        }
    }
}
