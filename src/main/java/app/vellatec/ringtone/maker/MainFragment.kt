/*
 * Hosts the home screen: a three-page ViewPager2 switched by a bottom bar, a side drawer of
 * navigation items, and a flash-sale banner with a countdown. A bottom-bar tap goes through
 * onPagerMenuItemSelected, then checkAndShowAds, which moves the pager inside the callback it
 * passes to the interstitial call. The countdown timer lives on MainApplication.instance rather
 * than in this fragment. startCountDown and checkCountDown create, restart or tear it down
 * depending on purchase state and the configured sale minutes. A purchase reported by the billing
 * listener, or a stored purchase seen in onResume, leads to hideAd, and isUpdateAdVip keeps
 * onResume from repeating it.
 */
package app.vellatec.ringtone.maker

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.vellatec.ringtone.maker.adapter.HomeNavigationViewAdapter
import app.vellatec.ringtone.maker.ads.AdsUtils
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager
import app.vellatec.ringtone.maker.ads.exitapp.ExitAdDialog
import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.databinding.FragmentMainBinding
import app.vellatec.ringtone.maker.dialog.UrlCopiedDialog
import app.vellatec.ringtone.maker.intro.SetupIntro
import app.vellatec.ringtone.maker.language.SetupLanguage
import app.vellatec.ringtone.maker.purchase.BillingApplication
import app.vellatec.ringtone.maker.purchase.PurchaseActivity
import app.vellatec.ringtone.maker.purchase.dialog.PurchaseDialog
import app.vellatec.ringtone.maker.purchase.listener.BillingStateListener
import app.vellatec.ringtone.maker.purchase.utils.CountDownSaleEvent
import app.vellatec.ringtone.maker.ui.home.fragment.HomeCreateFragment
import app.vellatec.ringtone.maker.ui.home.fragment.HomeDownloadFragment
import app.vellatec.ringtone.maker.ui.home.fragment.HomeOutputFragment
import app.vellatec.ringtone.maker.utils.LogUtil
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.utils.visible
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences

class MainFragment : BaseFragment<FragmentMainBinding, MainViewModel>(), BillingStateListener {
    private var billingApplication: BillingApplication? = null
    private var pagerAdapter: PagerAdapter2? = null
    private var exitAdDialog: ExitAdDialog? = null
    /**
     * Time in ms of the last back-press toast. Because it starts at 0, the first back press always
     * shows the toast, since the current time minus 0 is far above 2000.
     */
    private var exitTime: Long = 0
    /**
     * Set by hideAd so that onResume does not hide the ads again once they have been hidden.
     */
    private var isUpdateAdVip = false
    /**
     * Drawer item clicks pass the item's id to handleClickItemNavigation, which maps ids 0 to 6 to
     * actions.
     */
    private val adapterNavigation =
        HomeNavigationViewAdapter { handleClickItemNavigation(it.id) }

    override fun viewModelClass() = MainViewModel::class.java
    override fun getLayoutRes(): Int = R.layout.fragment_main

    val viewLoadingAds: ConstraintLayout
        get() = binding.viewLoadingAds.viewLoading
    /**
     * Receives the remaining milliseconds from the shared CountDownSaleEvent. A positive value is
     * split into three parts by Utils.formatCountdownTime and placed into count_down_time. Zero or
     * less hides the timer and shows the premium message instead. Exceptions are printed rather
     * than thrown.
     */
    private val callbackCountDown: (Long) -> Unit = {
        try {
            if (it > 0) {
                val a = Utils.formatCountdownTime(it)
                binding.viewBannerNavigationView.tvCountDownFlashSale.text = getString(
                    R.string.count_down_time,
                    a[0], a[1], a[2]
                )
            } else {
                binding.viewBannerNavigationView.tvCountDownFlashSale.visibility = View.GONE
                binding.viewBannerNavigationView.tvMessageFlashSale.text =
                    HtmlCompat.fromHtml(getString(R.string.try_premium_content), 0)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * An open drawer is closed first and that press does nothing else. The exit logic runs only on
     * page 0.
     */
    override fun handleBackPress() {
        if (isCloseDrawerLayout()) return
        if (binding.viewPager.currentItem == 0) {
            context?.run {
                // When exit ads are allowed and the exit dialog reports isShowExitAds, the press
                // is only logged. In every other case the two-press exit check runs.
                if (AdsUtils.canShowAdsNative(this, "nt_exit")) {
                    if (exitAdDialog?.isShowExitAds == true) {
                        LogUtil.t(exitAdDialog?.isShowExitAds.toString())
                        return
                    } else {
                        showMessageBackPress()
                    }
                } else {
                    showMessageBackPress()
                }
            }
        } else {
            // From any other page, back selects the Create tab, which runs through
            // onPagerMenuItemSelected and its ad check.
            binding.bottomView.selectedItemId = R.id.menuItemCreate
        }
    }


    override fun initData() {
        // The new-app badge is fed from two sources: live updates from the cross-exchange
        // inventory, and the stored count, which is read once here.
        CPCrossExInventoryManager.get().countNewApp.observe(viewLifecycleOwner) { countApp ->
            hideViewNewApp(countApp)
        }
        activity?.let {
            val count = CPCrossExPreferences.getInstance(it)
                .getInt("key_new_app_cross_exchange", 0)
            hideViewNewApp(count)
        }
        mainViewModel.linkCopied.observe(viewLifecycleOwner) { link ->
            if (link != null && link.isNotEmpty()) {
                // Closing the drawer is posted to the root view's queue rather than done inline.
                binding.root.post {
                    isCloseDrawerLayout()
                }
                // A link containing "Tiktok" in any letter case is tagged Tiktok, and every other
                // link is tagged Instagram.
                val message = if (link.contains("Tiktok", true)) {
                    "Tiktok"
                } else {
                    "Instagram"
                }
                // The download screen opens only from the dialog's callback, with the type and
                // link stored under key_type and key_link_download.
                UrlCopiedDialog(
                    requireContext(),
                    link
                ) {
                    replaceFragment(
                        R.id.downloadParentFragment, Bundle().apply {
                            putString("key_type", message)
                            putString("key_link_download", link)
                        }
                    )
                }.show()
            }
        }
        // Links that arrive through linkIntent skip the dialog and go straight to the download
        // screen with the same bundle keys.
        mainViewModel.linkIntent.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                val message = if (it.contains("Tiktok", true)) {
                    "Tiktok"
                } else {
                    "Instagram"
                }
                replaceFragment(
                    R.id.downloadParentFragment, Bundle().apply {
                        putString("key_type", message)
                        putString("key_link_download", it)
                    }
                )
            }
        }
    }

    /**
     * The badge is visible only when the count is positive. The text and the drawer adapter are
     * updated only in that case, so a count of zero just hides the badge.
     */
    private fun hideViewNewApp(countApp: Int) {
        binding.tvNewApp.show(countApp > 0)
        if (countApp > 0) {
            binding.tvNewApp.text = countApp.toString()
            adapterNavigation.updateCountApp(countApp)
        }
    }

    override fun initView() {
        // The exit dialog is created at most once, only when exit ads are allowed, and it starts
        // loading its native ad immediately.
        activity?.let { activity ->
            if (AdsUtils.canShowAdsNative(activity, "nt_exit") &&
                exitAdDialog == null
            ) {
                exitAdDialog = ExitAdDialog(activity).apply {
                    loadNativeExit()
                }
            }
            billingApplication = BillingApplication.get(activity)
            billingApplication?.subscribeBillingStateObserve(this@MainFragment)
            // This is a one-shot flag. It is cleared before the dialog is shown, so each request
            // shows the purchase dialog only once.
            if ((billingApplication?.isShowPurchaseDialog == true)) {
                billingApplication?.isShowPurchaseDialog = false
                val dialog = PurchaseDialog()
                dialog.show(activity.supportFragmentManager, "PurchaseDialogHome")
            }
        }
        binding.viewBannerNavigationView.root.onClick { view ->
            PurchaseActivity.startPurchase(view.context)
        }

        // Also reached from onStart through checkCountDown. startCountDown does not create a
        // second timer when one already exists on MainApplication.
        startCountDown()
        binding.rvHomeNavigationView.adapter = adapterNavigation
        adapterNavigation.setData(viewModel.itemsHomeNavigation)
        // Locked closed, so swipes cannot open the drawer. It opens only through the menu icon.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.ivMenu.onClick {
            binding.drawerLayout.open()
        }
        initViewPager()
        binding.viewCrossEx.onClick {
            context?.let {
                CrossExchangeActivity.open(it, "VellaTec")
            }
        }
        binding.ivPro.onClick {
            PurchaseActivity.startPurchase(context)
        }
        binding.ivPro.setOnLongClickListener {
            handleConsume()
            true
        }
    }

    private fun handleConsume() {
    }

    /**
     * Returns true only when it actually closed the drawer, which lets back handling treat that
     * press as used.
     */
    private fun isCloseDrawerLayout(): Boolean {
        if (binding.drawerLayout.isDrawerOpen(binding.navigation)) {
            binding.drawerLayout.close()
            return true
        }
        return false
    }


    /**
     * Detaches and removes every child fragment still held by childFragmentManager before new page
     * instances are added to a fresh adapter.
     */
    private fun initViewPager() {
        val transaction = childFragmentManager.beginTransaction()
        val fragments = childFragmentManager.fragments
        // Loop through every fragment in fragment manager and add to
        // the transaction.
        for (fragment in fragments) {
            transaction.detach(fragment)
            transaction.remove(fragment)
        }
        // Commit the transaction, which performs all of the operations
        // previously added.
        // Adds/update/remove fragments in fragment manager.
        transaction.commit()

        pagerAdapter = PagerAdapter2(this)
        pagerAdapter?.addFragment(HomeCreateFragment())
        pagerAdapter?.addFragment(HomeDownloadFragment())
        pagerAdapter?.addFragment(HomeOutputFragment())
        // Swiping is disabled, so pages change only through the bottom bar and its ad check.
        // offscreenPageLimit 3 keeps all three pages alive. Save is disabled, so the pager does
        // not save its own state.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isSaveEnabled = false
        binding.bottomView.setOnItemSelectedListener(this::onPagerMenuItemSelected)
    }

    /**
     * Always returns true, so the bottom bar marks the item as selected even before the pager
     * moves. The toolbar is shown for Create and hidden for Download and Output.
     */
    private fun onPagerMenuItemSelected(item: MenuItem): Boolean {
        if (activity == null) {
            return true
        }
        binding.viewToolbar.visible()
        when (item.itemId) {
            R.id.menuItemCreate -> {
                checkAndShowAds(0)
            }
            R.id.menuItemDownload -> {
                binding.viewToolbar.gone()
                checkAndShowAds(1)
            }
            R.id.menuItemOutput -> {
                binding.viewToolbar.gone()
                checkAndShowAds(2)
            }
        }
        return true
    }

    /**
     * A tap on the page already shown does nothing. Otherwise the it_home interstitial is
     * requested with the loading overlay, and the page changes only in its completion callback.
     */
    private fun checkAndShowAds(position: Int) {
        activity?.let { activity ->
            if (binding.viewPager.currentItem != position) {
                AdsUtils.showAdsInter(
                    "it_home",
                    activity,
                    viewLoadingAds,
                ) {
                    binding.viewPager.currentItem = position
                }
            }
        }
    }

    /**
     * Pairs with the subscribeBillingStateObserve call in initView.
     */
    override fun onDestroy() {
        billingApplication?.unsubscribeBillingStateObserve(this@MainFragment)
        super.onDestroy()
    }

    /**
     * Closing the drawer on pause means it is never found open when the fragment resumes.
     */
    override fun onPause() {
        super.onPause()
        isCloseDrawerLayout()
    }

    /**
     * Two presses within 2000 ms finish the activity. For example, a press at 10000 shows the
     * toast and stores 10000. A press at 11500 gives 1500, which is not over 2000, so the activity
     * finishes. A press at 12500 instead gives 2500, which shows the toast again.
     */
    private fun showMessageBackPress() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(requireContext(), getString(R.string.messge_back), Toast.LENGTH_SHORT)
                .show()
            exitTime = System.currentTimeMillis()
        } else {
            activity?.finish()
        }
    }

    /**
     * Hides the main banner and asks every pager page that is a BaseFragment to hide its own ads.
     */
    private fun hideAd() {
        isUpdateAdVip = true
        binding.bannerMain.gone()
        pagerAdapter?.fragments?.forEach { fr ->
            if (fr is BaseFragment<*, *>) {
                fr.hideAds()
            }
        }
    }

    /**
     * The drawer closes first. Ids map as follows: 0 opens cross-exchange, 1 the intro, 2 share, 3
     * rate, 4 feedback email, 5 settings and 6 language. Any other id only closes the drawer.
     */
    private fun handleClickItemNavigation(id: Int) {
        isCloseDrawerLayout()
        when (id) {
            0 -> {
                context?.let {
                    CrossExchangeActivity.open(it, "VellaTec")
                }
            }
            1 -> {
                context?.run {
                    SetupIntro.startIntro(this, true)
                }
            }
            2 -> {
                share()
            }
            3 -> {
                showDialogRate()
            }
            4 -> {
                sendFeedbackToEmail()
            }
            5 -> {
                replaceFragment(R.id.settingFragment)
            }
            6 -> {
                SetupLanguage.startLanguage(binding.root.context, true)
            }
        }
    }

    /**
     * hideAd changes views, so it is run through runOnUiThread.
     */
    override fun onPurchaseSuccess() {
        activity?.runOnUiThread(hideAdOnPurchaseSuccess())
    }

    private fun hideAdOnPurchaseSuccess() =
        Runnable {
            hideAd()
        }

    /**
     * Hides ads on resume when the stored preference says purchased and hideAd has not yet run in
     * this fragment.
     */
    override fun onResume() {
        super.onResume()
        if (appPreference.isPurchased && isUpdateAdVip.not()) {
            hideAd()
        }
    }

    fun setBottomViewHomeVisibility(isVisible: Boolean) {
        binding.bottomView.show(isVisible)
    }

    fun switchTabBottom(id: Int) {
        binding.bottomView.selectedItemId = id
    }

    fun switchBackPress() = handleBackPress()

    override fun onStart() {
        super.onStart()
        checkCountDown()
    }

    /**
     * For purchased users, the shared timer is finished, cancelled and cleared from
     * MainApplication, and the plain description replaces the sale layout. Everyone else goes
     * through startCountDown.
     */
    private fun checkCountDown() {
        val instance = MainApplication.instance
        if (instance != null) {
            activity?.run {
                if (AppPreference(this).isPurchased) {
                    if (instance.countDownSaleEvent != null) {
                        instance.countDownSaleEvent?.onFinish()
                        instance.countDownSaleEvent?.cancel()
                        instance.countDownSaleEvent = null
                    }
                    binding.viewBannerNavigationView.layoutFlashSale.gone()
                    binding.viewBannerNavigationView.tvDesFlashSale.visible()
                } else {
                    startCountDown()
                }
            }
        }
    }

    private fun startCountDown() {
        // The configured minutes become the timer length in ms, ticking every 1000 ms. For
        // example, 30 gives 30 * 60 * 1000 = 1,800,000. The timer is created on the first call and
        // started again if it exists but is not running.
        val configSaleMinute = AdsInventoryManager.getConfigSaleMinute()
        val instance = MainApplication.instance
        if (instance != null) {
            activity?.run {
                if (instance.countDownSaleEvent == null) {
                    instance.countDownSaleEvent =
                        CountDownSaleEvent(configSaleMinute.toLong() * 60L * 1000, 1000)
                    instance.countDownSaleEvent?.run()

                } else if (instance.countDownSaleEvent?.isRunning == false) {
                    instance.countDownSaleEvent?.run()
                }
                // The sale banner shows only for users who have not purchased and only when the
                // sale length is positive. In that case callbackCountDown is added on each call.
                // Otherwise the timer is finished, cancelled and cleared. With 0 minutes, a 0 ms
                // timer is created and run above, then torn down here.
                if ((AppPreference(this).isPurchased.not())
                    && configSaleMinute > 0
                ) {
                    binding.viewBannerNavigationView.layoutFlashSale.visible()
                    binding.viewBannerNavigationView.tvDesFlashSale.gone()
                    binding.viewBannerNavigationView.tvCountDownFlashSale.visibility = View.VISIBLE
                    binding.viewBannerNavigationView.tvMessageFlashSale.text =
                        getString(R.string.flash_sale_title)
                    instance.countDownSaleEvent?.addCallback(callbackCountDown)
                } else {
                    instance.countDownSaleEvent?.onFinish()
                    instance.countDownSaleEvent?.cancel()
                    instance.countDownSaleEvent = null
                    binding.viewBannerNavigationView.layoutFlashSale.gone()
                    binding.viewBannerNavigationView.tvDesFlashSale.visible()
                }
            }
        }
    }

    /**
     * Keeps page instances in a list, and createFragment returns the stored instance. Pages
     * therefore follow the order of addFragment calls: Create 0, Download 1, Output 2, matching
     * the positions used by checkAndShowAds.
     */
    class PagerAdapter2(fr: Fragment) : FragmentStateAdapter(fr) {
        val fragments = ArrayList<Fragment>()
        fun addFragment(fr: Fragment) {
            // A fragment that is already added is skipped, which would shift every later page's
            // position.
            if (fr.isAdded.not()) {
                this.fragments.add(fr)
            }
        }

        override fun getItemCount() = this.fragments.size
        override fun createFragment(position: Int) = this.fragments[position]
    }
}
