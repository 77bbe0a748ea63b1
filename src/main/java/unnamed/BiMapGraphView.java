/*
 * Views an edge-to-node map as a graph, treating it as a BiMap so nodes also lead back to their
 * edges.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BiMapGraphView<N, E> extends AbstractMapView<N, E> {
   /**
    * Pass a BiMap; both overrides cast the map.
    */
   public BiMapGraphView(Map<E, N> map) {
      super(map);
   }

   @Override
   public final Set<E> incidentEdges(N node) {
      return new EdgesConnecting<>(node, ((BiMap) map).inverse());
   }

   @Override
   public final Set<N> nodes() {
      return Collections.unmodifiableSet(((BiMap) map).values());
   }
}
