/*
 * A Function over DynamicScheme values whose result depends on kind: the highest surface color,
 * the tertiary dynamic color, or a tone-delta constraint against tertiaryContainer.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaConstraint;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {

    public final int kind;

    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.colors.highestSurface((DynamicScheme) obj);
            case 1:
                // This branch ignores its argument and returns the same kind of color whatever the
                // scheme.
                return this.colors.tertiary();
            default: {
                DynamicScheme scheme = (DynamicScheme) obj;
                // Requires a 15-tone gap from tertiaryContainer, darker in dark schemes and
                // lighter otherwise.
                return new ToneDeltaConstraint(15.0, this.colors.tertiaryContainer(),
                        scheme.isDark ? TonePolarity.DARKER : TonePolarity.LIGHTER);
            }
        }
    }
}
