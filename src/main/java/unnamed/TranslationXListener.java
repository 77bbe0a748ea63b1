/*
 * Animator listener that, when the animation ends or is cancelled, sets the view's horizontal
 * translation to a fixed value, so the view always finishes at that offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationXListener extends AnimatorListenerAdapter {
    public final View owner;
    public final float translationX;

    public TranslationXListener(float f, View view) {
        this.owner = view;
        this.translationX = f;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.setTranslationX(this.translationX);
    }
}
