/*
 * Plain holder for one subscription's billing data; a new instance starts with its billing state
 * NOT_ACTIVE.
 */
package app.vellatec.ringtone.maker.purchase.model;

import com.well.billing.BillingState;

public class BillingInfo {

    public BillingState billingState;
    public String billingToken;
    public Long expiryTimeMillis;
    public int paymentState;

    public BillingInfo() {
        billingState = BillingState.NOT_ACTIVE;
    }
}
