/*
 * Function whose behavior is fixed by kind. Kinds 0 to 2 read a DynamicScheme and give, in order,
 * the secondary palette, a tone of 40 for monochrome variants and 90 otherwise, or the tone of the
 * neutral palette's key color. Any other kind escapes a String as a CSS identifier with jsoup.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

import org.jsoup.parser.TokenQueue;

public final class SchemeValueFunction implements Function
{
    public final int kind;
    
    @Override
    public final Object apply(final Object o) {
        boolean monochrome = false;
        switch (this.kind) {
            default: {
                // The input must be a String here; a DynamicScheme passed to this kind throws
                // ClassCastException.
                return TokenQueue.escapeCssIdentifier((String)o);
            }
            case 0: {
                return ((DynamicScheme)o).secondaryPalette;
            }
            case 1: {
                if (((DynamicScheme)o).variant == Variant.MONOCHROME) {
                    monochrome = true;
                }
                double tone;
                if (monochrome) {
                    tone = 40.0;
                }
                else {
                    tone = 90.0;
                }
                return tone;
            }
            case 2: {
                return ((DynamicScheme)o).neutralPalette.getKeyColor().getTone();
            }
        }
    }
    
    public SchemeValueFunction(final int kind) {
        this.kind = kind;
    }
}
