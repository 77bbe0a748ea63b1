package galrovan.trim

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Drag handle at either end of a waveform selection. A drag moves the marker itself, kept between
 * minX and maxX in its parent, and reports raw screen x positions to the listener; a drag ends
 * with changeByMarker = true.
 */
class MarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface MarkerListener {
        fun markerTouchStart(marker: MarkerView?, pos: Float)
        fun markerTouchMove(marker: MarkerView?, pos: Float)
        fun markerTouchEnd(marker: MarkerView?, pos: Float, changeByMarker: Boolean)
        fun markerFocus(marker: MarkerView?)
        fun markerLeft(marker: MarkerView?, velocity: Int)
        fun markerRight(marker: MarkerView?, velocity: Int)
        fun markerEnter(marker: MarkerView?)
        fun markerKeyUp()
        fun markerDraw()
    }

    private var listener: MarkerListener? = null
    private var minX = 0f
    private var maxX = Float.MAX_VALUE
    // Marker x minus the finger's raw x at touch down, so the marker keeps its grip point.
    private var touchOffset = 0f

    fun setListener(listener: MarkerListener?) {
        this.listener = listener
    }

    fun setMinX(minX: Float) {
        this.minX = minX
    }

    fun setMaxX(maxX: Float) {
        this.maxX = maxX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchOffset = x - event.rawX
                listener?.markerTouchStart(this, event.rawX)
            }
            MotionEvent.ACTION_MOVE -> {
                // maxX wins when the limits cross, so the marker never passes its partner.
                x = minOf(maxOf(event.rawX + touchOffset, minX), maxX)
                listener?.markerTouchMove(this, event.rawX)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                listener?.markerTouchEnd(this, event.rawX, true)
        }
        return true
    }
}
