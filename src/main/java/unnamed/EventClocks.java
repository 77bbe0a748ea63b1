/*
 * Holds a context and two injected clocks, a wall clock and a monotonic clock.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

public final class EventClocks {
    public final Context context;
    public final Clock monotonicClock;
    public final Clock wallClock;

    @Inject
    public EventClocks(Context context2, @WallTime Clock clock, @Monotonic Clock clock2) {
        this.context = context2;
        this.wallClock = clock;
        this.monotonicClock = clock2;
    }
}
