/*
 * BiFunction that takes a contrast ratio and a tone and returns a tone that contrasts with it,
 * computed by DynamicColor. When the color from colorFunction has a background that resolves for
 * the scheme, the ratio is fixed at 7. Otherwise the given ratio is used, but never less than 7.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ContrastToneCalculator implements BiFunction {

    public final Function colorFunction;
    public final DynamicScheme scheme;

    public ContrastToneCalculator(Function function, DynamicScheme dynamicScheme) {
        this.colorFunction = function;
        this.scheme = dynamicScheme;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        Double d = (Double) first;
        double doubleValue = ((Double) second).doubleValue();
        Function function = this.colorFunction;
        // All four links must be non-null: the function, its DynamicColor, that color's background
        // and the background's value for the scheme. function.apply is called again for each
        // check.
        boolean hasBackground = function != null && (((DynamicColor) function.apply(this.scheme)) != null && (((DynamicColor) function.apply(this.scheme)).background != null && ((DynamicColor) function.apply(this.scheme)).background.apply(this.scheme) != null));
        // Example: with no background, a first argument of 4.5 gives ratio 7 and 10.0 gives 10.
        // With a background, the first argument is ignored.
        return hasBackground ? Double.valueOf(DynamicColor.contrastingTone(doubleValue, 7.0d)) : Double.valueOf(DynamicColor.contrastingTone(doubleValue, Math.max(7.0d, d.doubleValue())));
    }
}
