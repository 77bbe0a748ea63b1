/*
 * Adapts two MaterialDynamicColors lookups to Function. Kind 0 returns primaryFixedDim without
 * using the scheme, and any other kind returns highestSurface for the given DynamicScheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction2(MaterialDynamicColors colors, int kind) {
        super();
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0:
                // The scheme is unused here, but the cast still throws ClassCastException for a
                // non-null input that is not a DynamicScheme.
                final DynamicScheme dynamicScheme = (DynamicScheme) o;
                return this.colors.primaryFixedDim();
            default:
                return this.colors.highestSurface((DynamicScheme) o);
        }
    }
}
