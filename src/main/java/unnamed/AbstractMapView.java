/*
 * Tracks, for one node, the edges touching it and the node at each edge's other end, all kept in a
 * single edge-to-node map; subclasses supply nodeSet. In-edges, out-edges and the edge set are the
 * same unmodifiable view, so every edge counts in both directions.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractMapView<N, E> implements Connections<N, E> {
  public final Map<E, N> edgeToNode;

  public AbstractMapView(Map<E, N> edgeToNode) {
    this.edgeToNode = Preconditions.checkNotNull(edgeToNode);
  }

  @Override
  public void putEdge(E edge, N node) {
      boolean wasAbsent = edgeToNode.put(edge, node) == null;
      // Runs after the put, so a duplicate edge already has its new node stored when
      // IllegalStateException is thrown.
      Preconditions.checkState(wasAbsent);
  }

  @Override
  public N removeEdge(E edge) {
      N node = edgeToNode.remove(edge);
      // An unknown edge ends in NullPointerException rather than a null return.
      Objects.requireNonNull(node);
      return node;
  }

  @Override
  public final Set<E> outEdges() {
    return edgeSet();
  }

  @Override
  @CheckForNull
  public N tryRemoveEdge(E edge, boolean directed) {
    // Directed edges are never removed here and give null.
    return directed ? null : removeEdge(edge);
  }

  @Override
  public final Set<E> edgeSet() {
    return Collections.unmodifiableSet(edgeToNode.keySet());
  }

  @Override
  public final Set<E> inEdges() {
    return edgeSet();
  }

  @Override
  public final Set<N> adjacentNodes() {
    return nodeSet();
  }

  @Override
  public final N nodeForEdge(E edge) {
      N node = edgeToNode.get(edge);
      Objects.requireNonNull(node);
      return node;
  }

  @Override
  public void putEdgeIf(boolean shouldPut, Object edge, Object node) {
    if (shouldPut) {
      putEdge((E) edge, (N) node);
    }
  }

  @Override
  public final Set<N> nodes() {
    return nodeSet();
  }
}
