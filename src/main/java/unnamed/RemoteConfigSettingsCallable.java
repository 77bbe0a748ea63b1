/*
 * Defers applying remote configuration settings until the callable runs, for instance on an
 * executor; call applies the stored settings and returns null.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class RemoteConfigSettingsCallable implements Callable {
   public final FirebaseRemoteConfig remoteConfig;
   public final FirebaseRemoteConfigSettings settings;

   public RemoteConfigSettingsCallable(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
      this.remoteConfig = remoteConfig;
      this.settings = settings;
   }

   @Override
   public final Object call() {
      this.remoteConfig.oooOooo.setConfigSettings(this.settings);
      // Callers can only observe completion or a thrown exception.
      return null;
   }
}
