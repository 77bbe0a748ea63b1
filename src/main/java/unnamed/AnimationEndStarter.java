/*
 * When the animator it listens to ends, resets the shared controller and then starts the
 * controller's animator again, so each end begins a new cycle from a reset state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndStarter extends AnimatorListenerAdapter {
	public final AnimationController controller;

	@Override
	public final void onAnimationEnd(Animator animation) {
		AnimationController controller = this.controller;
		controller.reset();
		controller.animator.start();
	}

	public AnimationEndStarter(AnimationController controller) {
		super();

		this.controller = controller;
	}
}
