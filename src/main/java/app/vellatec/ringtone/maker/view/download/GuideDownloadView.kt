/*
 * A LinearLayout hosting a paged download guide: setContent builds four pages for a guide type and
 * wires them to a ViewPager2, a page indicator and a Next button. Each Next tap moves one page
 * forward, and on the last page it hides the view instead; the back icon resets to page 0, hides
 * the view and runs the caller's callback.
 */
package app.vellatec.ringtone.maker.view.download

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.ViewGuideDownloadBinding
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.onPageChange

@SuppressLint("SetTextI18n")
class GuideDownloadView: LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The binding inflates the layout and attaches it to this view on first access, not at
     * construction.
     */
    private val bindingLazy = lazy { ViewGuideDownloadBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewGuideDownloadBinding by bindingLazy
    private var guideType = ""

    private fun pageStateChangeListener(fragment: Fragment, lstFrg: ArrayList<GuideDownloadFrag>) {
        val adapter = GuideFragmentAdapter(fragment, lstFrg)
        binding.apply {
            // Tracks the current page so the button knows whether to advance or close; swipes keep
            // it in step through onPageChange.
            var page = 0
            viewpagerGuide.adapter = adapter
            indicatorGuide.setViewPager(viewpagerGuide)
            viewpagerGuide.onPageChange {
                page = it
                // With four pages, pages 0–2 show Next and page 3 shows Got it.
                tvNextGuide.text = context.getString(if (it < lstFrg.size - 1) R.string.intro_next else R.string.GOT_IT)
            }
            tvNextGuide.onClick {
                if(page < lstFrg.size - 1) {
                    page++
                    viewpagerGuide.setCurrentItem(page, true)
                    // the button label itself is updated by the onPageChange callback
                    if (page >= lstFrg.size - 1) context.getString(R.string.GOT_IT)
                } else this@GuideDownloadView.gone()
            }
        }
    }

    fun actionClose(action: () -> Unit) {
        binding.imvBack.onClick {
            // Resetting to page 0 means the guide reopens at its first step.
            binding.viewpagerGuide.currentItem = 0
            this.gone()
            action.invoke()
        }
    }

    inner class GuideFragmentAdapter(fragment: Fragment, private val mLstFrag: ArrayList<GuideDownloadFrag>) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = mLstFrag.size

        /**
         * Returns a new instance for that index, so positions map directly to list order.
         */
        override fun createFragment(position: Int): Fragment = GuideDownloadFrag.newInstance(position, guideType)
    }

    fun setContent(fragment: Fragment, type: String) {
        // Stored before the adapter is built so that createFragment passes the same type to each
        // page.
        guideType = type
        val lstFrag = ArrayList<GuideDownloadFrag>(4).apply {
            for (i in 0..3) {
                add(GuideDownloadFrag.newInstance(i, type))
            }
        }
        pageStateChangeListener(fragment, lstFrag)
    }

    val isShowing: Boolean
        get() = visibility == View.VISIBLE
}
