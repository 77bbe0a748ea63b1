/*
 * Groups unrelated one-method callbacks and small map helpers in one class. Each instance method
 * implements a different interface and either forwards to one library call or returns a fixed
 * result.
 */
package unnamed;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;

public final class MiscHelpers implements Interpolator, Bundleable.Creator, ListenerSet.Event, SQLiteEventStore.ooooooo, Consumer, SuccessContinuation
{
    /**
     * Returns a new mutable HashMap holding one entry.
     */
    public static HashMap singletonMap(final String key, final String value) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(key, value);
        return hashMap;
    }
    
    /**
     * Stores four int values in the given map under four keys, boxing each; a repeated key keeps
     * the last value written.
     */
    public static void putIntEntries(final int value1, final HashMap hashMap, final String key1, final int value2, final String key2, final int value3, final String key3, final int value4, final String key4) {
        hashMap.put(key1, value1);
        hashMap.put(key2, value2);
        hashMap.put(key3, value3);
        hashMap.put(key4, value4);
    }
    
    public static com.mbridge.msdk.foundation.same.report.s buildReport(final String key) {
        return new com.mbridge.msdk.foundation.same.report.s.a_2(key).a();
    }
    
    @Override
    public Object apply(final Object o) {
        // Always throws: whatever Throwable arrives becomes the cause of a
        // SynchronizationException about timing out while opening the database.
        final Throwable t = (Throwable)o;
        final Encoding encoding = SQLiteEventStore.OoOoooo;
        throw new SynchronizationException("Timed out while trying to open db.", t);
    }
    
    @Override
    public Task then(final Object o) {
        final ConfigContainer configContainer = (ConfigContainer)o;
        // Ignores the ConfigContainer and returns an already-completed Task whose result is null.
        return Tasks.forResult(null);
    }
    
    @Override
    public void accept(final Object o) {
        ((DrmSessionEventListener.EventDispatcher)o).drmKeysLoaded();
    }
    
    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        return MediaMetadata.ooooooo(bundle);
    }
    
    @Override
    public float getInterpolation(final float input) {
        // The curve itself comes from Transition.OOOoooo; this method only adapts it to the
        // Interpolator interface.
        return Transition.OOOoooo(input);
    }
    
    /**
     * As a ListenerSet event, this calls onRenderedFirstFrame, with no arguments, on each listener
     * it is invoked for.
     */
    @Override
    public void invoke(final Object o) {
        ((Player.Listener)o).onRenderedFirstFrame();
    }
}
