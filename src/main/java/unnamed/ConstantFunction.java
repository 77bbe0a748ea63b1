/*
 * A Function that ignores its input and returns the same boxed double on every call.
 */
package unnamed;

import java.util.function.Function;

public final class ConstantFunction implements Function {
    public final double value;

    public ConstantFunction(double d) {
        this.value = d;
    }

    @Override
    public final Object apply(Object obj) {
        return Double.valueOf(this.value);
    }
}
