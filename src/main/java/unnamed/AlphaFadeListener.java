/*
 * Sets a view to a fixed alpha when an animation ends, so the view keeps that opacity even if the
 * animator is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaFadeListener extends AnimatorListenerAdapter {
    public final View view;
    public final float alpha;

    public AlphaFadeListener(float alpha, View view) {
        this.view = view;
        this.alpha = alpha;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Runs after cancellation as well as after normal completion.
        this.view.setAlpha(this.alpha);
    }
}
