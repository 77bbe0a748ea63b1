package app.vellatec.ringtone.maker.dialog.editaudio.customview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal layout of the value wheel, where the item at the centre is the chosen one. It reports
 * the centred position whenever it changes during a scroll and once the wheel rests with an item
 * centred, and scrolls a requested position to the centre.
 */
class SmoothRecyclerLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnSelected {
        fun onScrollListener(position: Int)
        fun onItemSelected(position: Int)
    }

    var onSelected: OnSelected? = null
    private var centerPosition = RecyclerView.NO_POSITION

    // The same centre as LinearSnapHelper uses: the middle of the space inside the padding.
    private fun distanceToCenter(child: View): Int =
        (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - (paddingLeft + (width - paddingLeft - paddingRight) / 2)

    private fun centerChild(): View? =
        (0 until childCount).mapNotNull { getChildAt(it) }.minByOrNull { abs(distanceToCenter(it)) }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val position = centerChild()?.let { getPosition(it) } ?: return scrolled
        if (position != centerPosition) {
            centerPosition = position
            onSelected?.onScrollListener(position)
        }
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // After a drag the snap helper scrolls once more to centre the nearest item, so the first
        // rest with an item off centre is not reported.
        val child = centerChild() ?: return
        if (state == RecyclerView.SCROLL_STATE_IDLE && abs(distanceToCenter(child)) <= 1) {
            onSelected?.onItemSelected(getPosition(child))
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
