/*
 * Runs the two-page download screen for TikTok or Instagram: page 0 holds DownloadFragment and
 * page 1 holds VideoDownloadedFragment. The screen's select-mode and select-all state lives here.
 * When a method gets isNotificationChildFragment = true, it passes the change to every child
 * registered with subscribeObserve. Children can call the same methods with the default false so
 * that only this toolbar changes. Fragment results link this screen to other fragments: it listens
 * for the guide-open and media-size results and publishes whether the banner should show.
 */
package app.vellatec.ringtone.maker.ui.download.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.databinding.FragmentDownloadParentBinding
import app.vellatec.ringtone.maker.ui.homeoutput.listener.FragmentFileMainListener
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.onPageChange
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.utils.visible
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayoutMediator

class DownloadParentFragment : BaseFragmentNoneVM<FragmentDownloadParentBinding>() {
    /**
     * Starts as "Tiktok" and is replaced in initView from the "key_type" argument; any other value
     * gets the Instagram icon and app.
     */
    private var mType = "Tiktok"
    /**
     * Holds the children registered through subscribeObserve, which refuses duplicates;
     * select-mode and select-all changes are sent to them.
     */
    private val listeners = arrayListOf<FragmentFileMainListener>()
    /**
     * Last count received in the "key_media_size" result; the select button appears only on page 1
     * and only when this is above zero.
     */
    private var mMediaSize = 0
    var isSelectMode = false
    var isSelectAll = false
    /**
     * Both children are created once for each parent instance and handed to the adapter; their
     * order fixes which page each one fills.
     */
    private val lstFrag = listOf<BaseFragment<out ViewDataBinding, out BaseViewModel>>(
        DownloadFragment(),
        VideoDownloadedFragment()
    )

    /**
     * Uses the same string as the result key and the bundle key; whichever fragment listens for it
     * decides whether the banner shows.
     */
    private fun setShowBanner(isShow: Boolean) {
        Bundle().also {
            it.putBoolean("key_show_banner_download", isShow)
            setFragmentResult("key_show_banner_download", it)
        }
    }

    private fun setupViewPager() {
        binding.viewpager.isSaveEnabled = false
        binding.viewpager.isUserInputEnabled = true
        binding.viewpager.adapter = DownloadPagerAdapter(this, lstFrag)
        // Tab 0 is labelled with the type string itself, for example "Tiktok"; every other tab
        // gets the download string.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = if (position == 0) type else {
                getString(R.string.download)
            }
        }.attach()
    }

    /**
     * Back presses unwind in order: first leave select mode, then go from page 1 to page 0, and
     * only after that call onBack.
     */
    override fun handleBackPress() {
        if (isSelectMode) {
            unSelectMode(true)
        } else if (binding.viewpager.currentItem == 1) {
            binding.viewpager.currentItem = 0
        } else onBack()
    }
    /**
     * Toggles on the current flag: with isSelectAll false it calls selectAll, which sets it to
     * true.
     */
    fun handleSelectAll(isNotificationChildFragment: Boolean = false) {
        if (isSelectAll) {
            unSelectAll(isNotificationChildFragment)
        } else {
            selectAll(isNotificationChildFragment)
        }
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_download_parent

    /**
     * Read from the arguments on each access; it is null when the argument is absent.
     */
    val linkDownload get() = arguments?.getString("key_link_download")
    val type get() = mType

    override fun initData() {
        listenFragmentResult("key_open_guide_download") {
            if (it.getBoolean("key_open_guide_download")) {
                binding.viewGuideDownload.visible()
            }
        }
        // Visibility is computed again on each result: a size of 3 while on page 1 shows the
        // select button, and a size of 0 or being on page 0 hides it.
        listenFragmentResult("key_media_size") {
            mMediaSize = it.getInt("key_media_size")
            binding.imvSelect.show(binding.viewpager.currentItem == 1 && mMediaSize > 0)
        }
        appPreference.setFirstOpenDownload(mType)
    }
    fun backPress() {
        handleBackPress()
    }
    override fun initView() {
        mType = arguments?.getString("key_type") ?: "Tiktok"
        // The guide shows only the first time this type is opened; the banner starts in the
        // opposite state, and closing the guide turns the banner on.
        val isFirstOpenDownload = appPreference.isFirstOpenDownload(mType)
        binding.viewGuideDownload.show(isFirstOpenDownload)
        setShowBanner(!isFirstOpenDownload)
        binding.viewGuideDownload.actionClose {
            setShowBanner(true)
        }
        binding.viewGuideDownload.setContent(this, mType)
        binding.imvIcon.setImageResource(if (mType == "Tiktok") R.drawable.img_icon_tiktok_small else R.drawable.img_icon_instagram_small)

        // An adapter is created only when none is set yet, so an existing one is kept if initView
        // runs again.
        if (binding.viewpager.adapter == null) {
            setupViewPager()
        }
        binding.imvBack.onClick {
            handleBackPress()
        }
        binding.imvIcon.onClick {
            (if (mType == "Tiktok") "com.ss.android.ugc.trill" else "com.instagram.android").also {
                openOtherApp(it)
            }
        }
        // Any page change leaves select mode and tells the children before the select button is
        // re-evaluated for the new page.
        binding.viewpager.onPageChange {
            if (isSelectMode) {
                unSelectMode(true)
            }
            binding.imvSelect.show(it == 1 && mMediaSize > 0)
        }
        binding.imvSelect.onClick {
            if (isSelectMode) {
                unSelectMode(true)
            } else selectMode(true)
        }

        binding.ivSelectAll.onClick {
            handleSelectAll(true)
        }
    }


    /**
     * Changes only the flag and the icon; the counter text is left unchanged.
     */
    fun selectAll(isNotificationChildFragment: Boolean = false) {
        isSelectAll = true
        binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_check)
        if (isNotificationChildFragment) {
            listeners.forEach {
                it.actionSelectAll(true)
            }
        }
    }


    /**
     * The select button is hidden while select mode is on, so select mode ends through a back
     * press, a page change or a direct call.
     */
    fun selectMode(isNotificationChildFragment: Boolean = false) {
        isSelectMode = true
        binding.ivSelectAll.visible()
        binding.tvFileSelect.visible()
        binding.imvSelect.gone()
        if (isNotificationChildFragment) {
            listeners.forEach {
                it.changeSelectMode(true)
            }
        }
    }

    fun subscribeObserve(mainListener: FragmentFileMainListener) {
        if (!listeners.contains(mainListener)) listeners.add(mainListener)
    }

    /**
     * Also resets the counter text to zero selected files.
     */
    fun unSelectAll(isNotificationChildFragment: Boolean = false) {
        isSelectAll = false
        updateFileSelected(0)
        binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_non)
        if (isNotificationChildFragment) {
            listeners.forEach {
                it.actionSelectAll(false)
            }
        }
    }

    /**
     * Resets the counter to 0 and clears isSelectAll.
     */
    fun unSelectMode(isNotificationChildFragment: Boolean = false) {
        isSelectMode = false
        isSelectAll = false
        binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_non)
        binding.ivSelectAll.gone()
        binding.tvFileSelect.gone()
        binding.imvSelect.visible()
        // The counter text is reset here as well, so it never shows a count left over from the
        // previous selection.
        updateFileSelected(0)
        if (isNotificationChildFragment) {
            listeners.forEach {
                it.changeSelectMode(false)
            }
        }
    }

    /**
     * Removes the first matching entry and stops at once; continuing the for-in loop over the list
     * after a removal would throw ConcurrentModificationException.
     */
    fun unsubscribeObserve(mainListener: FragmentFileMainListener) {
        for (listener in listeners) {
            if (listener == mainListener) {
                listeners.remove(listener)
                break
            }
        }
    }

    /**
     * Formats the selected_file string with the given count.
     */
    fun updateFileSelected(fileCount: Int) {
        binding.tvFileSelect.text = getString(R.string.selected_file, fileCount)
    }

    /**
     * Returns the fragments from the shared list instead of creating new ones, so the page count
     * is the list size, which is 2 here.
     */
    inner class DownloadPagerAdapter(
        fragment: Fragment,
        val fragments: List<Fragment>
    ) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
