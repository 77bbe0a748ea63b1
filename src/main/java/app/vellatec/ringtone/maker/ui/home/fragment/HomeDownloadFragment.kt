/*
 * Offers download sources as tappable rows, each opening the shared download screen with the
 * source name under key_type, and passes back presses up to a MainFragment parent.
 */
package app.vellatec.ringtone.maker.ui.home.fragment

import android.os.Bundle
import app.vellatec.ringtone.maker.MainFragment
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM
import app.vellatec.ringtone.maker.databinding.FragmentHomeDownloadBinding
import app.vellatec.ringtone.maker.utils.onClick

class HomeDownloadFragment : BaseFragmentNoneVM<FragmentHomeDownloadBinding>() {
    private fun nextFragment(type: String) {
        val bundle = Bundle()
        bundle.putString("key_type", type)
        replaceFragment(R.id.downloadParentFragment, bundle)
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_home_download

    override fun initData() {
    }

    override fun handleBackPress() {
        // The base handling runs first; switchBackPress is called only when the direct parent is a
        // MainFragment.
        super.handleBackPress()
        if (parentFragment is MainFragment) {
            (parentFragment as MainFragment).switchBackPress()
        }
    }

    override fun initView() {
        registerOnBackPressed = true
        binding.llTiktok.onClick {
            // The strings "Tiktok" and "Instagram" are passed as they are, so the receiving screen
            // must match these exact spellings.
            nextFragment("Tiktok")
        }
        binding.llInstagram.onClick {
            nextFragment("Instagram")
        }
    }
}
