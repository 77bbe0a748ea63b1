/*
 * Firebase component factory that ignores the container and returns the value from
 * ExecutorsRegistrar.ooooooo's get, cast to ScheduledExecutorService.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return (ScheduledExecutorService) ExecutorsRegistrar.ooooooo.get();
    }
}
