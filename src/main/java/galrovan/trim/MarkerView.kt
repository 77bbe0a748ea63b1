package galrovan.trim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Drag handle at either end of a waveform selection. A drag moves the marker itself, kept between
 * minX and maxX in its parent, and reports raw screen x positions to the listener; a drag ends
 * with changeByMarker = true. Left and right keys report a velocity that grows while held.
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
    private var velocity = 0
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
                requestFocus()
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

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) listener?.markerFocus(this)
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        listener?.markerDraw()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 1 for a single press, one more for each key repeat.
        velocity++
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> listener?.markerLeft(this, velocity)
            KeyEvent.KEYCODE_DPAD_RIGHT -> listener?.markerRight(this, velocity)
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> listener?.markerEnter(this)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        velocity = 0
        listener?.markerKeyUp()
        return super.onKeyUp(keyCode, event)
    }
}
