/*
 * Packs several deferred calls into one Runnable: id chooses a static method, which receives
 * target and argument cast to the types that case expects. A target or argument of the wrong type
 * fails with ClassCastException only when run is called. Ids outside 0 to 6 treat target as a
 * Runnable and hand any Exception it throws to the argument's callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.lifecycle.DispatchQueue;

import app.vellatec.ringtone.maker.ui.download.fragment.DownloadFragment;

import com.applovin.sdk.AppLovinSdk;

public final class RunnableDispatcher3 implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher3(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;

        // Each case returns at once, so exactly one branch runs.
        switch (id) {
            case 0:
                TrustedWebActivityServiceConnectionPool.ooooooo((TrustedWebActivityServiceConnectionPool) target, (Uri) argument);
                return;
            case 1:
                DispatchQueue.ooooooo((DispatchQueue) target, (Runnable) argument);
                return;
            case 2:
                DownloadFragment.playVideoOnUi((DownloadFragment) target, (String) argument);
                return;
            case 3:
                com.applovin.impl.a7.a_2.OoOoooo((com.applovin.impl.a7.a_2) target, (com.applovin.impl.a7) argument);
                return;
            case 4:
                com.applovin.impl.p9.OoOoooo((com.applovin.impl.adview.g) target, (Runnable) argument);
                return;
            case 5:
                com.applovin.impl.sdk.j.OOoOooo((com.applovin.impl.sdk.j) target, (AppLovinSdk.SdkInitializationListener) argument);
                return;
            case 6:
                com.applovin.impl.yp.oOooooo((Context) target, (String) argument);
                return;
            // Covers every other id, negatives included.
            default:
                Runnable runnable = (Runnable) target;
                CallbackHolder.Callback2 task = (CallbackHolder.Callback2) argument;

                // Only Exception is caught; Errors thrown by the runnable still propagate out of
                // run.
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((CallbackHolder.Callback) task).outer.setException(e);
                }
        }
    }
}
