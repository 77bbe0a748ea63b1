/*
 * Removes each of a slider's label drawables from the content view overlay when an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tooltip.TooltipDrawable;

import java.util.ArrayList;

public final class TooltipRemoveListener extends AnimatorListenerAdapter {
    public final SliderView owner;

    public TooltipRemoveListener(SliderView sliderView) {
        this.owner = sliderView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SliderView sliderView = this.owner;
        ViewOverlayImpl contentViewOverlay = ViewUtils.getContentViewOverlay(sliderView);
        // Each entry in the slider's labels list is removed from the overlay, while the list
        // itself is left unchanged here.
        for (TooltipDrawable drawable : (ArrayList<TooltipDrawable>) sliderView.labels) {
            contentViewOverlay.remove(drawable);
        }
    }
}
