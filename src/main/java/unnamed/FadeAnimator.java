/*
 * Animator listener that, when the animation ends, sets the view to a fixed alpha. onAnimationEnd
 * also runs after cancel, so the view still ends at that alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimator extends AnimatorListenerAdapter {
    public final float alpha;
    public final View view;

    public FadeAnimator(float f, View view) {
        this.view = view;
        this.alpha = f;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setAlpha(this.alpha);
    }
}
