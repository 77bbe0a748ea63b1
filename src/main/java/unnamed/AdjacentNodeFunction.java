/*
 * Guava Function that maps an edge of the stored network to the endpoint opposite the stored node.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class AdjacentNodeFunction implements Function {
    public final Network graph;
    public final Object node;

    public AdjacentNodeFunction(Network network, Object obj2) {
        this.graph = network;
        this.node = obj2;
    }

    @Override // com.google.common.base.Function, java.util.function.Function
    public final Object apply(Object obj) {
        // adjacentNode throws IllegalArgumentException when the stored node is not an endpoint of
        // that edge.
        return this.graph.incidentNodes(obj).adjacentNode(this.node);
    }
}
