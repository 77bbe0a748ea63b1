/*
 * Runnable that holds a kind code and up to three arguments, and on run hands them to one of three
 * actions chosen by kind. Kinds 0 and 1 pass the arguments to static methods. Any other kind
 * submits work to the executor inside a DelegatingScheduledExecutorService.
 */
package unnamed;

import android.app.Activity;

import androidx.media3.common.util.Util;

import com.applovin.sdk.AppLovinUserService;
import com.google.common.util.concurrent.SettableFuture;

public final class DispatchRunnable5 implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public DispatchRunnable5(Object first, Object second, int kind, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // The casts rely on kind matching the argument types given to the constructor, and a
      // mismatch only fails with ClassCastException when run executes.
      switch(this.kind) {
         case 0:
            Util.ooooooo((SettableFuture)first, (Runnable)second, third);
            break;
         case 1:
            com.applovin.impl.sdk.i.Ooooooo((com.applovin.impl.sdk.i)first, (AppLovinUserService.OnConsentDialogDismissListener)second, (Activity)third);
            break;
         default:
            DelegatingScheduledExecutorService service = (DelegatingScheduledExecutorService)first;
            Runnable runnable = (Runnable)second;
            DelegatingFuture.ResultListener listener = (DelegatingFuture.ResultListener)third;
            // getClass throws NullPointerException for a null service before anything is
            // submitted.
            service.getClass();
            // The runnable and listener go into a kind-7 RunnableDispatcher3, which is executed on
            // the service's underlying executor rather than on this thread.
            RunnableDispatcher3 dispatcher = new RunnableDispatcher3(7, runnable, listener);
            service.executor.execute(dispatcher);
      }

   }
}
