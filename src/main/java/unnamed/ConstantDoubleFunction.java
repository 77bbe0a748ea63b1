/*
 * Function that casts its argument to Double, ignores it, and always returns the stored constant
 * as a boxed Double.
 */
package unnamed;

import java.util.function.Function;

public final class ConstantDoubleFunction implements Function {

    public final double value;

    public ConstantDoubleFunction(double d) {
        this.value = d;
    }

    @Override
    public final Object apply(Object obj) {
        Double input = (Double) obj;
        return Double.valueOf(this.value);
    }
}
