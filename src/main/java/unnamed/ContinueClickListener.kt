package unnamed

import android.content.DialogInterface
import android.webkit.SslErrorHandler

/**
 * "Continue" of the policy page's SSL error dialog: goes on loading despite the error.
 */
internal class ContinueClickListener(private val handler: SslErrorHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.proceed()
    }
}
