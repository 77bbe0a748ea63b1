package app.vellatec.ringtone.maker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * Scroll view of the merge, mix and insert timelines. It never flings: those editors read scrollX
 * when the finger lifts to set the play position, so the timeline must stop where it was let go.
 */
class CustomHorizontalScrollView : HorizontalScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun fling(velocityX: Int) {}
}
