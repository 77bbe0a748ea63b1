/*
 * Shows one page of a four-step download guide, choosing title, step number, description and image
 * from a page position and a guide type. newInstance packs both into the arguments Bundle, and
 * initView reads them back before filling the bound views through the private getters.
 */
package app.vellatec.ringtone.maker.view.download

import android.os.Bundle
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM
import app.vellatec.ringtone.maker.databinding.FragGuideDownloadBinding

class GuideDownloadFrag : BaseFragmentNoneVM<FragGuideDownloadBinding>() {
    private var mPosition: Int = 0
    private var mType: String = "Tiktok"
    companion object {
        const val KEY_POSITION = "key_position"
        fun newInstance(position: Int, type: String): GuideDownloadFrag
            = GuideDownloadFrag().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POSITION, position)
                    putString("key_type", type)
                }
            }
    }

    override fun getLayoutRes(): Int = R.layout.frag_guide_download

    override fun initView() {
        // Without arguments the page falls back to position 0 of the TikTok guide.
        mPosition = arguments?.getInt(KEY_POSITION) ?: 0
        mType = arguments?.getString("key_type") ?: "Tiktok"
        binding.apply {
            tvTitle.text = getTitle()
            tvStep.text = getStep()
            tvDes.text = getDes()
            imvImage.setImageResource(getImage())
        }
    }

    /**
     * Positions 0–1 form method 1 and positions 2–3 form method 2; getStep restarts the count, so
     * position 2 shows step "1".
     */
    private fun getTitle(): String = when(mPosition) {
        0, 1 -> getString(R.string.guide_download_method_1)
        else -> getString(R.string.guide_download_method_2)
    }

    private fun getStep(): String = when(mPosition) {
        0, 2 -> "1"
        else-> "2"
    }

    private fun getDes(): String = when(mPosition) {
        // Descriptions 1 and 3 insert the type text into the string, while 2 and 4 take no
        // argument.
        0 -> getString(R.string.guide_download_des_1, mType)
        1 -> getString(R.string.guide_download_des_2)
        2 -> getString(R.string.guide_download_des_3, mType)
        else -> getString(R.string.guide_download_des_4)
    }

    /**
     * Only the exact string "Tiktok" picks the TikTok images; any other type gets the Instagram
     * set.
     */
    private fun getImage(): Int = if (mType == "Tiktok") {
        when(mPosition) {
            0 -> R.drawable.img_guide_download_tiktok_1
            1 -> R.drawable.img_guide_download_tiktok_2
            2 -> R.drawable.img_guide_download_tiktok_3
            else -> R.drawable.img_guide_download_tiktok_4
        }
    } else {
        when(mPosition) {
            0 -> R.drawable.img_guide_download_instagram_1
            1 -> R.drawable.img_guide_download_instagram_2
            2 -> R.drawable.img_guide_download_instagram_3
            else -> R.drawable.img_guide_download_instagram_4
        }
    }

    override fun initData() {

    }
}
