/*
 * Holds a target and two values and serves two unrelated callbacks, each of which casts the fields
 * in its own way. As an SQLiteEventStore database step, apply runs a given statement, passes the
 * rows of a given query to the store through IndexedFunction index 3, and then deletes events
 * retried 16 or more times. As a Task Continuation, then stores a fetched remote config only when
 * it differs from the active one.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class EventPurgeContinuation implements SQLiteEventStore.ooooooo, Continuation {
    public final Object target;
    public final Object first;
    public final Object second;

    public EventPurgeContinuation(Object obj, Object obj2, Object obj3) {
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        String statement = (String) this.first;
        String query = (String) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        database.compileStatement(statement).execute();
        SQLiteEventStore.OoOoooo(database.rawQuery(query, null), new IndexedFunction(eventStore, 3));
        // The delete runs last, so the query has already read its rows before events with 16 or
        // more attempts are dropped.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
        Task fetchedTask = (Task) this.first;
        Task activatedTask = (Task) this.second;
        // A failed fetch or a null result leaves the active config in place and resolves to false.
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
            // If the activated task failed, the fetch times are not compared and the fetched
            // config is stored anyway.
            if (activatedTask.isSuccessful()) {
                ConfigContainer activated = (ConfigContainer) activatedTask.getResult();
                // Nothing to activate when the fetched configs are already active.
                if (activated != null && fetched.getFetchTime().equals(activated.getFetchTime())) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // After the put completes, IndexedContinuation index 9 runs on the
            // remoteConfig.oOooooo executor.
            Task putTask = remoteConfig.ooOoooo.put(fetched);
            IndexedContinuation continuation = new IndexedContinuation(remoteConfig, 9);
            return putTask.continueWith(remoteConfig.oOooooo, continuation);
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
