/*
 * Hosts a two-page ViewPager2 with audio and video file lists and runs a shared selection mode
 * over both. Child pages register as FragmentFileMainListener through subscribeObserve. Toggles on
 * the toolbar, the back press and tab changes then pass select-mode and select-all changes to
 * every listener. Children can call the public methods with the default false so that only this
 * fragment's header changes. They also report their counts through updateFileSelected.
 */
package app.vellatec.ringtone.maker.ui.home.fragment

import android.os.Bundle
import app.vellatec.ringtone.maker.MainFragment
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.databinding.FragmentHomeOutputBinding
import app.vellatec.ringtone.maker.ui.home.viewmodel.HomeOutputViewModel
import app.vellatec.ringtone.maker.ui.homeoutput.adapter.FilePageAdapter
import app.vellatec.ringtone.maker.ui.homeoutput.fragment.FileAudioFragment
import app.vellatec.ringtone.maker.ui.homeoutput.fragment.FileVideoFragment
import app.vellatec.ringtone.maker.ui.homeoutput.listener.FragmentFileMainListener
import app.vellatec.ringtone.maker.utils.inVisible
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class HomeOutputFragment : BaseFragment<FragmentHomeOutputBinding, HomeOutputViewModel>() {

    /**
     * The pager adapter and both page fragments are created once per instance, so later setups
     * reuse the same objects.
     */
    private val adapter by lazy { FilePageAdapter(this) }

    private val fileAudioFragment by lazy { FileAudioFragment() }
    private val fileVideoFragment by lazy { FileVideoFragment() }

    // chuc nang select
    var isSelectMode = false
    /**
     * Tracks whether the select-all checkbox is checked. handleSelectAll flips it, and the
     * checkbox icon is set to match.
     */
    var isSelectAll = false

    /**
     * Holds strong references to the children until they call unsubscribeObserve.
     */
    private val listeners = ArrayList<FragmentFileMainListener>()


    /**
     * setup viewpager
     */
    private fun setupViewPager() {
        // Detaches and removes any child fragments already held, in one transaction, so no earlier
        // child is kept alongside the adapter's new pages.
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.fragments.forEach {
                detach(it)
                remove(it)
            }
        }.commit()
        adapter.addFragment(fileAudioFragment)
        adapter.addFragment(fileVideoFragment)
        binding.viewPager.apply {
            // With state saving off, the pager does not restore its pages from saved state, so
            // only the pages added here are used.
            isSaveEnabled = false
            isUserInputEnabled = true
            adapter = this@HomeOutputFragment.adapter
        }
        // Titles depend on position: 0 gets the audio title and any other position gets the video
        // title. This must match the order of addFragment above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.my_audio)
            else getString(R.string.my_video)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Leaving a tab while selecting ends select mode for both pages, so a selection never
            // carries over to the other list.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (isSelectMode) {
                    unSelectMode(true)
                }
            }
        })
    }

    override fun handleBackPress() {
        super.handleBackPress()
        // While selecting, back only leaves select mode. Otherwise the parent MainFragment handles
        // it, if the parent is a MainFragment.
        if (isSelectMode) {
            unSelectMode(true)
        } else {
            (parentFragment as? MainFragment)?.switchBackPress()
        }
    }

    override fun initView() {
        if (isCreate()) return
        // Setup runs only while the pager has no adapter, so a view that already has one keeps its
        // pages.
        if (binding.viewPager.adapter == null) setupViewPager()
        binding.apply {
            ivSelectAll.onClick {
                handleSelectAll(true)
            }
            ivSelect.onClick {
                if (isSelectMode) {
                    unSelectMode(true)
                } else {
                    selectMode(true)
                }
            }
            ivBack.onClick { handleBackPress() }
        }
    }


    override fun initData() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home_output
    }

    override fun viewModelClass(): Class<HomeOutputViewModel> {
        return HomeOutputViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerOnBackPressed = false
    }


    /**
     * Does nothing when the parent is not a MainFragment.
     */
    fun setTabBarHomeVisibility(
        isVisible: Boolean
    ) {
        (parentFragment as? MainFragment)?.let {
            it.setBottomViewHomeVisibility(isVisible)
        }
    }

    // chuc nang select
    fun selectMode(isNotificationChildFragment: Boolean = false) {
        isSelectMode = true
        binding.viewSelect.visible()
        binding.viewToolbar.inVisible()

        if (isNotificationChildFragment) {
            for (item in listeners) {
                item.changeSelectMode(true)
            }
        }
    }

    /**
     * Resets the header count to 0 but leaves isSelectAll as it is.
     */
    fun unSelectMode(isNotificationChildFragment: Boolean = false) {
        isSelectMode = false
        binding.viewToolbar.visible()
        binding.viewSelect.inVisible()
        updateFileSelected(0)
        if (isNotificationChildFragment) {
            for (item in listeners) {
                item.changeSelectMode(false)
            }
        }
    }

    /**
     * Only sets the flag and the icon. The count shown depends on later updateFileSelected calls.
     */
    fun selectAll(isNotificationChildFragment: Boolean = false) {
        isSelectAll = true
        binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_check)

        if (isNotificationChildFragment) {
            for (item in listeners) {
                item.actionSelectAll(true)
            }
        }
    }

    fun unSelectAll(isNotificationChildFragment: Boolean = false) {
        isSelectAll = false
        updateFileSelected(0)
        binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_non)

        if (isNotificationChildFragment) {
            for (item in listeners) {
                item.actionSelectAll(false)
            }
        }
    }

    /**
     * Fills the selected_file string with the count, for example 3 for three chosen files.
     */
    fun updateFileSelected(fileCount: Int) {
        binding.apply {
            tvFileSelect.text = tvFileSelect.context.getString(R.string.selected_file, fileCount)
        }
    }

    /**
     * The header checkbox calls this with true, so the children follow the toggle.
     */
    fun handleSelectAll(isNotificationChildFragment: Boolean = false) {
        if (isSelectAll) {
            unSelectAll(isNotificationChildFragment)
        } else {
            selectAll(isNotificationChildFragment)
        }
    }

    /**
     * A listener that is already present, by equality, is not added again.
     */
    fun subscribeObserve(mainListener: FragmentFileMainListener) {
        if (listeners.any { it == mainListener }) return
        listeners.add(mainListener)
    }

    /**
     * Does nothing when the listener was never registered.
     */
    fun unsubscribeObserve(mainListener: FragmentFileMainListener) {
        val item = listeners.firstOrNull {
            it == mainListener
        } ?: return
        listeners.remove(item)
    }


    /**
     * A public entry point that runs the same logic as the toolbar back button.
     */
    fun backPress() {
        handleBackPress()
    }


}
