/*
 * Slides the indicator between two tabs by moving its left and right edges along different easing
 * curves, so it stretches toward the target tab and then shrinks onto it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorSlideInterpolator extends com.google.android.material.tabs.TabIndicatorInterpolator {
	@Override
	public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, @NonNull Drawable drawable) {
		final RectF startBounds = calculateIndicatorWidthForTab(tabLayout, view);
		final RectF endBounds = calculateIndicatorWidthForTab(tabLayout, view2);
		float f2;
		float f3;
		// When moving right, the right edge follows sin, which starts fast, and the left edge
		// follows 1 − cos, which starts slow, so the leading edge moves first; moving left swaps
		// the curves. At f = 0.5 the leading edge is about 71% of the way and the trailing edge
		// about 29%.
		if (startBounds.left < endBounds.left) {
			f2 = (float) (1.0 - Math.cos(3.141592653589793 * f / 2.0));
			f3 = (float) Math.sin(3.141592653589793 * f / 2.0);
		}
		else {
			f2 = (float) Math.sin(3.141592653589793 * f / 2.0);
			f3 = (float) (1.0 - Math.cos(3.141592653589793 * f / 2.0));
		}
		// Top and bottom bounds are kept, and the edges are cast to int before interpolating.
		drawable.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, f2), drawable.getBounds().top, AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, f3), drawable.getBounds().bottom);
	}
}
