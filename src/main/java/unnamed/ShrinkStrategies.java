/*
 * Two shared FitEvaluator strategies for morphing between a start and an end rectangle. evaluate
 * interpolates one dimension over the progress window and scales both rectangles to match it,
 * keeping each one's aspect ratio. shouldMaskStartBounds reports which rectangle is larger in the
 * other dimension, and applyMask trims that excess from a RectF.
 */
package unnamed;

import android.graphics.RectF;

public final class ShrinkStrategies {
    public static final FitEvaluator HORIZONTAL_STRATEGY;
    public static final FitEvaluator VERTICAL_STRATEGY;

    static {
        // Matches the widths and masks the height difference from the bottom.
        VERTICAL_STRATEGY = new FitEvaluator() {
            @Override
            public final void applyMask(RectF rectF, float multiplier, FitResult result) {
                rectF.bottom -= Math.abs(result.endHeight - result.startHeight) * multiplier;
            }

            @Override
            public final FitResult evaluate(float progress, float progressFrom, float progressTo, float startWidth, float startHeight, float endWidth, float endHeight) {
                // For example, start 100×200 and end 200×100 with an interpolated width of 150
                // give scales 1.5 and 0.75 and heights 300 and 75. shouldMaskStartBounds is then
                // true, and applyMask trims 225 × multiplier from the bottom. A zero start or end
                // width divides by zero.
                float currentWidth = InterpolationUtils.lerp(startWidth, endWidth, progressFrom, progressTo, progress, true);
                float startScale = currentWidth / startWidth;
                float endScale = currentWidth / endWidth;
                return new FitResult(startScale, endScale, currentWidth, startHeight * startScale, currentWidth, endHeight * endScale);
            }

            @Override
            public final boolean shouldMaskStartBounds(FitResult result) {
                return result.startHeight > result.endHeight;
            }
        };
        // Matches the heights and masks the width difference evenly on both sides.
        HORIZONTAL_STRATEGY = new FitEvaluator() {
            @Override
            public final void applyMask(RectF rectF, float multiplier, FitResult result) {
                // Half the width difference comes off each side, so the kept area stays
                // horizontally centered.
                float abs = (Math.abs(result.endWidth - result.startWidth) / 2.0f) * multiplier;
                rectF.left += abs;
                rectF.right -= abs;
            }

            @Override
            public final FitResult evaluate(float progress, float progressFrom, float progressTo, float startWidth, float startHeight, float endWidth, float endHeight) {
                // The same fit as the vertical strategy with the axes swapped: the heights match
                // and the widths follow each rectangle's aspect ratio.
                float currentHeight = InterpolationUtils.lerp(startHeight, endHeight, progressFrom, progressTo, progress, true);
                float startScale = currentHeight / startHeight;
                float endScale = currentHeight / endHeight;
                return new FitResult(startScale, endScale, startWidth * startScale, currentHeight, endWidth * endScale, currentHeight);
            }

            @Override
            public final boolean shouldMaskStartBounds(FitResult result) {
                return result.startWidth > result.endWidth;
            }
        };
    }
}
