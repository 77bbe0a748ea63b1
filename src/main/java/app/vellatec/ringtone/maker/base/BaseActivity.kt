/*
 * Adds a view model to a data-binding activity: initView gets it from ViewModelProvider, using the
 * class that each subclass returns from viewModelClass.
 */
package app.vellatec.ringtone.maker.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> :
    BaseActivityNoneVM<V>() {


    open var useInstanceViewModel = false
    lateinit var viewModel: VM


    override fun initView() {
        viewModel = ViewModelProvider(this).get(viewModelClass())
    }

    abstract fun viewModelClass(): Class<VM>

}
