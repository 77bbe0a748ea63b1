/*
 * Keeps two colour ints and puts a horizontal LinearGradient shader on the text paint, rebuilt
 * when the width or the colours change. The gradient runs from startColor at x 0 to endColor at
 * the right edge.
 */
package app.vellatec.ringtone.maker.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Text drawn with a left-to-right colour gradient (the flash-sale banner and the premium screen).
 */
class TextViewGradient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * These are the defaults until setColors is called; assigning the fields directly does not
     * rebuild the shader.
     */
    var startColor: Int = 0xFFFF8A00.toInt()
    var endColor: Int = 0xFFE52E71.toInt()

    fun setColors(@ColorRes start: Int, @ColorRes end: Int) {
        startColor = ContextCompat.getColor(context, start)
        endColor = ContextCompat.getColor(context, end)
        // Before layout the width is 0, so no shader is set here; onSizeChanged builds it once the
        // view has a size.
        applyGradient(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyGradient(w)
    }

    private fun applyGradient(w: Int) {
        paint.shader = if (w > 0) {
            LinearGradient(0f, 0f, w.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        } else null
        invalidate()
    }
}
