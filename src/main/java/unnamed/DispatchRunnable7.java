/*
 * Runs one of four deferred calls, chosen by kind, casting the three stored objects to the types
 * that call takes. Kinds 0, 1 and 2 pass them to static methods of
 * DrmSessionEventListener.EventDispatcher, QueryInterceptorDatabase and com.applovin.impl.a7.a_2.
 * Any other kind delivers a Retrofit response to its Callback. The casts happen only in run, so
 * mismatched arguments surface there as a ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.room.QueryInterceptorDatabase;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.b_2$a_2$ooooooo;

public final class DispatchRunnable7 implements Runnable {
    /**
     * Values 0 to 2 pick fixed calls; every other value takes the Retrofit branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Note the order: the kind is the third argument and comes before the third object.
     */
    public DispatchRunnable7(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.oOooooo((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 1:
                QueryInterceptorDatabase.OOooooo((QueryInterceptorDatabase) this.first, (String) this.second, (Object[]) this.third);
                return;
            case 2:
                com.applovin.impl.a7.a_2.ooOoooo((com.applovin.impl.a7.a_2) this.first, (com.applovin.impl.a7) this.second, (Exception) this.third);
                return;
            default:
                // first is the wrapper whose this$0 is the call, second the caller's Callback, and
                // third the Response to deliver.
                b_2$a_2$ooooooo callbackWrapper = (b_2$a_2$ooooooo) this.first;
                Callback callback = (Callback) this.second;
                Response response = (Response) this.third;
                retrofit2.b_2.a_2 call = callbackWrapper.this$0;
                // A cancelled call reports an IOException to onFailure, and the received response
                // is never passed on.
                if (call.Ooooooo.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
        }
    }
}
