/*
 * Handles a dialog button click based on an integer kind: kind 0 cancels the SSL error, and any
 * other kind passes target, dialog and button to ue.Ooooooo.
 */
package unnamed

import android.content.DialogInterface
import android.webkit.SslErrorHandler

import com.applovin.impl.ue

internal class DialogClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    // kind selects which action this shared listener performs on target
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // target must be an SslErrorHandler here, or the cast throws ClassCastException.
            0 -> {
                (target as SslErrorHandler).cancel()
            }
            else -> ue.Ooooooo(target as ue, dialog, which)
        }
    }

}
