/*
 * Maps a dynamic color scheme to one of its values by type code: 0 gives the secondary palette, 1
 * gives a tone and any other code gives the neutral variant palette.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int type;

    public SchemeColorFunction(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((DynamicScheme) obj).secondaryPalette;
            case 1:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Light schemes get 100. Dark schemes get 10 for the monochrome variant and 20 for
                // all other variants.
                return Double.valueOf(dynamicScheme.variant == Variant.MONOCHROME ? dynamicScheme.isDark ? 10.0d : 100.0d : dynamicScheme.isDark ? 20.0d : 100.0d);
            default:
                return ((DynamicScheme) obj).neutralVariantPalette;
        }
    }
}
