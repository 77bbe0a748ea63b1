/*
 * Maps a DynamicScheme to a tone or palette chosen by selector; tones come back as boxed Double
 * since Function returns Object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class DynamicSchemeFunction2 implements Function {
    public final int selector;

    @Override
    public Object apply(Object obj) {
        switch (selector) {
            case 0:
                // Tone 80 on dark schemes, 40 on light.
                return ((DynamicScheme) obj).isDark ? Double.valueOf(80.0d) : Double.valueOf(40.0d);
            case 1:
                return ((DynamicScheme) obj).neutralPalette;
            case 2:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Monochrome gives 10 dark and 90 light; every other variant gives 20 dark and 100
                // light.
                return dynamicScheme.variant == Variant.MONOCHROME ? dynamicScheme.isDark ? Double.valueOf(10.0d) : Double.valueOf(90.0d) : dynamicScheme.isDark ? Double.valueOf(20.0d) : Double.valueOf(100.0d);
            // Selector 1 and any unknown value both return the neutral palette.
            default:
                return ((DynamicScheme) obj).neutralPalette;
        }
    }

    public DynamicSchemeFunction2(int i) {
        this.selector = i;
    }
}
