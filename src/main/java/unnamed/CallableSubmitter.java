/*
 * Callable that, when called, wraps the stored callable and listener in a CallableTask and submits
 * that task to the executor inside the given service. It returns whatever submit returns, not the
 * wrapped callable's own value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSubmitter implements Callable {
	public final DelegatingScheduledExecutorService executor;
	public final Callable callable;
	public final ResultCallbacks.ResultListener listener;

	@Override
	public final Object call() {
		final DelegatingScheduledExecutorService runner = executor;
		// getClass() throws NullPointerException at once if no service was given.
		runner.getClass();
		final CallableTask task = new CallableTask(5, callable, listener);
		return runner.executor.submit(task);
	}

	public CallableSubmitter(DelegatingScheduledExecutorService executor, Callable callable, ResultCallbacks.ResultListener listener) {
		this.executor = executor;
		this.callable = callable;
		this.listener = listener;
	}
}
