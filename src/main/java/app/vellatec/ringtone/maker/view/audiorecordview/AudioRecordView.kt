package app.vellatec.ringtone.maker.view.audiorecordview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Live level meter of the recorder: each update adds one vertical chunk, sized by the amplitude
 * from MediaRecorder.getMaxAmplitude (0..32767), at the right end; older chunks move left and drop
 * off the view. recreate clears it for the next recording.
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val chunkWidth = 2.dp()
    private val chunkSpace = 1.dp()
    private val chunkMinHeight = 3.dp()
    private val chunkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = chunkWidth
    }
    private val chunkHeights = ArrayList<Float>()

    fun update(fft: Int) {
        val chunkHeight = chunkMinHeight + (height - chunkMinHeight) * fft.coerceIn(0, MAX_AMPLITUDE) / MAX_AMPLITUDE
        chunkHeights.add(chunkHeight.coerceAtMost(height.toFloat()))
        // Keeps just the chunks that fit in the width.
        val fitting = (width / (chunkWidth + chunkSpace)).toInt() + 1
        while (chunkHeights.size > fitting) chunkHeights.removeAt(0)
        invalidate()
    }

    fun recreate() {
        chunkHeights.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        var x = width - chunkWidth / 2
        for (i in chunkHeights.indices.reversed()) {
            canvas.drawLine(x, centerY - chunkHeights[i] / 2, x, centerY + chunkHeights[i] / 2, chunkPaint)
            x -= chunkWidth + chunkSpace
        }
    }

    private companion object {
        const val MAX_AMPLITUDE = 32767
    }
}
