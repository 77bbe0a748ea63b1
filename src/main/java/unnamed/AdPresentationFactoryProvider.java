/*
 * Builds an AdvertisementPresentationFactory on demand from services already held in a shared
 * ComponentRegistry, acting as one of the registry's Provider2 factories. Each create call
 * resolves all of the factory's dependencies from the registry at that moment and passes them in
 * constructor order.
 */
package unnamed;

import com.vungle.warren.AdLoader;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.VungleStaticApi;
import com.vungle.warren.omsdk.OMTracker;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.tasks.JobRunner;
import com.vungle.warren.utility.Executors;

public final class AdPresentationFactoryProvider extends ComponentRegistry.Provider2{
   public final ComponentRegistry registry;

   public AdPresentationFactoryProvider(ComponentRegistry componentRegistry) {
      this.registry = componentRegistry;
   }

   @Override
   public final Object create() {
      ComponentRegistry componentRegistry = this.registry;
      // Seven types are looked up here, so the registry needs an entry for each of them. Only the
      // task executor taken from Executors is passed, not the Executors object itself.
      return new AdvertisementPresentationFactory(componentRegistry.get(AdLoader.class), componentRegistry.get(VungleStaticApi.class), componentRegistry.get(Repository.class), componentRegistry.get(VungleApiClient.class), componentRegistry.get(JobRunner.class), componentRegistry.get(OMTracker.Factory.class), componentRegistry.get(Executors.class).getTaskExecutor());
   }
}
