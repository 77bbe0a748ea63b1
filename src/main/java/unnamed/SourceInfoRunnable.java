/*
 * Defers one of two actions as a Runnable. Type 0 passes a string to an SDK object. Any other type
 * applies a newly obtained seek map to a media source and reports the refreshed duration and
 * seekability to its listener.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;

public final class SourceInfoRunnable implements Runnable {
    public final Object source;
    public final Object target;
    // selects which action run() performs
    public final int type;

    public SourceInfoRunnable(int i, Object target, Object source) {
        this.type = i;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object target = this.target;
        Object source = this.source;
        switch (i) {
            case 0:
                com.applovin.impl.sdk.q.oOooooo((com.applovin.impl.sdk.q) target, (String) source);
                return;
            default:
                com.google.android.exoplayer2.source.a_2 period = (com.google.android.exoplayer2.source.a_2) target;
                SeekMap seekMap = (SeekMap) source;
                // The incoming seek map is kept only when OoooOoo is null; otherwise an unseekable
                // map with unknown duration replaces it.
                period.oooOOoo = period.OoooOoo == null ? seekMap : new SeekMap.Unseekable(C.TIME_UNSET);
                period.OooOOoo = seekMap.getDurationUs();
                // The length counts as unknown only when OOOOOoo is false and the map reports
                // C.TIME_UNSET. That flag then chooses 7 rather than 1 for OOoOOoo.
                period.oOoOOoo = !period.OOOOOoo && seekMap.getDurationUs() == C.TIME_UNSET;
                period.OOoOOoo = period.oOoOOoo ? 7 : 1;
                long j = period.OooOOoo;
                // Seekability and duration reported to the listener come from the incoming map,
                // even when an unseekable map was stored above.
                boolean isSeekable = seekMap.isSeekable();
                boolean z = period.oOoOOoo;
                period.oOOoooo.onSourceInfoRefreshed(j, isSeekable, z);
                if (!period.OoOoOoo) {
                    period.ooOoooo();
                }
        }
    }
}
