/*
 * An alert dialog that asks the user to let this app change system settings. On confirm, it runs
 * the callback, closes itself, and opens the system screen for that permission. Cancel only closes
 * it.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogRingtonePermissionBinding
import app.vellatec.ringtone.maker.utils.onClick
import com.well.designsystem.view.dialog.BaseAlertDialog

class SetRingtonePermissionDialog(context: Context, action: () -> Unit) :
    BaseAlertDialog<DialogRingtonePermissionBinding>(context, R.layout.dialog_ringtone_permission) {

    override fun onShowDialog() {
    }

    override fun onDismissDialog() {}

    init {
        binding.tvCancel.onClick {
            dismiss()
        }

        binding.tvConfirm.onClick {
            action()
            dismiss()
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            // The "package:" URI points the settings screen at this app's own entry.
            intent.data = Uri.parse("package:" + context.applicationContext.packageName)
            // This flag allows starting the screen from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
