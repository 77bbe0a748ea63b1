/*
 * Runs each submitted Runnable by posting it to the stored Handler, so the task executes later on
 * that handler's thread. Every value of type takes the same path.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {

    public final int type;

    public final Handler handler;

    public HandlerExecutor2(int type, Handler handler) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
