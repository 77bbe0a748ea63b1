/*
 * Abstract base for indeterminate progress animations driven by an Animator of type T. It keeps
 * parallel arrays with one color per segment and two position floats per segment. Subclasses
 * supply the animator lifecycle and the callback hookup.
 */
package unnamed;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.BaseProgressIndicator$b;
import com.google.android.material.progressindicator.IndeterminateDrawable;

public abstract class IndeterminateSpec<T extends Animator> {

    public final int[] segmentColors;
    public final float[] segmentPositions;
    /**
     * The constructor doesn't set this, so it stays null until assigned.
     */
    public IndeterminateDrawable drawable;

    public IndeterminateSpec(int i) {
        // Example: 3 segments give 6 positions and 3 colors, and a negative count throws
        // NegativeArraySizeException.
        this.segmentPositions = new float[i * 2];
        this.segmentColors = new int[i];
    }

    public abstract void cancelAnimators();

    public abstract void initAnimators();

    public abstract void invalidateSpec();

    public abstract void resetState();

    public abstract void setAnimationCallback(@NonNull BaseProgressIndicator$b callback);

    public abstract void startAnimators();
}
