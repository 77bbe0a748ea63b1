/*
 * Shows the home grid of create actions and sends each tap to the next screen, with the action id
 * and a select flag in a bundle. initView gives the adapter the view model's item list and uses
 * that same list for column spans, so positions must match. A native ad slot in the adapter is
 * filled by showAds, which can switch to a cross-promotion view. For purchasers the adapter's ad
 * and VIP views are refreshed once, guarded by isUpdateAdVip.
 */
package app.vellatec.ringtone.maker.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.ads.AdsUtils
import app.vellatec.ringtone.maker.ads.applovinads.adsnative.NativeMedium
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.databinding.FragmentHomeCreateBinding
import app.vellatec.ringtone.maker.databinding.LayoutAdsTrendingBinding
import app.vellatec.ringtone.maker.model.HomeItem
import app.vellatec.ringtone.maker.ui.home.adapter.HomeAdapter
import app.vellatec.ringtone.maker.ui.home.viewmodel.HomeCreateViewModel
import kotlinx.coroutines.launch

class HomeCreateFragment : BaseFragment<FragmentHomeCreateBinding, HomeCreateViewModel>() {

    private var isUpdateAdVip: Boolean = false//sau khi update vip thì chỉ cần update view trong adapter
    var mainActivity: MainActivity? = null
    override fun getLayoutRes(): Int
        = R.layout.fragment_home_create

    override fun initData() {

    }

    override fun viewModelClass(): Class<HomeCreateViewModel> {
        return HomeCreateViewModel::class.java
    }

    private val nativeHomeMedium = NativeMedium("nt_home")
    /**
     * NEW_RECORD items go straight to the record screen; every other item type is routed by its
     * numeric id through handleClickItem.
     */
    private val adapter: HomeAdapter by lazy {
        HomeAdapter { type ->
            when (type.type) {
                HomeItem.Type.NEW_RECORD -> {
                    replaceFragment(R.id.newRecordFragment)
                }

                else -> {
                    handleClickItem(type.id)
                }
            }
        }
    }

    /**
     * Maps an action id to a screen: 2 opens the video picker, 1, 4, 5, 8 and 9 open the audio
     * picker in select mode, 10 opens the record screen with no bundle, and any other id, such as
     * 3, opens the audio picker with key_type_select false.
     */
    fun handleClickItem(id: Int) {
        val bundle = Bundle()
        // Starts true, so id 2 (video) also sends key_type_select true.
        var isType = true
        val resIdNextFragment = when (id) {
            2 -> { //video
                R.id.videoSelectFileFragment
            }

            1, 4, 5, 8, 9 -> { //audio
                isType = true
                R.id.audioSelectFileFragment
            }

            10 -> {
                replaceFragment(R.id.newRecordFragment)
                return
            }

            else -> {
                // unknown actions still open the audio picker, but not in select mode
                isType = false
                R.id.audioSelectFileFragment
            }
        }
        bundle.putInt("key_type_action_handle", id)
        bundle.putBoolean("key_type_select", isType)
        replaceFragment(resIdNextFragment, bundle)
    }

    private fun showAds(binding: LayoutAdsTrendingBinding) {
        // The cross-promotion view is hidden first; if mainActivity is null, no ad is requested.
        binding.nativeCpViewTrending.visibility = View.GONE
        mainActivity?.let { mainActivity ->
            AdsUtils.showNativeAds(
                binding.nativeAdView,
                mainActivity,
                R.color.transparent,
                "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
                "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID",
                nativeHomeMedium,
                binding.viewAds,
                "nt_home",
                6
            ) {
                // This lambda swaps the native view for the cross-promotion view keyed "cp_home"
                // and marks the adapter with isLoadAdsFail.
                binding.nativeAdView.visibility = View.GONE
                binding.nativeCpViewTrending.visibility = View.VISIBLE
                binding.nativeCpViewTrending.showView(mainActivity, "cp_home")
                adapter.isLoadAdsFail = true
            }
        }
    }

    override fun hideAds() {
        super.hideAds()
        if (activity == null) return
        // Setting the flag keeps onResume from repeating the same adapter refresh.
        isUpdateAdVip = true
        adapter.updateViewAdsAndVip()
    }

    override fun initView() {
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
        }
        adapter.setupAds = { binding ->
            showAds(binding)
        }
        // With 3 columns, TITLE and ADS rows span all 3, MERGE2 and FOCUS_MERGE2 span 2 so one
        // single item fills the rest of their row, and everything else spans 1.
        val spancount = 3
        binding.rvHomeItem.adapter = adapter
        val gripLayoutManager = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Looks up viewModel.itemsHome by adapter position, so it must be the list passed
                // to setData below.
                return when (viewModel.itemsHome[position].type) {
                    HomeItem.Type.TITLE -> spancount
                    HomeItem.Type.ADS -> spancount
                    HomeItem.Type.MERGE2 -> spancount - 1
                    HomeItem.Type.FOCUS_MERGE2 -> spancount - 1
                    else -> 1
                }
            }
        }
        adapter.setData(viewModel.itemsHome)
        (binding.rvHomeItem.layoutManager as GridLayoutManager).spanSizeLookup = gripLayoutManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerOnBackPressed = false
    }
    
    override fun onResume() {
        super.onResume()
        // The refresh runs at most once per fragment instance, whichever of this and hideAds
        // happens first.
        if (appPreference.isPurchased && !isUpdateAdVip){
            adapter.updateViewAdsAndVip()
            isUpdateAdVip = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Tied to the view lifecycle, so the clipboard read is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.getLatestInClipboard(requireContext())
        }
    }
}
