/*
 * Pairs a billing result with the purchase list that came with it; the list may be null, since the
 * constructor parameter is marked nullable.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseResult {
    public final List purchases;
    public final BillingResult billingResult;

    public PurchaseResult(BillingResult billingResult, @Nullable ArrayList arrayList) {
        this.purchases = arrayList;
        this.billingResult = billingResult;
    }
}
