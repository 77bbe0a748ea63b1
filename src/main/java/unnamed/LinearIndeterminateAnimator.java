/*
 * Drives an indeterminate linear indicator from one looping 333 ms ObjectAnimator. On each frame,
 * the ANIMATION_FRACTION setter turns the linear 0 to 1 value into six segment boundary fractions,
 * shifts in a new color when one is pending, and invalidates the drawable. invalidateSpec builds
 * the animator on first use, resets the colors and starts it. cancelAnimators only resets the
 * colors, and resetState cancels the animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.BaseProgressIndicator$b;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateAnimator extends IndeterminateSpec<ObjectAnimator> {

    public final LinearProgressIndicatorSpec spec;
    public final FastOutSlowInInterpolator interpolator;

    // Animation specific states.
    public ObjectAnimator animator;
    /**
     * Index into spec.indicatorColors of the color to shift in next. It resets to 1 because index
     * 0 is the color every segment starts with.
     */
    public int colorIndex = 1;
    /**
     * Set by invalidateSpec and cancelAnimators. The setter consumes it by doing one color shift
     * and then clearing it.
     */
    public boolean colorsPending;

    public float animationFraction;

    // Maps the animation fraction onto the segment fractions and cycles the segment colors.
    public static final Property ANIMATION_FRACTION =
            new Property(Float.class, "animationFraction") {

                @Override
                public final Object get(Object object) {
                    return ((LinearIndeterminateAnimator) object).animationFraction;
                }

                @Override
                public final void set(Object object, Object value) {
                    LinearIndeterminateAnimator anim = (LinearIndeterminateAnimator) object;

                    anim.animationFraction = ((Float) value).floatValue();

                    // Converts the fraction to elapsed milliseconds of the 333 ms cycle, truncated
                    // to an int; for example, 0.5 gives 166.
                    int fractionInRange = (int) (anim.animationFraction * 333);

                    float[] fractions = anim.segmentFractions;

                    fractions[0] = 0.0F;

                    // Dividing by 667 means one cycle covers interpolator input from 0 to about
                    // 0.499; 166 ms gives about 0.249.
                    float interp1Elapsed = (float) (fractionInRange - 0) / 667;
                    fractions[1] = anim.interpolator.getInterpolation(interp1Elapsed);
                    fractions[2] = fractions[1];

                    float interp2Elapsed = (float) (fractionInRange - 0) / 667;
                    // The offset equals 333/667, so at the start of a cycle this pair sits where
                    // the first pair ends at the close of the cycle; at 166 ms the input is about
                    // 0.748.
                    float interpolation = anim.interpolator.getInterpolation(interp2Elapsed + 0.49925038F);
                    fractions[3] = interpolation;
                    fractions[4] = interpolation;
                    fractions[5] = 1.0F;

                    // Colors shift at most once per pending request, and only on a frame where
                    // fractions[4] is still below 1.
                    if (anim.colorsPending && fractions[4] < 1.0F) {
                        int[] segmentColors = anim.segmentColors;
                        // Push up segment color values for cycling through colors;
                        segmentColors[2] = segmentColors[1];
                        // Shifting from the highest index down copies each old value before it is
                        // overwritten.
                        segmentColors[1] = segmentColors[0];

                        // Get next segment color from the color list by colorIndex
                        // and apply the drawable's current alpha.
                        segmentColors[0] =
                                MaterialColors.compositeARGBWithAlpha(
                                        anim.spec.indicatorColors[anim.colorIndex],
                                        anim.drawable.getAlpha());

                        anim.colorsPending = false;
                    }
                    // Invalidates on every frame, not only when the colors change, because the
                    // fractions change each time.
                    anim.drawable.invalidateSelf();
                }
            };

    public LinearIndeterminateAnimator(@NonNull LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void initAnimators() {
    }

    @Override
    public final void startAnimators() {
    }

    @Override
    public final void invalidateSpec() {
        if (animator == null) {
            // The animator is created once and reused on later calls. A null interpolator makes it
            // linear, and a repeat count of -1 makes it loop until cancelled.
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0F, 1.0F);
            animator.setDuration(333L);
            animator.setInterpolator(null);
            animator.setRepeatCount(-1);
            animator
                    .addListener(
                            new IndeterminateRepeatListener(this));
        }
        // Every call restarts the color cycle: all segments take the first indicator color at the
        // drawable's current alpha, and the next shift uses index 1.
        colorsPending = true;
        colorIndex = 1;
        int compositeARGBWithAlpha =
                MaterialColors.compositeARGBWithAlpha(
                        spec.indicatorColors[0], drawable.getAlpha());

        Arrays.fill(segmentColors, compositeARGBWithAlpha);

        animator.start();
    }

    @Override
    public final void cancelAnimators() {
        // Same color reset as invalidateSpec, but the animator is left running; stopping it is
        // resetState's job.
        colorsPending = true;
        colorIndex = 1;
        int compositeARGBWithAlpha =
                MaterialColors.compositeARGBWithAlpha(spec.indicatorColors[0], drawable.getAlpha());

        Arrays.fill(segmentColors, compositeARGBWithAlpha);
    }

    @Override
    public final void resetState() {
        // The null check covers resetState being called before invalidateSpec has ever built the
        // animator.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void setAnimationCallback(@Nullable BaseProgressIndicator$b callback) {
    }
}
