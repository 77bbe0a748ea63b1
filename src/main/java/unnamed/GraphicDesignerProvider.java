/*
 * Creates a GraphicDesigner on demand for ComponentRegistry, passing in the CacheManager that the
 * same registry returns.
 */
package unnamed;

import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.GraphicDesigner;

public final class GraphicDesignerProvider extends ComponentRegistry.Provider2 {
  public final ComponentRegistry locator;

  public GraphicDesignerProvider(ComponentRegistry locator) {
    this.locator = locator;
  }

  @Override
  public final Object create() {
    return new GraphicDesigner(locator.getComponent(CacheManager.class));
  }
}
