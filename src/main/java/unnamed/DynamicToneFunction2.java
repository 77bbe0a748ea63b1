/*
 * Function over a DynamicScheme that returns one of three things, depending on the case index
 * fixed at construction: a scheme palette, the constant 0.0, or a tone chosen by whether the
 * scheme is dark.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicToneFunction2 implements Function {

    public final int caseIndex;

    public DynamicToneFunction2(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object apply(Object object) {
        double darkTone;
        double lightTone;
        DynamicScheme dynamicScheme;
        // Cases 0 and 1 and the default only set a light and dark tone pair, then fall through to
        // the shared pick below. Cases 2 to 4 return directly.
        switch (this.caseIndex) {
            case 0: {
                dynamicScheme = (DynamicScheme) object;
                lightTone = 80.0;
                darkTone = 30.0;
                break;
            }
            case 1: {
                dynamicScheme = (DynamicScheme) object;
                lightTone = 40.0;
                darkTone = 80.0;
                break;
            }
            case 2: {
                return ((DynamicScheme) object).primaryPalette;
            }
            case 3: {
                return 0.0;
            }
            case 4: {
                return ((DynamicScheme) object).secondaryPalette;
            }
            default: {
                dynamicScheme = (DynamicScheme) object;
                lightTone = 90.0;
                darkTone = 30.0;
                break;
            }
        }
        // For case 1 this yields 80.0 on a dark scheme and 40.0 on a light one. The double is
        // boxed as the Object result.
        double tone = dynamicScheme.isDark ? darkTone : lightTone;
        return tone;
    }

}
