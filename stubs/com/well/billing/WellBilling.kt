// Stand-in for com.well.billing.WellBilling (billing library, served by no registry). Its store is local and
// holds no purchases and offers no products: connecting succeeds, the current purchases are none, so the state
// is NOT_ACTIVE (unpaid); product queries fail, and a purchase or subscription never completes. Callbacks
// arrive later on the main thread, as a store's do.
package com.well.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams

class WellBilling private constructor(
    context: Context,
    private val purchaseListener: PurchaseListener?,
    private val productLists: List<List<QueryProductDetailsParams.Product>>
) {
    private val handler = Handler(context.mainLooper)
    private var connected = false

    fun startConnectBilling(listener: BillingConnectStateListener) {
        handler.post {
            connected = true
            listener.onBillingSetupSuccess()
        }
    }

    fun fetchCurrentPurchase(listener: FetchPurchaseListener) {
        handler.post {
            if (!connected) {
                listener.onFetchPurchaseFailed()
                return@post
            }
            listener.onFetchPurchaseSuccess(emptyList())
            listener.onBillingStateChanged(BillingState.NOT_ACTIVE, null)
            listener.onBillingStateChangedDone(false)
        }
    }

    /** Starts one query per registered product list and returns how many started (0 when not connected). */
    fun queryProductPackage(listener: FetchProductListener): Int {
        if (!connected) return 0
        val queries = productLists.count { it.isNotEmpty() }
        repeat(queries) { handler.post { listener.onFetchProductFailed() } }
        return queries
    }

    fun purchase(productId: String, userId: String?, activity: Activity) = refuse()

    fun subscribe(productId: String, userId: String?, offerToken: String?, activity: Activity) = refuse()

    private fun refuse() {
        handler.post { purchaseListener?.onPurchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) }
    }

    /** No purchase ever completes here, so there is none to acknowledge. */
    fun acknowledgedPurchase(purchase: Purchase) {}

    class Builder(private val context: Context) {
        private var purchaseListener: PurchaseListener? = null
        private var iapProducts: List<QueryProductDetailsParams.Product> = emptyList()
        private var subProducts: List<QueryProductDetailsParams.Product> = emptyList()

        fun setPurchaseListener(listener: PurchaseListener) = apply { purchaseListener = listener }
        /** Nothing is cached: the store holds no purchases. */
        fun allowUseCache(allow: Boolean) = this
        fun setListIapProduct(products: List<QueryProductDetailsParams.Product>) = apply { iapProducts = products }
        fun setListSubProduct(products: List<QueryProductDetailsParams.Product>) = apply { subProducts = products }
        fun build() = WellBilling(context, purchaseListener, listOf(iapProducts, subProducts))
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
