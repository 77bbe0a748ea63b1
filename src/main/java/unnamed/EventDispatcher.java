/*
 * Offers two ways to hand an event to an iterator of subscribers. Both wrap each subscriber and
 * the event in a kind-4 TaskRunnable and pass it to that subscriber's own executor. The queued
 * variant funnels every call through one shared concurrent queue. The per-thread variant uses a
 * thread-local queue and flag, so events posted during a dispatch on the same thread run after the
 * current one, in posting order, instead of nesting.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventDispatcher {
	public abstract void dispatch(Iterator<EventSubscriber> subscribers, Object event);

    public static final class QueuedEventDispatcher extends EventDispatcher {
    	/**
    	 * This queue is shared by all threads, so any caller of dispatch may drain entries that
    	 * another thread added.
    	 */
    	public final ConcurrentLinkedQueue<QueuedEventDispatcher.QueuedEvent> queue = Queues
    			.newConcurrentLinkedQueue();

    	@Override
    	public final void dispatch(Iterator<EventSubscriber> listefs, Object value) {
    		Preconditions.checkNotNull(value);

    		// Every subscriber is queued before draining starts, and an empty iterator still
    		// drains entries left by other callers.
    		while (listefs.hasNext()) {
    			this.queue
    					.add(new QueuedEventDispatcher.QueuedEvent(value, (EventSubscriber) listefs.next()));
    		}

    		QueuedEventDispatcher.QueuedEvent queuedEvent;
    		while ((queuedEvent = (QueuedEventDispatcher.QueuedEvent) this.queue.poll()) != null) {
    			// Each event is handed to the subscriber's own executor
    			EventSubscriber subscriber = queuedEvent.listener;
    			TaskRunnable task = new TaskRunnable(4, subscriber, queuedEvent.value);
    			subscriber.executor.execute(task);
    		}

    	}

    	public static final class QueuedEvent {
    		public final Object value;
    		public final EventSubscriber listener;

    		public QueuedEvent(Object value, EventSubscriber listener) {
    			this.value = value;
    			this.listener = listener;
    		}
    	}
    }

    public static final class PerThreadEventDispatcher extends EventDispatcher {
    	/**
    	 * Both fields are thread-local, so each thread gets its own queue and flag, created on
    	 * first read.
    	 */
    	public final PendingQueue queues = new PendingQueue();
    	public final IsDispatchingFlag dispatching = new IsDispatchingFlag();

    	@Override
    	public final void dispatch(Iterator<EventSubscriber> listefs, Object value) {
    		Preconditions.checkNotNull(value);
    		Preconditions.checkNotNull(listefs);
    		Queue<PerThreadEventDispatcher.PendingDispatch> queue = this.queues.get();
    		queue.offer(new PerThreadEventDispatcher.PendingDispatch(value, listefs));
    		// Only the outermost dispatch on a thread drains the queue. A nested dispatch from a
    		// subscriber whose executor runs synchronously just queues its work, and the outer
    		// loop picks it up later. For example, if event A's handler posts event B, every A
    		// delivery runs before any B delivery.
    		if (!(Boolean) this.dispatching.get()) {
    			this.dispatching.set(true);

    			try {
    				PerThreadEventDispatcher.PendingDispatch nextt;
    				while ((nextt = (PerThreadEventDispatcher.PendingDispatch) queue.poll()) != null) {
    					while (nextt.iterator.hasNext()) {
    						EventSubscriber subscriber = nextt.iterator.next();
    						TaskRunnable task = new TaskRunnable(4, subscriber, nextt.value);
    						subscriber.executor.execute(task);
    					}
    				}
    			} finally {
    				// Clearing both thread-locals in finally resets the flag even when an executor
    				// throws, so the next dispatch on this thread drains again. Any entries still
    				// queued at that point are discarded along with the queue.
    				this.dispatching.remove();
    				this.queues.remove();
    			}

    		}
    	}

    	public static final class PendingDispatch {
    		public final Object value;
    		public final Iterator<EventSubscriber> iterator;

    		public PendingDispatch(Object value, Iterator<EventSubscriber> subject) {
    			this.value = value;
    			this.iterator = subject;
    		}
    	}
    }
}
