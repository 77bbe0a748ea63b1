/*
 * In a plain AppCompatDialogFragment, inflates the layout from getLayoutRes with DataBindingUtil.
 * It then ties the binding to the view's lifecycle and calls initView and then initData. binding
 * is a lateinit set in onCreateView, so reading it earlier throws.
 */
package app.vellatec.ringtone.maker.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog fragment showing the data-bound layout that getLayoutRes names; initView then initData
 * run each time the view is created.
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : AppCompatDialogFragment() {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun initView()
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the view owner rather than the fragment, so bound LiveData stops when the
        // dialog's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
    }
}
