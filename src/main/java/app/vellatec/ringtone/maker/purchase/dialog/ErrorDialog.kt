/*
 * Billing error dialog with retry and close controls; each control runs its optional callback and
 * then dismisses the dialog, and every showing calls setCancelAble(false).
 */
package app.vellatec.ringtone.maker.purchase.dialog

import android.content.Context

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseAlertDialog
import app.vellatec.ringtone.maker.databinding.DialogErrorBillingBinding

class ErrorDialog(context: Context) :
        BaseAlertDialog<DialogErrorBillingBinding>(context, R.layout.dialog_error_billing) {

    /**
     * Both callbacks are read at click time, so they can be assigned after the dialog is
     * constructed; a null callback just dismisses.
     */
    var actionRetry: (() -> Unit)? = null
    var actionClose: (() -> Unit)? = null

    init {
        binding.apply {
            tvRetry.setOnClickListener {
                actionRetry?.invoke()
                dismiss()
            }
            ivCancel.setOnClickListener {
                actionClose?.invoke()
                dismiss()
            }
        }
    }

    override fun onDismissDialog() {
    }

    override fun onShowDialog() {
        setCancelAble(false)
    }
}
