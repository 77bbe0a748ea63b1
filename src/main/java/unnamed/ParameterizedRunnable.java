/*
 * Defers one of two three-argument calls. The constructor stores a target, two arguments and an
 * action id, and run() casts all three objects for the chosen branch.
 */
package unnamed;

import android.app.Activity;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class ParameterizedRunnable implements Runnable {

    // Selects which action run() performs on the target.
    public final int actionId;

    public final Object target;

    public final Object firstArg;

    public final Object secondArg;

    public ParameterizedRunnable(Object target, Object firstArg, int actionId, Object secondArg) {
        this.actionId = actionId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Any nonzero id takes the mediation branch, so only 0 reaches the Room query path. The
        // argument types must match the branch, or the casts throw ClassCastException.
        if (this.actionId != 0) {
            com.applovin.impl.mediation.g.ooOOooo((com.applovin.impl.mediation.g) this.target,
                    (MaxAdapterResponseParameters) this.firstArg, (Activity) this.secondArg);
        } else {
            QueryInterceptorDatabase.ooooooo((QueryInterceptorDatabase) this.target,
                    (SupportSQLiteQuery) this.firstArg, (QueryInterceptorProgram) this.secondArg);
        }
    }
}
