/*
 * A smooth scroller whose speed is scaled by screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScaledSmoothScroller extends LinearSmoothScroller {
    public ScaledSmoothScroller(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel; at 400 dpi this gives 100 / 400 = 0.25 ms.
        return 100.0f / displayMetrics.densityDpi;
    }
}
