/*
 * A Guava Function that builds one of two objects from its input, chosen by kind. Kind 0 creates a
 * DefaultAnalyticsCollector from a Clock, and any other kind wraps a Map.Entry in the map's nested
 * entry type.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.reflect.MutableTypeToInstanceMap;

import java.util.Map;

public final class FactoryFunction implements Function {
    public final int kind;

    public FactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // A wrong input type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return new DefaultAnalyticsCollector((Clock) obj);
            default:
                return new MutableTypeToInstanceMap.ooooooo<>((Map.Entry) obj);
        }
    }
}
