/*
 * Pairs a context with a purchase broadcast receiver wrapper and can unregister that receiver from
 * the context. The two constructors differ only in whether purchase and alternative-billing
 * listeners are handed to the receiver.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.AlternativeBillingListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.zzb;

public final class BillingReceiverManager {
    public final BillingBroadcastReceiver receiver;
    public final Context context;

    public BillingReceiverManager(Context context, PurchasesUpdatedListener listener, AlternativeBillingListener alternativeListener, BillingLogger logger) {
        this.context = context;
        this.receiver = new BillingBroadcastReceiver(this, listener, alternativeListener, logger);
    }

    public BillingReceiverManager(Context context, BillingLogger logger) {
        this.context = context;
        this.receiver = new BillingBroadcastReceiver(this, logger);
    }

    public final void unregisterBroadcastReceiver() {
        // The registered flag is cleared after unregistering. A second call therefore only logs a
        // message and does not call unregisterReceiver again.
        if (this.receiver.registered) {
            this.context.unregisterReceiver(this.receiver.manager.receiver);
            this.receiver.registered = false;
            return;
        }
        zzb.zzj("BillingBroadcastManager", "Receiver is not registered.");
    }
}
