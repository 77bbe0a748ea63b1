/*
 * Acts as a Function whose behaviour depends on kind. With 0 it returns the tone of the input
 * DynamicColor within the stored DynamicScheme. Any other value returns the surfaceVariant color
 * of the stored MaterialDynamicColors.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TonalFunction
	implements Function {
    public final int kind;
    public final Object operand;

    public TonalFunction(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object operand = this.operand;
        switch(kind) {
            // The input is still cast to DynamicScheme, so any other input type throws a
            // ClassCastException even though its value is not used.
            default: { MaterialDynamicColors puncture = (MaterialDynamicColors)operand; DynamicScheme knife = (DynamicScheme)input; return puncture.surfaceVariant(); }
            case 0: { DynamicScheme dynamicScheme = (DynamicScheme)operand; DynamicColor of = (DynamicColor)input; return of.getTone(dynamicScheme); }
        
	}
    }
}
