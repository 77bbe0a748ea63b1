/*
 * Supplies per-scheme values to Material dynamic color rules as a java.util.function.Function over
 * DynamicScheme. Type 0 gets a TonalPalette through the wrapped function and returns its hue. Any
 * other type computes a tone for the given scheme from the wrapped MaterialDynamicColors.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    public final int type;

    public final Object target;

    public ColorSchemeFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return ((TonalPalette) ((Function) target).apply((DynamicScheme) input)).getHue();
            default:
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors) target;
                DynamicScheme dynamicScheme = (DynamicScheme) input;
                // getClass forces a NullPointerException straight away if the wrapped
                // MaterialDynamicColors is null.
                materialDynamicColors.getClass();
                // When the static check on the scheme passes, the result is a tone contrasting
                // with the primary container tone at ratio 4.5. Otherwise monochrome schemes get 0
                // when dark and 100 when light, and all other schemes get 90 when dark and 10 when
                // light.
                return MaterialDynamicColors.ooooooo(dynamicScheme)
                        ? Double.valueOf(DynamicColor.contrastingTone(materialDynamicColors.primaryContainer().tone.apply(dynamicScheme).doubleValue(), 4.5d))
                        : dynamicScheme.variant == Variant.MONOCHROME
                        ? Double.valueOf(dynamicScheme.isDark ? 0.0d : 100.0d)
                        : Double.valueOf(dynamicScheme.isDark ? 90.0d : 10.0d);
        }
    }
}
