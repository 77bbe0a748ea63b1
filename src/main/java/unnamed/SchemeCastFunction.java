/*
 * Puts two functions behind one type code. Code 0 returns the target colors' secondary color
 * whatever scheme is passed, and any other code casts a jsoup Node to the target Class.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.jsoup.nodes.Node;

public final class SchemeCastFunction implements Function {
    public final java.lang.Object target;
    public final int type;

    public SchemeCastFunction(java.lang.Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final java.lang.Object apply(java.lang.Object obj) {
        switch (this.type) {
            case 0:
                MaterialDynamicColors colors = (MaterialDynamicColors) this.target;
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return colors.secondary();
            default:
                // Class.cast throws ClassCastException when the node is not an instance of the
                // target class.
                return ((Class) this.target).cast((Node) obj);
        }
    }
}
