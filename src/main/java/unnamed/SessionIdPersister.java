/*
 * Keeps a FileStore with the current Crashlytics session id and App Quality Sessions id.
 * createAqsFile links the two on disk by creating an empty file, named from the AQS id, through
 * the store's session file lookup.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.IOException;

public final class SessionIdPersister {

    public static final SessionSerializer serializer = new SessionSerializer();
    public static final TaskExecutor executor = new TaskExecutor(1);


    public final FileStore fileStore;
    @Nullable public String sessionId = null;
    @Nullable public String aqsSessionId = null;

    public SessionIdPersister(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Creates the AQS session id file for the given session. */
    public static void createAqsFile(
            FileStore fileStore, @Nullable String sessionId, @Nullable String aqsSessionId) {

        // Both ids are needed to locate and name the file, so if either is null nothing is
        // written.
        if (sessionId == null || aqsSessionId == null) {
            return;
        }

        try {
            // The name is "aqs." followed by the id, so an id of abc gives aqs.abc.
            File file = fileStore.getSessionFile(sessionId, "aqs.".concat(aqsSessionId));
            // createNewFile leaves an existing file untouched and returns false, so repeating the
            // call for the same pair has no further effect. An IOException is logged as a warning
            // and not rethrown.
            file.createNewFile();
        } catch (IOException e) {
            Logger.getLogger().w("Failed to persist App Quality Sessions session id.", e);
        }
    }
}
