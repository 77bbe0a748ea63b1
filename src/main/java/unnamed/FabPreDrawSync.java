/*
 * Pre-draw listener that reads the rotation of target.OoOoOoo each frame and, when that rotation
 * differs from the value stored in target.oOOOooo, stores the new value and calls target.OOOOooo.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FabPreDrawSync implements ViewTreeObserver.OnPreDrawListener {

    public final com.google.android.material.floatingactionbutton.c target;

    public FabPreDrawSync(com.google.android.material.floatingactionbutton.c target) {
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.c target = this.target;
        float rotation = target.OoOoOoo.getRotation();
        // Comparing against the stored value means OOOOooo runs only on frames where the rotation
        // actually changed.
        if (target.oOOOooo != rotation) {
            target.oOOOooo = rotation;
            target.OOOOooo();
        }
        // Returning true always lets the frame draw, so the listener never cancels drawing.
        return true;
    }
}
