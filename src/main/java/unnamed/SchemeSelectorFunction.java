/*
 * Maps a DynamicScheme to a palette or a tone, or maps an Integer through the Mp4 tag creator,
 * depending on the integer type. Types 0 and 3 both return the neutral variant palette.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

import org.jaudiotagger.tag.mp4.Mp4TagCreator;

public final class SchemeSelectorFunction implements Function {
    // selects which value apply() returns
    public final int type;

    public SchemeSelectorFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((DynamicScheme) obj).neutralVariantPalette;
            case 1:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Only monochrome schemes depend on mode, giving 30 when dark and 70 when light.
                // Every other variant always gets 30.
                if (dynamicScheme.variant == Variant.MONOCHROME) {
                    return Double.valueOf(dynamicScheme.isDark ? 30.0d : 70.0d);
                } else {
                    return Double.valueOf(30.0d);
                }
            case 2:
                return ((DynamicScheme) obj).neutralPalette;
            case 3:
                return ((DynamicScheme) obj).neutralVariantPalette;
            // Any type above 3, or below 0, expects an Integer argument rather than a scheme.
            default:
                return Mp4TagCreator.ooooooo((Integer) obj);
        }
    }
}
