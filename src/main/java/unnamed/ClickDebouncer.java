/*
 * Debounces touch releases for an AnimationController: on each finger-up it stops the controller's
 * animation, re-arms it and records the release time. It reads and writes the controller's fields
 * directly and never consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ClickDebouncer implements View.OnTouchListener {
    public final AnimationController owner;

    public ClickDebouncer(AnimationController animationController) {
        this.owner = animationController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AnimationController animationController = this.owner;
        // Throws a NullPointerException here if the listener was built without a controller.
        animationController.getClass();
        // Action 1 is MotionEvent.ACTION_UP, so presses and moves pass through untouched.
        if (motionEvent.getAction() == 1) {
            long nowMs = (System.currentTimeMillis() - animationController.lastTouchTime);
            // A negative gap means the wall clock moved backwards since the last release; above
            // 300 ms the previous release counts as old.
            boolean stale = nowMs < 0 || nowMs > 300;
            if (stale) {
                animationController.armed = false;
            }
            animationController.stopAnimation();
            animationController.armed = true;
            animationController.lastTouchTime = System.currentTimeMillis();
        }
        // Returning false leaves the event for the view's own click and touch handling.
        return false;
    }
}
