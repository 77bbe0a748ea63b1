/*
 * Builds a LogManager from services taken out of the shared ServiceLocator: its context, cache
 * manager, API client, logger executor and file preferences.
 */
package unnamed;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.log.LogManager;
import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.FilePreferences;
import com.vungle.warren.utility.Executors;

public final class LogManagerFactory extends ServiceLocator.Factory {
    public final ServiceLocator container;

    public LogManagerFactory(ServiceLocator container) {
        super();
        this.container = container;
    }

    @Override // unnamed.ServiceLocator.Factory
    public Object create() {
        // Every call builds a new LogManager; the locator supplies its dependencies.
        ServiceLocator container = this.container;
        Executors executors = container.get(Executors.class);
        return new LogManager(container.context, container.get(CacheManager.class), container.get(VungleApiClient.class), executors.getLoggerExecutor(), container.get(FilePreferences.class));
    }
}
