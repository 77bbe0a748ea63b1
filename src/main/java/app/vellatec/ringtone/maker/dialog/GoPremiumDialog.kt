/*
 * Shows a dialog with a close icon that only dismisses and a button that starts the purchase flow
 * through PurchaseActivity.startPurchase, then dismisses.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.Context
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogGoPremiumBinding
import app.vellatec.ringtone.maker.purchase.PurchaseActivity
import app.vellatec.ringtone.maker.utils.onClick
import com.well.designsystem.view.dialog.BaseAlertDialog

class GoPremiumDialog(context: Context) :
    BaseAlertDialog<DialogGoPremiumBinding>(context, R.layout.dialog_go_premium) {
    init {
        binding.ivClose.onClick {
            dismiss()
        }

        binding.tvGoPremium.onClick {
            // Uses the context passed to the constructor, and the purchase starts before the
            // dialog dismisses.
            PurchaseActivity.startPurchase(context)
            dismiss()
        }
    }

    override fun onDismissDialog() {

    }

    override fun onShowDialog() {

    }
}
