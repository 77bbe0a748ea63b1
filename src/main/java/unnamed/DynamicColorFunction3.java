/*
 * Maps a DynamicScheme to one value chosen by the kind fixed at construction. Kinds 0, 3, 4 and
 * any kind above 4 give a tone, kind 1 gives the secondary palette, and kind 2 gives the tone of
 * the neutral-variant palette's key color. The tones depend on whether the scheme is dark and
 * whether its variant is MONOCHROME.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class DynamicColorFunction3 implements Function
{
    public final int kind;
    
    @Override
    public final Object apply(final Object o) {
        int monochrome = 1;
        switch (this.kind) {
            case 0: {
                final DynamicScheme dynamicScheme = (DynamicScheme)o;
                // When MaterialDynamicColors.ooooooo accepts the scheme, the tone comes from
                // MaterialDynamicColors.Ooooooo applied to the scheme's source color, ahead of the
                // fixed tones below.
                if (MaterialDynamicColors.ooooooo(dynamicScheme)) {
                    return Double.valueOf(MaterialDynamicColors.Ooooooo(dynamicScheme.sourceColorHct, dynamicScheme));
                }
                if (dynamicScheme.variant != Variant.MONOCHROME) {
                    monochrome = 0;
                }
                // Monochrome schemes get 85 when dark and 25 when light; every other variant gets
                // 30 when dark and 90 when light.
                if (monochrome != 0) {
                    double monochromeTone;
                    if (dynamicScheme.isDark) {
                        monochromeTone = 85.0;
                    }
                    else {
                        monochromeTone = 25.0;
                    }
                    return Double.valueOf(monochromeTone);
                }
                double tone;
                if (!dynamicScheme.isDark) {
                    tone = 90.0;
                }
                else {
                    tone = 30.0;
                }
                return Double.valueOf(tone);
            }
            case 1: {
                return ((DynamicScheme)o).secondaryPalette;
            }
            case 2: {
                return ((DynamicScheme)o).neutralVariantPalette.getKeyColor().getTone();
            }
            case 3: {
                final DynamicScheme dynamicScheme = (DynamicScheme)o;
                return Double.valueOf(0.0);
            }
            case 4: {
                double tone;
                if (((DynamicScheme)o).isDark) {
                    tone = 80.0;
                }
                else {
                    tone = 30.0;
                }
                return tone;
            }
            default: {
                // Kinds from 5 up ignore darkness: 25 for a monochrome scheme, 30 otherwise.
                if (((DynamicScheme)o).variant != Variant.MONOCHROME) {
                    monochrome = 0;
                }
                double tone;
                if (monochrome != 0) {
                    tone = 25.0;
                }
                else {
                    tone = 30.0;
                }
                return tone;
            }
        }
    }
    
    public DynamicColorFunction3(final int kind) {
        this.kind = kind;
    }
}
