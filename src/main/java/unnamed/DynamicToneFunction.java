/*
 * Supplies Material dynamic-color values as a Function over DynamicScheme, with an integer
 * choosing the formula. Types 0 and 1 return the scheme's highest surface color; every other type
 * returns a tone as a Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicToneFunction implements Function {
    public final MaterialDynamicColors colors;
    // selects which value apply() computes
    public final int type;

    public DynamicToneFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.type = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        MaterialDynamicColors materialDynamicColors = this.colors;
        switch (i) {
            case 0:
            case 1:
                return materialDynamicColors.highestSurface((DynamicScheme) obj);
            default:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                materialDynamicColors.getClass();
                // If the scheme check fails, the tone is fixed at 90 for dark schemes and 10 for
                // light ones. Otherwise the secondary container's tone for this scheme is moved
                // until it reaches a 4.5 contrast ratio.
                if (!MaterialDynamicColors.ooooooo(dynamicScheme)) {
                    return Double.valueOf(dynamicScheme.isDark ? 90.0d : 10.0d);
                }
                return Double.valueOf(DynamicColor.contrastingTone(materialDynamicColors.secondaryContainer().tone.apply(dynamicScheme).doubleValue(), 4.5d));
        }
    }
}
