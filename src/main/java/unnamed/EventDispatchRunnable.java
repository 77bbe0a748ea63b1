/*
 * Runs one deferred dispatch picked by kind, using a dispatcher object and a payload stored
 * together at construction. Kinds 0 to 3 pass both to a static method of the matching class. Kind
 * 4 invokes a Guava EventBus subscriber and routes its failures to the bus's exception handler.
 * Any other kind performs a blocking image download and completes a TaskCompletionSource with the
 * outcome.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.firebase.messaging.ImageDownload;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.logging.Level;

public final class EventDispatchRunnable implements Runnable
{
    public final int kind;
    public final Object dispatcher;
    public final Object payload;
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher.ooOoooo((AudioRendererEventListener.EventDispatcher)this.dispatcher, (String)this.payload);
                return;
            }
            case 1: {
                VideoRendererEventListener.EventDispatcher.oOOoooo((VideoRendererEventListener.EventDispatcher)this.dispatcher, (String)this.payload);
                return;
            }
            case 2: {
                MaxAdViewImpl.oOooooo((MaxAdViewImpl)this.dispatcher, (com.applovin.impl.he)this.payload);
                return;
            }
            case 3: {
                com.applovin.impl.x1.ooooooo((com.applovin.impl.x1)this.dispatcher, (Runnable)this.payload);
                return;
            }
            case 4: {
                final EventSubscriber eventSubscriber = (EventSubscriber)this.dispatcher;
                // getClass() throws NullPointerException here if the subscriber is null, before
                // any invocation happens.
                eventSubscriber.getClass();
                try {
                    eventSubscriber.invokeSubscriberMethod(this.payload);
                }
                catch (InvocationTargetException ex) {
                    // The subscriber method's own exception arrives wrapped. Its cause is what the
                    // bus handler receives, together with a context naming the bus, the event, the
                    // target object and the method.
                    final Throwable cause = ex.getCause();
                    final Object target = eventSubscriber.target;
                    final Method method = eventSubscriber.method;
                    final EventBus bus = eventSubscriber.bus;
                    final SubscriberExceptionContext subscriberExceptionContext = new SubscriberExceptionContext(bus, this.payload, target, method);
                    bus.getClass();
                    Preconditions.checkNotNull(cause);
                    Preconditions.checkNotNull(subscriberExceptionContext);
                    try {
                        // If the handler itself throws, the failure is logged at SEVERE rather
                        // than thrown out of run().
                        bus.oOooooo.handleException(cause, subscriberExceptionContext);
                    }
                    catch (Throwable t) {
                        EventBus.OoOoooo.log(Level.SEVERE, String.format(Locale.ROOT, "Exception %s thrown while handling exception: %s", t, cause), t);
                    }
                }
                return;
            }
            default: {
                final ImageDownload imageDownload = (ImageDownload)this.dispatcher;
                final TaskCompletionSource source = (TaskCompletionSource)this.payload;
                imageDownload.getClass();
                try {
                    // The task is completed either with the downloaded result or with any
                    // Exception from the download, so waiters on its Task are not left pending
                    // when the download throws an Exception.
                    source.setResult(imageDownload.blockingDownload());
                }
                catch (Exception exception) {
                    source.setException(exception);
                }
                return;
            }
        }
    }
    
    public EventDispatchRunnable(final int kind, final Object dispatcher, final Object payload) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }
}
