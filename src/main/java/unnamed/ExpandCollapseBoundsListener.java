/*
 * Animator update listener that, on each frame, applies a stored Rect to helper.Ooooooo through
 * ViewUtils.setBoundsFromRect.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.internal.ViewUtils;

public final class ExpandCollapseBoundsListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandCollapseAnimationHelper helper;

    public final Rect bounds;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator's own value is not read. The bounds come only from the Rect held by
        // reference, so they change only if that Rect object is changed.
        ViewUtils.setBoundsFromRect(helper.Ooooooo, this.bounds);
    }

    public ExpandCollapseBoundsListener(ExpandCollapseAnimationHelper helper, Rect rect) {
        this.helper = helper;
        this.bounds = rect;
    }
}
