/*
 * Runnable that passes a stored int to a static method chosen by kind. Kind 0 uses f.ooooooo and
 * every other kind uses SideSheetBehavior.Ooooooo, with the target cast to match.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.f.ooooooo((com.applovin.impl.sdk.f.a_2)target, value);
                return;
            default:
                SideSheetBehavior.Ooooooo((SideSheetBehavior)target, value);
                return;
        }
    }
    
    /**
     * Parameters come in the order value, kind, target, unlike the field order, so callers must
     * not swap the two ints.
     */
    public IndexedRunnable(final int value, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
