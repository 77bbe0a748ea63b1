package app.vellatec.ringtone.maker.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * A BaseFragmentNoneVM with its own view model, of the class that viewModelClass names.
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragmentNoneVM<V>() {

    /**
     * Scoped to this fragment and created on first access, so it can be read from onCreate on; the
     * provider hands back the same instance while the fragment lives.
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass()) }

    abstract fun viewModelClass(): Class<VM>

    /** The view model's messages show as the screen's own do, in a toast. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.message.observe(viewLifecycleOwner) { toast(it) }
    }
}
