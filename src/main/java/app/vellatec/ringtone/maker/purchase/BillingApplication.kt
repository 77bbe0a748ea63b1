/*
 * Wraps a WellBilling client in one shared instance that connects to the store, fetches current
 * purchases, stores the purchased flag in AppPreference and relays each billing callback to
 * registered listeners. The constructor registers two in-app products and one subscription with
 * the client. startConnect should succeed before fetchCurrentPurchase; an earlier fetch is
 * deferred through pendingFetchPurchase and replayed on setup success. Callbacks from WellBilling
 * arrive in onBillingStateChanged, which sets isPurchased and isQueried, and in
 * onFetchPurchaseSuccess, which acknowledges unacknowledged one-time purchases. A successful
 * purchase also schedules a delayed success dialog through a main-looper Handler.
 */
package app.vellatec.ringtone.maker.purchase

import android.content.Context
import android.os.Handler
import android.os.Looper

import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.purchase.dialog.PurchaseDialog
import app.vellatec.ringtone.maker.purchase.listener.BillingClientListener
import app.vellatec.ringtone.maker.purchase.listener.BillingStateListener
import app.vellatec.ringtone.maker.purchase.listener.ConnectBilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.well.billing.BillingConnectStateListener
import com.well.billing.BillingState
import com.well.billing.FetchPurchaseListener
import com.well.billing.PurchaseListener
import com.well.billing.WellBilling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ListUtils
import unnamed.ShowSuccessRunnable

class BillingApplication(context: Context) : PurchaseListener,
    FetchPurchaseListener {
    companion object {
        private var instance: BillingApplication? = null
        /**
         * Creates the instance on the first call only; later calls return that same object
         * whatever context they pass.
         */
        operator fun get(context: Context): BillingApplication {
            if (instance == null) {
                instance = BillingApplication(context)
            }
            return instance!!
        }
    }

    var wellBilling: WellBilling? = null
    private val billingClientListeners = ArrayList<BillingClientListener>()
    private val billingStateListeners = ArrayList<BillingStateListener>()
    /**
     * Ids whose purchases onFetchPurchaseSuccess acknowledges; they match the INAPP ids registered
     * in init.
     */
    private val oneTimeProductIds = listOf(
        "one_time_purchase",
        "one_time_purchase_50"
    )
    private val preferences: AppPreference = AppPreference(context)
    val purchaseDialog = PurchaseDialog()
    var isConnect = false
    /**
     * Set when fetchCurrentPurchase runs before a connection exists; onBillingSetupSuccess clears
     * it and retries the fetch once.
     */
    private var pendingFetchPurchase = false

    /**
     * Once true after an ACTIVE state, onBillingStateChanged ignores further states until
     * fetchCurrentPurchase resets it.
     */
    var isQueried = false

    init {
        // Create your own product list here.
        val productList = mutableListOf<QueryProductDetailsParams.Product>()

        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("one_time_purchase")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("one_time_purchase_50")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val listSub = ListUtils.listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_user")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        // This object is the purchase listener here and is also passed as fetch listener in
        // fetchCurrentPurchase.
        wellBilling = WellBilling.newBuilder(context)
            .setPurchaseListener(this)
            .allowUseCache(true)
            .setListIapProduct(productList)
            .setListSubProduct(listSub)
            .build()
    }

    fun fetchCurrentPurchase() {
        if (isConnect) {
            // Reset so the state callbacks of this new fetch are processed again.
            isQueried = false
            wellBilling?.fetchCurrentPurchase(this)
        } else {
            pendingFetchPurchase = true
        }
    }

    override fun onBillingStateChanged(billingState: BillingState, skuType: String?) {
        // The work is queued on the main dispatcher, so preference writes and listener calls
        // happen on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (isQueried) return@launch

            // Example: ACTIVE sets isPurchased and isQueried, so a later non-ACTIVE state is
            // dropped and cannot clear the flag; a non-ACTIVE state first sets isPurchased false
            // and still lets later states through.
            if (billingState == BillingState.ACTIVE) {
                preferences.isPurchased = true
                isQueried = true
            } else {
                preferences.isPurchased = false
            }

            for (l in billingClientListeners) {
                l.onBillingStateChanged(billingState, skuType)
            }
        }
    }

    override fun onBillingStateChangedDone(billingState: Boolean) {
        for (billingClientListener in billingClientListeners) {
            billingClientListener.onBillingStateChangedDone(billingState)
        }
    }

    override fun onFetchPurchaseFailed() {
        for (billingClientListener in billingClientListeners) {
            billingClientListener.onFetchPurchaseFailed()
        }
    }

    override fun onFetchPurchaseSuccess(list: List<Purchase>?) {
        for (billingClientListener in billingClientListeners) {
            billingClientListener.onFetchPurchaseSuccess(list)
        }

        // Only unacknowledged purchases holding at least one one-time product id are acknowledged
        // here. Example: products [one_time_purchase_50] with isAcknowledged false gets
        // acknowledged, while premium_user does not.
        if (list != null) {
            for (purchase in list) {
                if (!purchase.isAcknowledged) {
                    if (purchase.products.isNotEmpty() && oneTimeProductIds.isNotEmpty() && purchase.products.any {
                            oneTimeProductIds.contains(
                                it
                            )
                        }) {
                        wellBilling?.acknowledgedPurchase(purchase)
                    }
                }
            }
        }
    }

    override fun onPurchaseFailed(errorCode: Int) {
        for (billingClientListener in billingClientListeners) {
            billingClientListener.onPurchaseFailed(errorCode)
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        // The flag is stored before listeners run, so they already see the purchased state.
        preferences.isPurchased = true
        for (billingClientListener in billingClientListeners) {
            billingClientListener.onPurchaseSuccess(purchase)
        }
        // Order: client listeners are told first, then the dialog is scheduled, then state
        // listeners run.
        showDialogSuccess()

        for (l in billingStateListeners) {
            l.onPurchaseSuccess()
        }
    }

    /**
     * Bound to the main looper, so the success runnable runs on the UI thread whichever thread
     * reports the purchase.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val showSuccessRunnable = ShowSuccessRunnable(this, 2)

    fun showDialogSuccess() {
        // Removing the pending runnable first means repeated calls within 500 ms show the dialog
        // once, 500 ms after the last call.
        handler.removeCallbacks(showSuccessRunnable)
        handler.postDelayed(showSuccessRunnable, 500)
    }

    /**
     * Duplicate registrations are ignored, so each listener gets each event once.
     */
    fun subscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        if (billingStateListeners.contains(billingClientListener)) {
            return
        }
        billingStateListeners.add(billingClientListener)
    }

    fun subscribeObserve(billingClientListener: BillingClientListener) {
        if (billingClientListeners.contains(billingClientListener)) {
            return
        }
        billingClientListeners.add(billingClientListener)
    }

    fun unsubscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        // Iterates the live list but breaks right after removing, so the loop never continues over
        // the changed list.
        for (listener in billingStateListeners) {
            if (listener == billingClientListener) {
                billingStateListeners.remove(listener)
                break
            }
        }
    }

    fun unsubscribeObservation(billingClientListener: BillingClientListener) {
        // Iterates a copy, so removal cannot disturb the loop; only the first matching entry is
        // removed.
        for (listener in ArrayList<BillingClientListener?>(billingClientListeners)) {
            if (listener == billingClientListener) {
                billingClientListeners.remove(listener)
                break
            }
        }
    }

    /**
     * Each call starts a new connection attempt; the optional callback hears only setup success or
     * failure, not later disconnects.
     */
    fun startConnect(connectBilling: ConnectBilling? = null) {
        wellBilling?.startConnectBilling(object : BillingConnectStateListener {
            override fun onBillingSetupFailed() {
                isConnect = false
                connectBilling?.fail()
            }

            override fun onBillingSetupSuccess() {
                isConnect = true
                // isConnect is already true, so the retried fetch queries at once instead of
                // deferring again.
                if (pendingFetchPurchase) {
                    pendingFetchPurchase = false
                    fetchCurrentPurchase()
                }
                connectBilling?.success()
            }

            override fun onBillingClientDisconnected() {
                // After a disconnect, fetchCurrentPurchase defers again until a later startConnect
                // succeeds.
                isConnect = false
            }

        })
    }

    var isShowPurchaseDialog: Boolean = false
}
