/*
 * Success listener that runs when a task yields a TokenUpdater and asks it to update the token,
 * but only while FirebaseMessaging reports auto-init as enabled.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitTokenListener implements OnSuccessListener {

    public final FirebaseMessaging firebaseMessaging;

    public AutoInitTokenListener(FirebaseMessaging firebaseMessaging) {
        this.firebaseMessaging = firebaseMessaging;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The task result is cast without a check, so this listener belongs on a task whose result
        // is a TokenUpdater; any other type throws ClassCastException here.
        TokenUpdater updater = (TokenUpdater) result;
        String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
        if (this.firebaseMessaging.isAutoInitEnabled()) {
            updater.triggerTokenUpdate();
        }
    }
}
