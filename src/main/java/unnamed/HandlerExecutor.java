/*
 * Runs each command by posting it to the given Handler, so commands run on that Handler's thread
 * in the order they were posted.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor
	implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
