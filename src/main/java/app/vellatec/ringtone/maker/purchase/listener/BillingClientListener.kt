/*
 * Callback contract for billing results: fetching existing purchases, finishing a purchase with a
 * failure code, and billing state changes.
 */
package app.vellatec.ringtone.maker.purchase.listener

import com.android.billingclient.api.Purchase
import com.well.billing.BillingState

interface BillingClientListener {
    fun onFetchPurchaseSuccess(listPurchase : List<Purchase>?)
    fun onFetchPurchaseFailed()
    fun onPurchaseSuccess(purchase : Purchase?)
    fun onPurchaseFailed(code : Int)
    fun onBillingStateChanged(state : BillingState, skuType: String?)
    fun onBillingStateChangedDone(isActive: Boolean)
}
