package androidx.databinding;

/**
 * Gives the bindings the instances of binding adapters that are not static. This module's layouts
 * use only static adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
