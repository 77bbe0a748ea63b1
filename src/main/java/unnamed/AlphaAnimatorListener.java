/*
 * Turns each animator tick into an alpha update on the owning FadeView and records the same raw
 * value as its fade progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeView owner;

    public AlphaAnimatorListener(final FadeView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final FadeView owner = this.owner;
        final float floatValue = (Float)valueAnimator.getAnimatedValue();
        // A value of 0.5 gives (int)127.5 = 127, because the cast truncates rather than rounds.
        owner.alphaTarget.setAlpha((int)(floatValue * 255.0f));
        owner.fadeProgress = floatValue;
    }
}
