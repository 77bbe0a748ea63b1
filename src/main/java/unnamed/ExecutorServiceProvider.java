/*
 * Provider that builds a new executor on every get call. The executor is a fixed thread pool named
 * "Firebase Lite", sized to the processor count but never below two, and paired with the scheduler
 * from ExecutorsRegistrar.OOooooo.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceProvider implements Provider {
   @Override
   public final Object get() {
      Lazy<ScheduledExecutorService> scheduledLazy = ExecutorsRegistrar.ooooooo;
      // Example: a single-core device still gets 2 threads, and an 8-core device gets 8.
      int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
      // This policy goes to ThreadConfig; as built, it detects every thread violation and only
      // logs it.
      StrictMode.ThreadPolicy policy = (new StrictMode.ThreadPolicy.Builder()).detectAll().penaltyLog().build();
      ExecutorService service = Executors.newFixedThreadPool(threadCount, new ThreadConfig("Firebase Lite", 0, policy));
      return new DelegatingScheduledExecutorService(service, ExecutorsRegistrar.OOooooo.get());
   }
}
