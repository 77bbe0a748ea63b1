/*
 * Tells the user that a permission was denied and offers to open a settings screen. The settings
 * button starts whatever intent holds at click time and then dismisses. The dismiss button
 * dismisses first and then runs actionDismiss if it is set. content replaces the text view's text
 * only when it is non-null.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogDeniedPermissionBinding
import com.well.designsystem.view.dialog.BaseAlertDialog

class DeniedPermissionDialog(
    context: Context,
    content: String? = null
) :
    BaseAlertDialog<DialogDeniedPermissionBinding>(context, R.layout.dialog_denied_permission) {
    var actionDismiss: (() -> Unit)? = null
    /**
     * This defaults to the app-details settings screen for this app's package. setIntent can
     * replace it.
     */
    internal var intent: Intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )

    init {
        binding.apply {
            tvDismiss.setOnClickListener {
                dismiss()
                actionDismiss?.invoke()
            }

            content?.let {
                tvContent.text = it
            }

            tvSetting.setOnClickListener {
                // intent is read when the button is clicked, so a setIntent call made after
                // construction still takes effect.
                context.startActivity(intent)
                dismiss()
            }
        }
    }

    /**
     * Returns this, so the call can be chained onto the constructor.
     */
    fun setIntent(intent: Intent): DeniedPermissionDialog {
        this.intent = intent
        return this
    }

    override fun onDismissDialog() {

    }

    override fun onShowDialog() {

    }
}
