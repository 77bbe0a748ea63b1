/*
 * Exposes a MutableGraph by passing each mutation to a GraphDelegate built from the given builder,
 * and returns that delegate as the read-only graph view. Edges are stored as the EDGE_EXISTS
 * marker value, and the boolean results come from whether a previous value was replaced or
 * removed.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.graph.MutableGraph;

public final class MutableGraphAdapter<N> extends AbstractGraph<N> implements MutableGraph<N> {
    public final GraphDelegate delegate;

    public MutableGraphAdapter(GraphBuilderBase<? super N> builder) {
        this.delegate = new GraphDelegate<>(builder);
    }

    @Override
    public final boolean addNode(N obj) {
        return this.delegate.addNode(obj);
    }

    @Override
    public final boolean putEdge(N obj, N obj2) {
        // Returns true only when no earlier value existed, so adding an edge that is already
        // present returns false.
        return this.delegate.putEdgeValue(obj, obj2, EdgeState.EDGE_EXISTS) == null;
    }

    @Override
    public final boolean removeEdge(N obj, N obj2) {
        // Returns true only when an edge value was actually removed.
        return this.delegate.removeEdge(obj, obj2) != null;
    }

    @Override
    public final boolean removeNode(N obj) {
        return this.delegate.removeNode(obj);
    }

    @Override
    public final GraphView<N> asGraph() {
        return this.delegate;
    }

    @Override
    public final boolean putEdge(EndpointPair<N> endpointPair) {
        // The endpoints are validated before they are split into nodeU and nodeV and passed to the
        // node-pair overload.
        validateEndpoints(endpointPair);
        return putEdge(endpointPair.nodeU(), endpointPair.nodeV());
    }

    @Override
    public final boolean removeEdge(EndpointPair<N> endpointPair) {
        validateEndpoints(endpointPair);
        return removeEdge(endpointPair.nodeU(), endpointPair.nodeV());
    }
}
