/*
 * Animator listener that sets the view's translationY back to the value given at construction when
 * the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationYResetListener extends AnimatorListenerAdapter {
	public final View view;
	public final float translationY;

	/**
	 * The value comes before the view in the argument order.
	 */
	public TranslationYResetListener(float value, View view) {
		super();

		this.view = view;
		this.translationY = value;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		view.setTranslationY(translationY);
	}
}
