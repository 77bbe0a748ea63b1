// Stand-ins for the listener interfaces of the billing library com.well.billing (served by no registry),
// with the callbacks that the app's billing classes implement.
package com.well.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface BillingConnectStateListener {
    fun onBillingSetupSuccess()
    fun onBillingSetupFailed()
    fun onBillingClientDisconnected()
}

interface PurchaseListener {
    fun onPurchaseSuccess(purchase: Purchase?)
    fun onPurchaseFailed(errorCode: Int)
}

interface FetchPurchaseListener {
    fun onFetchPurchaseSuccess(list: List<Purchase>?)
    fun onFetchPurchaseFailed()
    fun onBillingStateChanged(billingState: BillingState, skuType: String?)
    fun onBillingStateChangedDone(billingState: Boolean)
}

interface FetchProductListener {
    fun onFetchProductSuccess(productDetailsList: List<ProductDetails>?)
    fun onFetchProductFailed()
}
