/*
 * A Runnable that carries three untyped slots and a kind. Kind 0 delivers a media3 load-data event
 * through a dispatcher helper. Kind 1 sends a downstream-format change to an exoplayer2 listener.
 * Any other kind wraps a runnable together with a result listener and submits the wrapper to the
 * delegate's executor.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class EventTask implements Runnable {
    public final Object data;
    public final Object owner;
    public final Object listener;
    public final int kind;

    public EventTask(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.listener = obj2;
        this.data = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.ooOoooo((MediaSourceEventListener.EventDispatcher) this.owner, (MediaSourceEventListener) this.listener, (MediaLoadData) this.data);
                return;
            case 1:
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) this.owner;
                ((com.google.android.exoplayer2.source.MediaSourceEventListener) this.listener).onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (com.google.android.exoplayer2.source.MediaLoadData) this.data);
                return;
            default:
                final DelegatingScheduledExecutorService delegatingScheduledExecutorService = (DelegatingScheduledExecutorService) this.owner;
                final Runnable runnable = (Runnable) this.listener;
                final ResultCallbacks.ResultListener resultListener = (ResultCallbacks.ResultListener) this.data;
                // Wrapper kind 2 pairs the runnable with the result listener. The work runs on the
                // delegate's executor, not on the thread running this task.
                final RunnableWrapper runnableWrapper = new RunnableWrapper(2, runnable, resultListener);
                delegatingScheduledExecutorService.executor.execute(runnableWrapper);
                return;
        }
    }
}
