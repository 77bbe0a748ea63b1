/*
 * Click handler whose kind picks between two paths: closing a UrlCopiedDialog and then running a
 * callback, or forwarding the click and then dismissing a Snackbar.
 */
package unnamed

import android.view.View
import app.vellatec.ringtone.maker.dialog.UrlCopiedDialog
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.functions.Function0

class ClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = target as UrlCopiedDialog
                val openDownload = argument as Function0<Unit>
                // The dialog is dismissed first, so openDownload runs with the dialog already
                // closing.
                dialog.dismiss()
                openDownload.invoke()
            }
            else -> {
                // Any non-zero kind comes here, and the wrapped listener handles the click before
                // dispatchDismiss(1) is called.
                val snackbar = target as Snackbar
                val listener = argument as View.OnClickListener
                listener.onClick(v)
                snackbar.dispatchDismiss(1)
            }
        }
    }
}
