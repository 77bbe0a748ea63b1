package app.vellatec.ringtone.maker.dialog.editaudio.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The value wheel of the edit-audio dialog: a horizontal list that always comes to rest with one
 * item at its centre, and tells the listener which one.
 */
class SmoothRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val smoothLayoutManager = SmoothRecyclerLayoutManager(context)

    init {
        layoutManager = smoothLayoutManager
        clipToPadding = false
        LinearSnapHelper().attachToRecyclerView(this)
    }

    fun setOnItemSelectedListener(listener: SmoothRecyclerLayoutManager.OnSelected?) {
        smoothLayoutManager.onSelected = listener
    }

    /**
     * Side padding of half the width less half an item lets the first and last items reach the
     * centre.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val child = getChildAt(0) ?: return
        val side = (width - child.width) / 2
        if (side != paddingLeft) setPadding(side, paddingTop, side, paddingBottom)
    }
}
