/*
 * Holds a per-thread queue of pending dispatches, with each thread getting its own new ArrayDeque
 * on first read.
 */
package unnamed;

import com.google.common.collect.Queues;

import java.util.Queue;

public final class PendingQueue
	extends ThreadLocal<Queue<EventDispatcher.PerThreadEventDispatcher.PendingDispatch>> {
    @Override
    public final Queue<EventDispatcher.PerThreadEventDispatcher.PendingDispatch> initialValue() {
        return Queues.newArrayDeque();
    }
}
