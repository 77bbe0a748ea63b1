/*
 * Launches the dialog's intent for this app's package on click, then dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import app.vellatec.ringtone.maker.dialog.DeniedPermissionDialog

class OpenSettingsClickListener(
    val dialog: DeniedPermissionDialog,
    val othCtx: Context,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A package: URI selects this app as the target.
        dialog.intent.data = Uri.parse("package:${othCtx.packageName}")
        othCtx.startActivity(dialog.intent)
        dialog.dismiss()
    }
}
