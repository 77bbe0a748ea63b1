/*
 * Supplies a VungleApiClient to the component registry. Each create() call builds a new client
 * from the registry's context and four services it looks up there: cache manager, repository, OM
 * injector and platform.
 */
package unnamed;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.omsdk.OMInjector;
import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.platform.Platform;

public final class ApiClientProvider extends ComponentRegistry.Provider2 {

    public final ComponentRegistry componentRegistry;

    public ApiClientProvider(ComponentRegistry componentRegistry) {
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final Object create() {
        ComponentRegistry componentRegistry = this.componentRegistry;
        // All four services resolve through the same registry, so each must be obtainable there
        // before create() runs.
        return new VungleApiClient(componentRegistry.context, componentRegistry.getService(CacheManager.class), componentRegistry.getService(Repository.class), componentRegistry.getService(OMInjector.class), componentRegistry.getService(Platform.class));
    }
}
