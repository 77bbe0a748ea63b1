/*
 * Tab indicator that cross-fades instead of sliding. During the first half of the offset it sits
 * over the start tab and fades out; during the second half it sits over the end tab and fades in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorFadeInterpolator extends com.google.android.material.tabs.TabIndicatorInterpolator {
	@Override
	public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, @NonNull Drawable drawable) {
		View tab;
		if (f < 0.5f) {
			tab = view;
		} else {
			tab = view2;
		}
		final RectF bounds = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, tab);
		float n2;
		if (f < 0.5f) {
			// For example, f = 0.25 gives alpha 0.5, drawn as (int)(0.5 × 255) = 127. At f = 0.5
			// the second branch gives 0, so the indicator is fully transparent at the switch.
			n2 = AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, f);
		}
		else {
			n2 = AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, f);
		}
		// Only the horizontal bounds change; top and bottom are kept from the drawable.
		drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
		drawable.setAlpha((int) (n2 * 255.0f));
	}
}
