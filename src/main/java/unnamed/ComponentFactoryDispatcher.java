/*
 * Firebase ComponentFactory in which kind selects the registrar whose static factory builds the
 * component from the container. 0 uses TransportRegistrar; any other value uses
 * FirebaseSessionsRegistrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentFactoryDispatcher implements ComponentFactory {
	public final int kind;

	public ComponentFactoryDispatcher(int some) {
		kind = some;
	}

	@Override
	public final Object create(ComponentContainer container) {
		switch (kind) {
			default:
				return FirebaseSessionsRegistrar.Ooooooo(container);
			case 0:
				return TransportRegistrar.ooooooo(container);
		}
	}
}
