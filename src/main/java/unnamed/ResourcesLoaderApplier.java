/*
 * On API 30 and up, adds a ResourcesLoader built from an Integer map to a Context's resources and
 * reports whether one was added.
 */
package unnamed;

import android.content.Context;
import android.content.res.loader.ResourcesLoader;

import androidx.annotation.RequiresApi;

import java.util.Map;

@RequiresApi(api = 30)
public final class ResourcesLoaderApplier {
  public static boolean applyLoaders(Context context, Map<Integer, Integer> resources) {
    ResourcesLoader resourcesLoader =
        ResourcesLoaderFactory.createLoader(context, resources);
    // If the factory returns null, the resources are left unchanged and the method returns false.
    if (resourcesLoader != null) {
      context.getResources().addLoaders(resourcesLoader);
      return true;
    }
    return false;
  }
}
