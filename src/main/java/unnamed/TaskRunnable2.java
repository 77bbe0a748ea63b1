/*
 * Runnable that, when run, passes its stored target to one of three static methods chosen by kind,
 * casting the target to that method's class.
 */
package unnamed;

import com.applovin.impl.kb;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable2(Object t, int i) {
        this.kind = i;
        this.target = t;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pick their own call; any other value runs the third.
        switch (kind) {
            case 0:
                Object obj = this.target;
                kb.OoOoooo((kb) obj);
                return;
            case 1:
                Object obj2 = this.target;
                com.applovin.impl.sg.OoOOooo((com.applovin.impl.sg) obj2);
                return;
            default:
                Object obj3 = this.target;
                com.applovin.impl.v9.ooOOooo((com.applovin.impl.v9) obj3);
                return;
        }
    }
}
