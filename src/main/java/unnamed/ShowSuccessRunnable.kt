package unnamed

import androidx.fragment.app.FragmentActivity
import app.vellatec.ringtone.maker.MainApplication
import app.vellatec.ringtone.maker.purchase.BillingApplication

// Posted by BillingApplication.showDialogSuccess (action 2): shows the purchase-success dialog over the
// screen in front. With no screen that can show it, the home screen shows it when it opens
// (isShowPurchaseDialog).
class ShowSuccessRunnable(val billing: BillingApplication, val action: Int) : Runnable {
    override fun run() {
        val activity = MainApplication.instance?.currentActivity as? FragmentActivity
        if (activity == null || activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            billing.isShowPurchaseDialog = true
            return
        }
        if (!billing.purchaseDialog.isAdded) {
            billing.purchaseDialog.show(activity.supportFragmentManager, "PurchaseDialog")
        }
    }
}
