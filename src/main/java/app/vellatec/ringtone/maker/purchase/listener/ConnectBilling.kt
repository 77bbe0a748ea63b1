/*
 * Reports whether connecting to billing succeeded or failed.
 */
package app.vellatec.ringtone.maker.purchase.listener

interface ConnectBilling {
    fun success()
    fun fail()
}
