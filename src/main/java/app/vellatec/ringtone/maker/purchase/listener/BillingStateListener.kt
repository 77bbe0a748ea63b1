/*
 * Single callback raised when a purchase succeeds.
 */
package app.vellatec.ringtone.maker.purchase.listener

interface BillingStateListener {
    fun onPurchaseSuccess()
}
