/*
 * Function over a DynamicScheme whose result kind picks: a palette for kinds 0 and 1, otherwise a
 * boxed double that depends only on isDark.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    public final int kind;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 return the same field.
                return ((DynamicScheme) obj).primaryPalette;
            case 1:
                return ((DynamicScheme) obj).primaryPalette;
            case 2:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Kind 2 gives 80.0 for a dark scheme and 30.0 for a light one.
                double d = 30.0;
                if (dynamicScheme.isDark) {
                    d = 80.0;
                }
                return Double.valueOf(d);
            case 3:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                // Kind 3 gives 6.0 dark and 87.0 light.
                double d3 = 6.0;
                if (!dynamicScheme3.isDark) {
                    d3 = 87.0;
                }
                return Double.valueOf(d3);
            default:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                // Any other kind gives 30.0 dark and 90.0 light.
                double d2 = 30.0;
                if (!dynamicScheme2.isDark) {
                    d2 = 90.0;
                }
                return Double.valueOf(d2);
        }
    }

    public DynamicSchemeFunction(int i) {
        this.kind = i;
    }
}
