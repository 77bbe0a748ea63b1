/*
 * Runs as a background thread that holds the cache's monitor, opens the supplied condition
 * variable, runs a static cache step on the cache, and then tells the cache's listener that
 * initialization is finished.
 */
package unnamed;

import android.os.ConditionVariable;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class CacheInitThread
	extends Thread {
    public final SimpleCache cache;
    public final ConditionVariable initialized;

    public CacheInitThread(SimpleCache cache, ConditionVariable initialized) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = cache;
        this.initialized = initialized;
    }

    @Override
    public final void run() {
        SimpleCache i = this.cache;
        // Other code that synchronizes on the same cache waits until both calls below have
        // finished, even though the condition is opened first.
        synchronized (i) {
            ConditionVariable c = this.initialized;
            c.open();
            SimpleCache.ooooooo(this.cache);
            this.cache.Ooooooo.onCacheInitialized();
        }

    }
}
