/*
 * Inflates the data-bound layout from getLayoutRes in onCreateView. onViewCreated then ties the
 * binding to the view's lifecycle and calls initView before initData. Subclasses can read binding
 * only from onCreateView on; before that, the lateinit throws.
 */
package app.vellatec.ringtone.maker.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom-sheet form of BaseDialogFragment: the data-bound layout that getLayoutRes names, then
 * initView and initData each time the view is created.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * This is assigned again on each onCreateView, so after the view is recreated it refers to the
     * new views.
     */
    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun initView()
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle is used, not the fragment's. LiveData bound in the layout then
        // stops updating when the view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
    }
}
