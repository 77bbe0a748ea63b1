/*
 * Builds on the base dialog fragment with the dialog_purchase layout and loads no data; its only
 * action dismisses it.
 */
package app.vellatec.ringtone.maker.purchase.dialog

import android.os.Bundle
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseDialogFragment
import app.vellatec.ringtone.maker.databinding.DialogPurchaseBinding
import app.vellatec.ringtone.maker.utils.onClick

/**
 * Shown once a purchase completes; Continue closes it.
 */
class PurchaseDialog : BaseDialogFragment<DialogPurchaseBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_purchase
    }

    override fun initData() {}
    override fun initView() {
        binding.tvContinue.onClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the no-title style and the
        // DialogPurchaseSuccess theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogPurchaseSuccess)
    }
}
