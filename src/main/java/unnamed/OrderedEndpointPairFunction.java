/*
 * Guava function that maps each source node to an ordered EndpointPair pointing to the fixed
 * target, so apply(a) gives the pair from a to target.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class OrderedEndpointPairFunction implements Function {

    public final Object target;

    public OrderedEndpointPairFunction(Object target) {
        this.target = target;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object source) {
        return EndpointPair.ordered(source, this.target);
    }
}
