/*
 * Wraps one of two targets as a Callable that returns null, with kind choosing the behaviour. Kind
 * 0 runs the target as a Runnable, and any other kind casts it to FirebaseRemoteConfig and clears
 * four of its fields.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable {
    public final int kind;
    public final Object target;

    public CallableAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // This lets a Runnable go where a Callable is required, and the null result
                // carries no value.
                Runnable runnable = (Runnable) this.target;
                runnable.run();
                return null;
            default:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
                firebaseRemoteConfig.ooOoooo.clear();
                firebaseRemoteConfig.OOooooo.clear();
                firebaseRemoteConfig.OoOoooo.clear();
                firebaseRemoteConfig.oooOooo.clear();
                return null;
        }
    }
}
