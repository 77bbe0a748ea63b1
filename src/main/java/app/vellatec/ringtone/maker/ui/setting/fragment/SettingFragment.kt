/*
 * Settings screen that shows the audio save path and a fixed version label, and sends taps to
 * going back, the policy screen or the purchase flow; it has no view model and loads no data.
 */
package app.vellatec.ringtone.maker.ui.setting.fragment

import android.content.Intent

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM
import app.vellatec.ringtone.maker.databinding.FragmentSettingBinding
import app.vellatec.ringtone.maker.purchase.PurchaseActivity
import app.vellatec.ringtone.maker.ui.policy.PolicyActivity
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.onClick

class SettingFragment : BaseFragmentNoneVM<FragmentSettingBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_setting

    override fun initView() {
        val viewBinding = binding
        viewBinding.tvPathOutput.text = Const.PATH_SAVE_AUDIO
        viewBinding.tvVersion.text = "1.1.1"
        viewBinding.ivBackToolbar.onClick {
            handleBackPress()
        }

        viewBinding.viewPolicy.onClick {
            // The policy screen opens only while the fragment still has a context, so a tap after
            // detach does nothing.
            context?.let { ctx ->
                startActivity(Intent(ctx, PolicyActivity::class.java))
            }
        }

        viewBinding.tvGoPremium.onClick {
            PurchaseActivity.startPurchase(context)
        }
    }

    /**
     * The base back handling runs before onBack, and the toolbar arrow reaches both through this
     * override.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        onBack()
    }

    override fun initData() {

    }
}
