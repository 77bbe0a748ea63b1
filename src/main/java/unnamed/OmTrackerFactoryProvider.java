/*
 * Acts as a service-locator factory whose create method returns a new OMTracker.Factory on every
 * call.
 */
package unnamed;

import com.vungle.warren.omsdk.OMTracker;

public final class OmTrackerFactoryProvider
	extends ServiceLocator.Factory {
    @Override
    public final Object create() {
        return new OMTracker.Factory();
    }
}
