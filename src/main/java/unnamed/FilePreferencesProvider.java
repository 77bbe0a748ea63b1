/*
 * A ServiceLocator factory that builds FilePreferences from the locator's context and the IO
 * executor of the Executors service. The executor is looked up on every create call.
 */
package unnamed;

import com.vungle.warren.persistence.FilePreferences;
import com.vungle.warren.utility.Executors;

public final class FilePreferencesProvider extends ServiceLocator.Factory {
    public final ServiceLocator serviceLocator;

    public FilePreferencesProvider(ServiceLocator serviceLocator) {
        super();
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object create() {
        ServiceLocator serviceLocator = this.serviceLocator;
        return new FilePreferences(serviceLocator.context, serviceLocator.getService(Executors.class).getIOExecutor());
    }
}
