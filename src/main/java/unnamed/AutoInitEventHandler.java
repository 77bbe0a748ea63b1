/*
 * Handles a Firebase event by reading the Boolean setting OOooooo under the lock of the nested
 * messaging object, falling back to the data-collection default when it is unset, and calls
 * oOOoooo on the enclosing FirebaseMessaging only when the result is true.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitEventHandler implements EventHandler {
    public final FirebaseMessaging.ooooooo messaging;

    @Override
    public final void handle(Event event) {
        boolean autoInitEnabled;
        FirebaseMessaging.ooooooo messaging = this.messaging;
        // The lock makes the ooooooo() call and the read of OOooooo one step with respect to other
        // code synchronized on the same object.
        synchronized (messaging) {
            messaging.ooooooo();
            Boolean bool = messaging.OOooooo;
            // A null OOooooo means no explicit choice was stored, so
            // isDataCollectionDefaultEnabled() decides.
            autoInitEnabled = bool != null ? bool.booleanValue() : messaging.this$0.ooooooo_5.isDataCollectionDefaultEnabled();
        }
        if (autoInitEnabled) {
            String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
            messaging.this$0.oOOoooo();
        }
    }

    public AutoInitEventHandler(FirebaseMessaging.ooooooo autoInit) {
        this.messaging = autoInit;
    }
}
