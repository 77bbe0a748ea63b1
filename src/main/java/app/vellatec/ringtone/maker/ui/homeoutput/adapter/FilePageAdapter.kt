/*
 * Feeds a ViewPager2 from fragment instances the caller builds ahead of time, rather than creating
 * fragments on demand. The pager reads the count from the list, and createFragment hands back the
 * stored instance at that position. No method here calls notify, so callers must refresh the pager
 * after addFragment or clearData.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class FilePageAdapter : FragmentStateAdapter {
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    constructor(fragment: Fragment) : super(fragment)
    fun addFragment(fragment: Fragment) {
        // A fragment that is already added is skipped silently, so the page count stays the same.
        if (!fragment.isAdded) mFragmentList.add(fragment)
    }

    fun getFragment(position: Int): Fragment? {
        // Returns null only for an empty list; a non-empty list is indexed directly, so position
        // must be in range.
        return if (mFragmentList.isNotEmpty()) mFragmentList[position] else null
    }

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    fun clearData() {
        mFragmentList.clear()
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun isFragmentsEmpty(): Boolean {
        return mFragmentList.isEmpty()
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }
}
