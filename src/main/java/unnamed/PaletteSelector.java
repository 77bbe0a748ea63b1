/*
 * A Function that pulls one value from a DynamicScheme, chosen by kind: the secondary, neutral or
 * primary palette, the primary key color's tone boxed as a Double, or a max-contrast tone. Any
 * other kind passes the input to Functions.Ooooooo.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

import org.jsoup.internal.Functions;

public final class PaletteSelector implements Function {

    public final int kind;

    public PaletteSelector(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((DynamicScheme) obj).secondaryPalette;
            case 1:
                return Double.valueOf(((DynamicScheme) obj).primaryPalette.getKeyColor().getTone());
            case 2:
                // Computes the tone with SchemeToneFunction kind 4, passing null for both of the
                // other arguments.
                return DynamicColor.toneMaxContrastDefault(new SchemeToneFunction(4), null, (DynamicScheme) obj, null);
            case 3:
                return ((DynamicScheme) obj).neutralPalette;
            case 4:
                return ((DynamicScheme) obj).primaryPalette;
            default:
                return Functions.Ooooooo(obj);
        }
    }
}
