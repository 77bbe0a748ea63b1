/*
 * LiveData observer that hands each changed value, together with the stored Kotlin callback, to
 * AllFragment.invokeCallback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lib.crossexchange.fragment.AllFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentObserver implements Observer
{
    public final Function1 callback;
    
    @Override
    public final void onChanged(final Object o) {
        AllFragment.invokeCallback(this.callback, o);
    }
    
    /**
     * The ListenerHolder argument is stored as a Function1, so it must implement that interface.
     */
    public FragmentObserver(final ListenerHolder callback) {
        this.callback = callback;
    }
}
