/*
 * Multimap view that is also a SetMultimap, narrowing asSetMultimap to return one.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.SetMultimap;

@GwtCompatible
public interface SetMultimapView<K, V> extends ValueMultimap<K, V>, SetMultimap<K, V> {
	@Override
	SetMultimap<K, V> asSetMultimap();
}
