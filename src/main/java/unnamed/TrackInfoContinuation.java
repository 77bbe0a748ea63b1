/*
 * Serves two unrelated roles through one class, and the runtime types of its fields depend on
 * which constructor was used. Built from a DefaultTrackSelector and its Parameters, it acts as a
 * TrackInfo factory that makes one entry per track in a group. Built from a ConfigCacheClient and
 * a ConfigContainer, it acts as a task continuation that may store the container on the client and
 * always returns it as a completed task. Calling the other role's method fails at the casts.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;
import java.util.List;

public final class TrackInfoContinuation implements DefaultTrackSelector.TrackInfo.Factory, SuccessContinuation {

    public final boolean flag;
    public final Object owner;
    public final Object argument;

    /**
     * Track-selection role; flag is passed unchanged into each track entry.
     */
    public TrackInfoContinuation(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, boolean flag) {
        this.owner = defaultTrackSelector;
        this.argument = parameters;
        this.flag = flag;
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) this.owner;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.argument;
        final boolean flag = this.flag;
        Ordering<Integer> ordering = DefaultTrackSelector.OooOooo;
        // One format filter built from the selector is shared by every entry made in this call.
        final SelectorFormatFilter formatFilter = new SelectorFormatFilter(defaultTrackSelector);
        ImmutableList.Builder builder = ImmutableList.builder();
        // Example: a group of 3 formats yields entries for indices 0, 1 and 2, each with its own
        // formatSupport value, so formatSupport needs at least trackGroup.length elements.
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            builder.add(new DefaultTrackSelector.ooooooo(i, trackGroup, i2, parameters, formatSupport[i2], flag, formatFilter));
        }
        return builder.build();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.owner;
        boolean flag = this.flag;
        ConfigContainer configContainer = (ConfigContainer) this.argument;
        HashMap map = ConfigCacheClient.OOooooo;
        // When flag is set, the container is stored on the client as an already-completed task,
        // inside a lock on the client so the write is ordered with other code that synchronizes on
        // it.
        if (flag) {
            synchronized (configCacheClient) {
                configCacheClient.oOooooo = Tasks.forResult(configContainer);
            }
        } else {
            // Even without storing, getClass throws NullPointerException for a null client.
            configCacheClient.getClass();
        }
        // The incoming result is ignored, and both branches return the container captured at
        // construction.
        return Tasks.forResult(configContainer);
    }

    /**
     * Config role; unlike the other constructor, the flag comes before the container here.
     */
    public TrackInfoContinuation(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        this.owner = configCacheClient;
        this.flag = flag;
        this.argument = configContainer;
    }
}
