/*
 * Function over a DynamicScheme whose behavior is fixed by the case index given at construction.
 * Index 1 computes a tone, and any other index returns the scheme's highest surface from
 * MaterialDynamicColors.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class DynamicColorFunction4 implements Function {

    public final int caseIndex;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction4(MaterialDynamicColors colors, int index) {
        this.caseIndex = index;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object object) {
        Object result;
        DynamicScheme scheme;
        switch (this.caseIndex) {
            case 1: {
                scheme = (DynamicScheme) object;
                // Monochrome schemes take the extreme tone: 0.0 when dark and 100.0 when light.
                // Other schemes that fail the MaterialDynamicColors.ooooooo check take 90.0 when
                // dark or 10.0 when light.
                if (scheme.variant == Variant.MONOCHROME) {
                    result = scheme.isDark ? 0.0 : 100.0;
                } else if (!MaterialDynamicColors.ooooooo(scheme)) {
                    result = scheme.isDark ? 90.0 : 10.0;
                } else {
                    // Otherwise the tone is derived from the tertiary container's tone, so that
                    // the pair reaches a contrast ratio of 4.5.
                    double tone = this.colors.tertiaryContainer().tone.apply(scheme);
                    result = DynamicColor.contrastingTone(tone, 4.5);
                }
                break;
            }
            default: {
                result = this.colors.highestSurface((DynamicScheme) object);
            }
        }
        return result;
    }

}
