/*
 * Shows a confirm/cancel dialog whose text defaults to the delete description and confirm label.
 * The description and confirm label live in fields and reach the views only in onShowDialog, so
 * setTitle and the setup methods change what onShowDialog writes next. Confirm runs the given
 * action and then dismisses; cancel only dismisses.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.Context
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogBasicBinding
import app.vellatec.ringtone.maker.utils.onClick
import com.well.designsystem.view.dialog.BaseAlertDialog

class BasicDialog(context: Context, action: () -> Unit) : BaseAlertDialog<DialogBasicBinding>(context, R.layout.dialog_basic) {

    /**
     * Kept in a field rather than written to tvDes at once, so the setters can replace it before
     * onShowDialog copies it.
     */
    private var description = context.getString(R.string.des_delete_dialog)
    private var confirmLabel = context.getString(R.string.confirm)
    private val cancelLabel = context.getString(R.string.cancel)

    init {
        binding.tvCancel.onClick {
            dismiss()
        }

        binding.tvConfirm.onClick {
            // The action runs before dismiss, so it executes while the dialog is still open.
            action()
            dismiss()
        }
    }

    override fun onShowDialog() {
        binding.tvCancel.text = cancelLabel
        binding.tvConfirm.text = confirmLabel
        binding.tvDes.text = description
    }

    override fun onDismissDialog() {
    }

    /**
     * Takes a string resource id and resolves it at once. Both setTitle overloads replace the
     * description text, not a separate title.
     */
    fun setTitle(title: Int) {
        description = context.getString(title)
    }

    /**
     * Both exit setups leave the cancel label unchanged.
     */
    fun setupExitDialog() {
        description = context.getString(R.string.des_exit_not_save_dialog)
        confirmLabel = context.getString(R.string.exit)
    }

    fun setupExitDialogVideo() {
        description = context.getString(R.string.des_exit_not_save_dialog_video)
        confirmLabel = context.getString(R.string.exit)
    }

    fun setTitle(title: String) {
        description = title
    }
}
