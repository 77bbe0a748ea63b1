/*
 * Packs one deferred action into a Runnable. The constructor stores a target object and an integer
 * action id. run() casts the target to the type that id expects and passes it to a static method
 * on that type. Ids 0 through 6 each have their own case, and any other value falls to the default
 * branch.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.QueryInterceptorDatabase;

import app.vellatec.ringtone.maker.purchase.PurchaseActivity;

import galrovan.merge.MultipleMergeAudioView;

public final class ActionRunnable implements Runnable {

    // Selects which action run() performs on the target.
    public final int actionId;

    /**
     * Receiver of the action. Its runtime type must match the class that actionId selects, or the
     * cast in run() throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ProcessLifecycleOwner.ooooooo((ProcessLifecycleOwner) this.target);
                return;
            case 1:
                QueryInterceptorDatabase.oOOoooo((QueryInterceptorDatabase) this.target);
                return;
            case 2:
                PurchaseActivity.onPurchaseSuccessHideFlashSale((PurchaseActivity) this.target);
                return;
            case 3:
                com.applovin.impl.mg.oOooooo((com.applovin.impl.mg) this.target);
                return;
            case 4:
                com.applovin.impl.p9.OOOoooo((com.applovin.impl.p9) this.target);
                return;
            case 5:
                com.applovin.impl.qg.Ooooooo((com.applovin.impl.qg) this.target);
                return;
            case 6:
                com.applovin.impl.sdk.j.OOooooo((com.applovin.impl.sdk.j) this.target);
                return;
            // Every id outside 0 to 6, negatives included, lands here, so the target must then be
            // a MultipleMergeAudioView.
            default:
                MultipleMergeAudioView.layoutMergeAudioViews((MultipleMergeAudioView) this.target);
                return;
        }
    }
}
