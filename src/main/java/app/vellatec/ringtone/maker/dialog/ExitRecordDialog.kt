/*
 * Shows a two-button dialog. Dismiss only closes it; discard closes it and then runs
 * discardAction.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.Context
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogExitRecordBinding
import app.vellatec.ringtone.maker.utils.onClick
import com.well.designsystem.view.dialog.BaseAlertDialog

class ExitRecordDialog(context: Context, discardAction: () -> Unit) : BaseAlertDialog<DialogExitRecordBinding>(
    context, R.layout.dialog_exit_record
) {

    init {
        binding.tvDismiss.onClick {
            dismiss()
        }

        binding.tvDiscard.onClick {
            // Dismiss comes before discardAction here, the reverse of BasicDialog's confirm.
            dismiss()
            discardAction.invoke()
        }
    }
    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }
}
