/*
 * Each get builds a new, unstarted HandlerThread named from the queueing-thread prefix and the
 * stored index, so callers must start it themselves.
 */
package unnamed;

import android.os.HandlerThread;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    public final int index;

    @Override
    public final Object get() {
        return new HandlerThread(AsynchronousMediaCodecAdapter.Ooooooo(index, "ExoPlayer:MediaCodecQueueingThread:"));
    }

    public HandlerThreadSupplier(int i) {
        this.index = i;
    }
}
