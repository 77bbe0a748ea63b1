/*
 * Builds display and purchase data for one subscription offer from its pricing phases. The
 * constructor takes the highest phase amount as the regular price, a zero-amount phase as the free
 * trial and a middle or first phase as the sale price, and keeps the offer token for buying.
 * getTitle and getSub then choose which formatted prices to show.
 */
package app.vellatec.ringtone.maker.purchase.model

import androidx.core.util.component1
import androidx.core.util.component2

import app.vellatec.ringtone.maker.purchase.utils.Period
import app.vellatec.ringtone.maker.purchase.utils.ProductUtils

import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails

class ProductSubsInfo(subscriptionOfferDetails: SubscriptionOfferDetails, namePackage : String, idProduct : String) {
    var id: String = ""
    var name: String = ""
    var formattedPrice: String = ""
    var priceSale: Long = -1
    var formattedPriceSale: String? = null
    var token: String = ""
    var priceCurrencyCode : String = "USD"
    var subscriptionOfferDetails: SubscriptionOfferDetails? = null
    var freeTrialPeriodQuantity = 0
    var freeTrialPeriod: Period? = null
    var price: Long = 0

    init {
        this.subscriptionOfferDetails = subscriptionOfferDetails
        val phaseList = subscriptionOfferDetails.pricingPhases.pricingPhaseList
        var maxPriceLong = 0L
        for (i in phaseList.indices) {
            if (phaseList[i].priceAmountMicros > maxPriceLong) {
                maxPriceLong = phaseList[i].priceAmountMicros
            }
            // A later zero-amount phase overwrites an earlier one's trial period; the quantity
            // stays 0 when parsing yields none.
            if (phaseList[i].priceAmountMicros == 0L) {
                val (quantity, period) = ProductUtils.fromRawPeriodToPerfect(phaseList[i].billingPeriod)
                this.freeTrialPeriod = period
                quantity?.let {
                    this.freeTrialPeriodQuantity = it
                }
            }
        }
        // Without a free phase, the trial falls back to parsing a zero-day period.
        if (this.freeTrialPeriod == null) {
            val (quantity, period) = ProductUtils.fromRawPeriodToPerfect("P0D")
            this.freeTrialPeriod = period
            quantity?.let {
                this.freeTrialPeriodQuantity = it
            }
        }

        price = maxPriceLong
        this.id = idProduct
        this.subscriptionOfferDetails = subscriptionOfferDetails
        this.token = subscriptionOfferDetails.offerToken
        this.name = namePackage

        // formattedPrice comes from the first phase whose amount equals the maximum; with no
        // phases it stays empty and price stays 0.
        for (phase in phaseList.indices) {
            if (phaseList[phase].priceAmountMicros == price) {
                this.formattedPrice = phaseList[phase].formattedPrice
                break
            }
        }

        if (phaseList.isNotEmpty()) {
            this.priceCurrencyCode = phaseList[0].priceCurrencyCode
        }

        // Example: phases of 0, 1990000 and 4990000 micros give price 4990000 and priceSale
        // 1990000 from phase 1; two phases use phase 0, and a single phase leaves priceSale at -1.
        if (phaseList.size == 2) {
            this.priceSale = phaseList[0].priceAmountMicros
            this.formattedPriceSale = phaseList[0].formattedPrice
        } else if (phaseList.size > 2) {
            this.priceSale = phaseList[1].priceAmountMicros
            this.formattedPriceSale = phaseList[1].formattedPrice
        }

    }

    /**
     * A negative priceSale means no sale: getSub is then empty and getTitle shows the regular
     * price; otherwise the title is the sale price and getSub gives the regular price.
     */
    fun getSub() : String {
        return if (priceSale < 0) "" else{
            formattedPrice
        }
    }

    fun getTitle(): String? {
        return if (priceSale < 0) {
            formattedPrice
        } else {
            formattedPriceSale
        }
    }


}
