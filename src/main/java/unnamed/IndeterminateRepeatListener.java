/*
 * Animator listener that, on each repeat, advances the animator's colorIndex to the next indicator
 * color, wrapping back to the first, and sets colorsPending.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndeterminateRepeatListener extends AnimatorListenerAdapter {

    public final LinearIndeterminateAnimator animator;

    public IndeterminateRepeatListener(LinearIndeterminateAnimator linearIndeterminateAnimator) {
        this.animator = linearIndeterminateAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        LinearIndeterminateAnimator linearIndeterminateAnimator = this.animator;
        // Example: with 3 indicator colors, index 2 becomes (2 + 1) % 3 = 0. An empty color array
        // makes the modulo throw ArithmeticException.
        linearIndeterminateAnimator.colorIndex = (linearIndeterminateAnimator.colorIndex + 1) % linearIndeterminateAnimator.spec.indicatorColors.length;
        linearIndeterminateAnimator.colorsPending = true;
    }
}
