/*
 * Defers a call to one of three static methods, picked by kind as 0, 1 or any other value, each
 * taking the stored target.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        // target must be of the type its kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                com.applovin.impl.sg.OooOooo((com.applovin.impl.sg) target);
                break;
            case 1:
                com.applovin.impl.u9.OOoOooo((com.applovin.impl.u9) target);
                break;
            default:
                com.applovin.impl.v9.OooOooo((com.applovin.impl.v9) target);
                break;
        }
    }
}
