package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * A function object that applies one of three color lookups depending on the provided integer
 * tag.
 */
public final class MaterialColorFunction implements Function {
    // 0 => MaterialDynamicColors::secondaryFixedDim, 1 => MaterialDynamicColors::background,
    // otherwise the minimum-contrast tone of a DynamicColor in the given scheme
    public final Object source;
    public final int kind;

    public MaterialColorFunction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // The input is cast to DynamicScheme only; the returned color ignores it, but a
            // non-scheme input still throws.
            case 0: {
                MaterialDynamicColors mdc = (MaterialDynamicColors) source;
                DynamicScheme scheme = (DynamicScheme) o;
                return mdc.secondaryFixedDim();
            }

            case 1: {
                MaterialDynamicColors mdc = (MaterialDynamicColors) source;
                DynamicScheme scheme = (DynamicScheme) o;
                return mdc.background();
            }

            // Here source and input swap roles compared with kinds 0 and 1: source is the scheme
            // and the input is the color.
            default: {
                DynamicScheme scheme = (DynamicScheme) source;
                DynamicColor dynamicColor = (DynamicColor) o;
                // The tone is computed against the scheme in source.
                return dynamicColor.toneMinContrast.apply(scheme);
            }
        }
    }
}
