/*
 * Adapts DynamicColor.toneMaxContrastDefault to a java.util.function.Function that takes a
 * DynamicScheme, with its three function arguments fixed at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ContrastToneFunction implements Function {
    public final Function firstFunction;

    public final Function secondFunction;

    public final Function thirdFunction;

    @Override
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // The scheme goes in third position, between the second and third stored functions.
        return DynamicColor.toneMaxContrastDefault(this.firstFunction, this.secondFunction, dynamicScheme, this.thirdFunction);
    }

    public ContrastToneFunction(Function function, Function function2, Function function3) {
        this.firstFunction = function;
        this.secondFunction = function2;
        this.thirdFunction = function3;
    }
}
