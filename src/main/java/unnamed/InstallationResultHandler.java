/*
 * Callback with one handler for a persisted installation entry and one for an exception, each
 * returning a boolean.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationResultHandler {
   boolean onEntry(PersistedInstallationEntry entry);

   boolean onException(Exception exception);
}
