/*
 * Empty abstract base marked GwtCompatible with emulated set to true.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class GwtEmulatedBase {
}
