/*
 * Dialog asking the user to grant the write-system-settings permission. Cancel just closes it.
 * Allow closes it, runs allowAction, then opens the system ACTION_MANAGE_WRITE_SETTINGS screen for
 * this app.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogWriteSettingBinding
import app.vellatec.ringtone.maker.utils.onClick
import com.well.designsystem.view.dialog.BaseAlertDialog

class WriteSettingDialog(context: Context, allowAction: () -> Unit) :
    BaseAlertDialog<DialogWriteSettingBinding>(
        context,
        R.layout.dialog_write_setting
    ) {

    override fun onDismissDialog() {

    }

    override fun onShowDialog() {

    }

    init {
        binding.tvCancel.onClick {
            dismiss()
        }

        binding.tvAllow.onClick {
            dismiss()
            allowAction()
            val intent =
                Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data =
                Uri.parse("package:" + context.applicationContext.packageName)
            // Needed because the given Context may not be an Activity, and starting an activity
            // from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
