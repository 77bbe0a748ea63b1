/*
 * Loads one audio file into a MediaPlayer and, through FFmpeg's showwavespic filter, into a
 * waveform image. It then keeps trimming, playback, fades, loudness and the clip's place on the
 * timeline in step. loadFromFile prepares the player at once and starts the FFmpeg run; the result
 * comes back through handleExecuteResult to drawWaveForm and finishOpeningSoundFile, which set the
 * selection and invoke the callback. mStartPos and mEndPos, in waveform pixels, are the shared
 * state: marker drags and zooms change them, and setSpaceCanPlay turns them into the millisecond
 * range that onPlay, handleFade and the fade counts use.
 */
package galrovan.mix

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.audiofx.LoudnessEnhancer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.vellatec.ringtone.maker.databinding.ViewMixAudioBinding
import app.vellatec.ringtone.maker.utils.Utils
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import unnamed.AudioEffectCallback
import java.io.IOException
import kotlin.math.log10
import kotlin.math.roundToInt
import galrovan.trim.MarkerView
import galrovan.trim.WaveFormData
import galrovan.trim.WaveformView

/**
 * One clip of the mix timeline: a waveform with trim markers and its own player, like
 * MergeAudioView. The selected clip can also be dragged along the timeline; alphaPosition (px) and
 * alphaMills (ms) give where its selection starts, counted from minX plus the start marker's
 * width, the timeline's origin.
 */
class MixAudioView : ConstraintLayout, MarkerView.MarkerListener {
    /**
     * Set by loadFromFile just before initMediaPlayer reads it as the data source.
     */
    private var path: String? = null
    private var playerListener: PlayerListener? = null
    private var mixAudioViewListener: MixAudioViewListener? = null
    private var markerTouchListener: MarkerTouchListener? = null
    /**
     * onPlay refuses to start unless this is true; a failed prepare leaves it false.
     */
    private var isMediaPlayerPrepareSuccess = false
    /**
     * Set only after start succeeds and cleared by stopMediaPlayer, so currentPositionMediaPlayer
     * reads 0 outside that span.
     */
    private var isMediaPlayerStarted = false
    /**
     * The delayed waveform retry in drawWaveForm checks this and does nothing once it is set.
     */
    private var isDestroy = false
    /**
     * Upper limit for alphaPosition while dragging; with the default Float.MAX_VALUE only the
     * lower bound of 0 applies.
     */
    private var maxX = Float.MAX_VALUE
    /**
     * Timeline origin in pixels, half the screen width by default; alphaPosition and
     * updateViewAfterZoom measure from it.
     */
    var minX = Resources.getSystem().displayMetrics.widthPixels / 2f
    var tempFadeIn = 0f
    var tempFadeOut = 0f
    var currentVolume = 1f
    /**
     * Fade lengths are in seconds; handleFade and getResidualTime multiply them by 1000 to get ms.
     */
    var currentFadeIn = 0f
    var currentFadeOut = 0f
    /**
     * Playback range in ms, derived from mStartPos and mEndPos by setSpaceCanPlay.
     */
    private var mPlayEndMsec: Long = 0
    private var mPlayStartMsec: Long = 0
    /**
     * Selection edges in waveform pixels; the end marker sits at mEndPos plus its own width.
     */
    private var mStartPos = 0f
    private var mEndPos = 0f
    private var mOffset = 0
    /**
     * Selection width after the last trim, so markerTouchEnd can report how much the latest trim
     * changed it.
     */
    private var previousWidthWaveform = 0f
    private var isDragging = false
    /**
     * Raw x of the last drag event; each move applies only the change since then.
     */
    private var prevX = 0f
    private val mediaPlayer by lazy { MediaPlayer() }
    /**
     * Kept as a Lazy so stopMediaPlayer can release the enhancer only if changeVolume ever created
     * it.
     */
    private val enhancerLazy = lazy { LoudnessEnhancer(mediaPlayer.audioSessionId) }
    private val enhancer by enhancerLazy
    /**
     * Inflated on first use, which is init in every constructor, and attached to this view.
     */
    private val binding by lazy {
        ViewMixAudioBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Reports a tap whether or not the clip is selected, because onTouchEvent feeds every
        // event here before its own drag handling.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            mixAudioViewListener?.singleTap(this@MixAudioView)
            return super.onSingleTapUp(e)
        }
    })

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setupMarker(binding.startMarkerMix)
        setupMarker(binding.endMarkerMix)
    }

    private fun setupMarker(marker: MarkerView) {
        marker.setListener(this)
        marker.isFocusable = true
        marker.isFocusableInTouchMode = true
        marker.elevation = 10f
    }

    private fun drawWaveForm(newPath: String, duration: Long, callback: ((Boolean) -> Unit)? = null) {
        // newPath is the waveform image that the FFmpeg run in loadFromFile wrote, not the audio
        // file.
        val samples = Utils.getSamplesFromWaveformImage(newPath)
        // As in the merge view, an empty read is retried once after 3000 ms and then used as is.
        if (samples.isEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isDestroy) {
                    binding.waveformMix.setData(WaveFormData(duration, Utils.getSamplesFromWaveformImage(newPath)))
                    finishOpeningSoundFile(callback)
                }
            }, 3000)
        } else {
            binding.waveformMix.setData(WaveFormData(duration, samples))
            finishOpeningSoundFile(callback)
        }
    }

    private fun finishOpeningSoundFile(callback: ((Boolean) -> Unit)? = null) {
        mOffset = 0
        // At zoom level 2 the selection spans the waveform width measured now; at other levels
        // loadFromFile has already set mEndPos.
        if (binding.waveformMix.zoomLevel == 2) {
            mEndPos = binding.waveformMix.width.toFloat()
        }
        // Baseline for the width change that markerTouchEnd reports after the first trim.
        previousWidthWaveform = mEndPos - mStartPos
        setSpaceCanPlay()
        updateDisplay()
        callback?.invoke(true)
    }

    /**
     * prepare is synchronous, so the caller waits until the file is ready; on failure the player
     * stays unusable for onPlay and a short toast appears.
     */
    private fun initMediaPlayer() {
        try {
            mediaPlayer.reset()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            isMediaPlayerPrepareSuccess = true
        } catch (ignore: Exception) {
            isMediaPlayerPrepareSuccess = false
            Toast.makeText(context, "try again", Toast.LENGTH_SHORT).show()
        }
        // The completion listener is set even after a failed prepare; on completion, handlePause
        // resets the playing state before the listener hears of it.
        mediaPlayer.setOnCompletionListener {
            handlePause()
            playerListener?.completed(this)
        }
    }

    fun loadFromFile(mFilename: String, width: Int, duration: Long, callback: ((Boolean) -> Unit)? = null) {
        path = mFilename
        initMediaPlayer()
        val mFile = File(mFilename)
        if (binding.waveformMix.zoomLevel != 2) {
            // Away from level 2 the selection end is width times (level - 1); for example, width
            // 1000 at level 3 gives 2000.
            mEndPos = width.toFloat() * (binding.waveformMix.zoomLevel - 1)
        }
        binding.tvNameViewMixAudio.text = mFile.name
        binding.waveformMix.setWidth(width)
        // The limits come from the markers' laid-out x, so they are set after the next layout
        // pass.
        binding.startMarkerMix.post { setupMarkerLimits() }
        // The image goes in the cache directory under the audio file's base name, and -y lets
        // FFmpeg overwrite an older image with that name.
        val imageWaveFormPath = File(context.cacheDir.path, "${mFile.nameWithoutExtension}_mix.png").absolutePath
        // The division runs before the multiplication in integers, so a width below spaceColum
        // gives 0 and the filter then gets a width of 5; the height is a third of the waveform's
        // measured height.
        val mWidth = width / WaveformView.spaceColum * 5
        FFmpeg.executeAsync(
            arrayOf(
                "-y", "-i", mFilename, "-filter_complex",
                "showwavespic=s=${if (mWidth != 0) mWidth else 5}x${binding.waveformMix.measuredHeight.div(3)}:colors=red",
                imageWaveFormPath
            ), AudioEffectCallback(this, imageWaveFormPath, duration, callback, 1))
    }

    /**
     * Converts pixels at the current zoom to ms; it must run again after any change to mStartPos,
     * mEndPos or the zoom, as markerTouchEnd, onPlay and updateViewAfterZoom do.
     */
    private fun setSpaceCanPlay() {
        mPlayStartMsec = binding.waveformMix.pixelsToMillisecs(mStartPos.toInt())
        mPlayEndMsec = binding.waveformMix.pixelsToMillisecs(mEndPos.toInt())
    }

    private fun updateDisplay() {
        binding.waveformMix.setParameters(mStartPos.toInt(), mEndPos.toInt(), mOffset)
        binding.waveformMix.invalidate()
    }

    /**
     * The start marker may go as far as the end marker's left edge. The end marker may range from
     * the start marker's right edge up to its current x, so it cannot move past where it first
     * sits.
     */
    private fun setupMarkerLimits() {
        binding.startMarkerMix.setMaxX(binding.endMarkerMix.x - binding.endMarkerMix.width)
        binding.endMarkerMix.setMaxX(binding.endMarkerMix.x)
        binding.endMarkerMix.setMinX(binding.startMarkerMix.x + binding.startMarkerMix.width)
    }

    /**
     * Keeps the file name between the markers: the start margin is the start marker's x, and the
     * end margin runs from the end marker's right edge to this view's right edge.
     */
    private fun updateNameMargins() {
        val layoutParams = binding.tvNameViewMixAudio.layoutParams as LayoutParams
        layoutParams.marginStart = binding.startMarkerMix.x.toInt()
        layoutParams.marginEnd = width - binding.endMarkerMix.x.toInt() - binding.endMarkerMix.width
        binding.tvNameViewMixAudio.layoutParams = layoutParams
    }

    /**
     * Moving the whole clip is allowed only while its waveform is the selected one. The clip's
     * selection start stays between the timeline origin and maxX.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            // A drag starts only if the waveform is selected at touch down; deselecting it later
            // does not stop a drag in progress.
            MotionEvent.ACTION_DOWN -> if (binding.waveformMix.isSelected) {
                isDragging = true
                prevX = event.rawX
                mixAudioViewListener?.onTouchDown()
            }
            MotionEvent.ACTION_MOVE -> if (isDragging) {
                // Clamps the new alphaPosition to 0..maxX, with a negative maxX treated as 0. For
                // example, with alphaPosition 100, a finger move of -150 and maxX 500, the target
                // -50 clamps to 0, so diff is -100.
                val diff = (alphaPosition + event.rawX - prevX).coerceIn(0f, maxOf(maxX, 0f)) - alphaPosition
                x += diff
                // prevX takes the finger position even when clamped, so the clamped part of a move
                // is dropped, and reversing moves the clip at once.
                prevX = event.rawX
                mixAudioViewListener?.onTouchMove(diff)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isDragging) {
                isDragging = false
                mixAudioViewListener?.onTouchUp(alphaPosition.toFloat())
            }
        }
        // Every event is consumed, even when not dragging, so taps keep reaching the gesture
        // detector.
        return true
    }

    /**
     * A value of 1 gives 0 mB. A value of 0 gives negative infinity, which roundToInt turns into
     * Int.MIN_VALUE. A negative value gives NaN, which roundToInt rejects with
     * IllegalArgumentException.
     */
    fun changeVolume(value: Float) {
        // Linear gain factor to millibels: 2 gives about 602 mB, 0.5 about -602 mB.
        enhancer.setTargetGain((log10(value.toDouble()) * 2000).roundToInt())
        // The first call here is what creates the enhancer on the player's audio session.
        enhancer.enabled = true
    }

    val itemCountFadeIn: Int
        get() {
            val time = getResidualTime(true)
            // One step per 100 ms left after the fade-out, at most 31.
            return if (time > 3100) 31 else time.toInt() / 100
        }

    /**
     * Counts fade-out steps from the time left after the fade-in, capped at 21. For example, 8000
     * ms left gives 21, and 1500 ms gives 15.
     */
    val itemCountFadeOut: Int
        get() {
            val time = getResidualTime(false)
            return if (time > 2100) 21 else time.toInt() / 100
        }

    /**
     * The selection length in ms minus the other fade; for example, a 5000 ms range with a 2 s
     * fade-out leaves 3000 ms, so 30 fade-in steps.
     */
    private fun getResidualTime(isFadeIn: Boolean): Float {
        return (mPlayEndMsec - mPlayStartMsec) - if (isFadeIn) currentFadeOut * 1000 else currentFadeIn * 1000
    }

    /**
     * Sets the volume for the current position only. The fade-in is checked first, so it wins
     * where the two fades overlap; outside both, the volume stays as last set.
     */
    fun handleFade() {
        val position = currentPositionMediaPlayer.toLong()
        if (currentFadeIn > 0 && position in mPlayStartMsec..mPlayEndMsec && mPlayStartMsec + currentFadeIn * 1000 > position) {
            // Example: with a start of 1000 ms, a 2 s fade-in and position 1500, the volume is 500
            // / 2000 = 0.25.
            val volume = (position - mPlayStartMsec) / (currentFadeIn * 1000)
            if (volume >= 0) mediaPlayer.setVolume(volume, volume)
        } else if (currentFadeOut > 0 && position in mPlayStartMsec..mPlayEndMsec && currentFadeOut * 1000 > mPlayEndMsec - position) {
            val volume = (mPlayEndMsec - position) / (currentFadeOut * 1000)
            if (volume >= 0) mediaPlayer.setVolume(volume, volume)
        }
    }

    /**
     * Synchronized with onPlay, so a pause and a start from different threads do not interleave.
     */
    @Synchronized
    fun handlePause() {
        try {
            if (mediaPlayer.isPlaying) mediaPlayer.pause()
            mIsPlaying = false
            playerListener?.pause()
        } catch (ignore: Exception) {
            // The state is cleared even when pause threw, so the next onPlay tries to start rather
            // than pause.
            mIsPlaying = false
            ignore.printStackTrace()
        }
    }

    /**
     * Written under the lock of onPlay and handlePause.
     */
    private var mIsPlaying = false

    /**
     * Toggles playback like MergeAudioView.onPlay: a position of 0 starts at the selection start.
     */
    @Synchronized
    fun onPlay(position: Int = 0): Boolean {
        // Without a prepared player it returns false at once, with no toast.
        if (!isMediaPlayerPrepareSuccess) return false
        // A call while playing pauses instead, and also returns false; true means playback has
        // just started.
        if (mIsPlaying) {
            handlePause()
            return false
        }
        try {
            // Recomputes the range so the seek uses the current trim and zoom.
            setSpaceCanPlay()
            mIsPlaying = true
            // Position 0 means the selection start; any other value is used as given, even outside
            // the selection.
            mediaPlayer.seekTo(if (position == 0) mPlayStartMsec.toInt() else position)
            mediaPlayer.start()
            isMediaPlayerStarted = true
        } catch (ignore: Exception) {
            mIsPlaying = false
            ignore.printStackTrace()
            return false
        }
        return true
    }

    fun stopMediaPlayer() {
        // Cleared first so currentPositionMediaPlayer stops reading the player before it is
        // released.
        isMediaPlayerStarted = false
        mediaPlayer.stop()
        // The enhancer is released before the player whose audio session it was built on.
        if (enhancerLazy.isInitialized()) enhancer.release()
        mediaPlayer.release()
    }

    fun seekToPosition(position: Int) {
        mediaPlayer.seekTo(position)
    }

    override fun markerTouchStart(marker: MarkerView?, pos: Float) {
        markerTouchListener?.onTouchDown()
    }

    override fun markerTouchMove(marker: MarkerView?, pos: Float) {
        // During the drag only the drawing follows the marker; mStartPos and mEndPos change only
        // in markerTouchEnd.
        if (marker == binding.startMarkerMix) {
            binding.waveformMix.setParameters(binding.startMarkerMix.x.toInt(), mEndPos.toInt(), mOffset)
        } else {
            binding.waveformMix.setParameters(
                mStartPos.toInt(), (binding.endMarkerMix.x - binding.endMarkerMix.width).toInt(), mOffset
            )
        }
        binding.waveformMix.invalidate()
        updateNameMargins()
    }

    /**
     * The clip itself stays put, so trimming its start moves alphaPosition and alphaMills with the
     * marker and the rest of the audio keeps its place on the timeline.
     */
    override fun markerTouchEnd(marker: MarkerView?, pos: Float, changeByMarker: Boolean) {
        if (marker == binding.startMarkerMix) {
            mStartPos = binding.startMarkerMix.x
            // Each end moves its partner's limit, so the markers cannot cross on the next drag.
            binding.endMarkerMix.setMinX(binding.startMarkerMix.x + binding.startMarkerMix.width)
        } else {
            mEndPos = binding.endMarkerMix.x - binding.endMarkerMix.width
            binding.startMarkerMix.setMaxX(binding.endMarkerMix.x - binding.endMarkerMix.width)
        }
        setSpaceCanPlay()
        // A selection of zero or negative width hides the waveform.
        binding.waveformMix.visibility = if (mEndPos - mStartPos <= 0) View.INVISIBLE else View.VISIBLE
        // The first argument is the width lost, positive when the trim shrank the selection; for
        // example, a width of 400 trimmed to 300 gives 100.
        markerTouchListener?.onTouchUp(previousWidthWaveform - (mEndPos - mStartPos), marker == binding.startMarkerMix)
        previousWidthWaveform = mEndPos - mStartPos
    }

    /**
     * The remaining marker events are ignored.
     */
    override fun markerFocus(marker: MarkerView?) {}

    override fun markerLeft(marker: MarkerView?, velocity: Int) {}

    override fun markerRight(marker: MarkerView?, velocity: Int) {}

    override fun markerEnter(marker: MarkerView?) {}

    override fun markerKeyUp() {}

    override fun markerDraw() {}

    fun waveformZoomIn(width: Int) {
        if (binding.waveformMix.canZoomIn()) {
            // alphaMills is read before the zoom, while pixels still map at the old scale, so the
            // clip can be put back at the same time afterwards.
            val alpha = alphaMills
            // Same rescaling as MergeAudioView, from the level before zoomIn: level m scales by
            // (m-2)/(m-1), so level 3 halves.
            val level = binding.waveformMix.zoomLevel
            mStartPos *= (level - 2f) / (level - 1f)
            mEndPos *= (level - 2f) / (level - 1f)
            binding.waveformMix.zoomIn()
            updateViewAfterZoom(width, alpha)
        }
    }

    fun waveformZoomOut(width: Int) {
        if (binding.waveformMix.canZoomOut()) {
            val alpha = alphaMills
            binding.waveformMix.zoomOut()
            // The scaling uses the level after zoomOut: (m+1)/m with m the new level minus 2, so a
            // new level of 3 doubles the positions and 4 multiplies them by 1.5.
            val multiplier = binding.waveformMix.zoomLevel - 2
            mStartPos *= (multiplier + 1f) / multiplier
            mEndPos *= (multiplier + 1f) / multiplier
            updateViewAfterZoom(width, alpha)
        }
    }

    /**
     * Resizes the waveform and puts the clip back at the same time on the rescaled timeline.
     */
    private fun updateViewAfterZoom(width: Int, alpha: Int) {
        val lp = binding.waveformMix.layoutParams
        lp.width = width
        binding.waveformMix.layoutParams = lp
        setSpaceCanPlay()
        updateDisplay()
        // Markers and the clip wait for the post so they are placed after the waveform's new width
        // has been laid out.
        post {
            binding.startMarkerMix.x = mStartPos
            binding.endMarkerMix.x = mEndPos + binding.endMarkerMix.width
            // Solves alphaPosition's formula, x + startWidth + mStartPos - minX, so that
            // alphaPosition equals the old time in new pixels.
            x = minX - binding.startMarkerMix.width + binding.waveformMix.millisecsToPixels(alpha.toLong()) - mStartPos
            updateNameMargins()
            binding.startMarkerMix.setMaxX(binding.endMarkerMix.x - binding.endMarkerMix.width)
            // The end marker's limit becomes the full new width plus its own width, so after a
            // zoom it can reach the waveform's end.
            binding.endMarkerMix.setMaxX(width.toFloat() + binding.endMarkerMix.width)
            binding.endMarkerMix.setMinX(binding.startMarkerMix.x + binding.startMarkerMix.width)
        }
    }

    val startMarker: MarkerView
        get() = binding.startMarkerMix

    val endMarker: MarkerView
        get() = binding.endMarkerMix

    val waveformViewMix: WaveformViewMix
        get() = binding.waveformMix

    val startPos: Float
        get() = mStartPos

    val endPos: Float
        get() = mEndPos

    /** Timeline pixel of the selection start. */
    val alphaPosition: Int
        get() = (x + binding.startMarkerMix.width + mStartPos - minX).toInt()

    /** Timeline time of the selection start, in ms. */
    val alphaMills: Int
        get() = binding.waveformMix.pixelsToMillisecs(alphaPosition).toInt()

    /**
     * Reads 0 unless playback has started since the last stop.
     */
    val currentPositionMediaPlayer: Int
        get() = if (isMediaPlayerStarted) mediaPlayer.currentPosition else 0

    fun getmPlayEndMsec(): Long = mPlayEndMsec

    fun getmPlayStartMsec(): Long = mPlayStartMsec

    fun ismIsPlaying(): Boolean = mIsPlaying

    fun setColorWaveForm(color: Int) {
        binding.waveformMix.getmBorderLinePaint().color = color
    }

    /**
     * Limit for alphaPosition during drags, in timeline pixels; a negative value acts as 0.
     */
    fun setMaxX(maxX: Float) {
        this.maxX = maxX
    }

    /**
     * Only sets the level, with no rescaling as in waveformZoomIn and waveformZoomOut.
     * loadFromFile and finishOpeningSoundFile read it, so it shapes the first selection only if it
     * is set before loading.
     */
    fun setZoomLevelWaveForm(zoomLevel: Int) {
        binding.waveformMix.zoomLevel = zoomLevel
    }

    fun setDestroy(isDestroy: Boolean) {
        this.isDestroy = isDestroy
    }

    fun setPlayerListener(playerListener: PlayerListener?) {
        this.playerListener = playerListener
    }

    fun setMixAudioViewListener(listener: MixAudioViewListener?) {
        mixAudioViewListener = listener
    }

    fun setMarkerTouchListener(markerTouchListener: MarkerTouchListener) {
        this.markerTouchListener = markerTouchListener
    }

    interface PlayerListener {
        fun onCurrentPosition(position: Int)
        fun completed(mixAudioView: MixAudioView)
        fun pause()
    }

    /**
     * onTouchUp's first argument is the width change from markerTouchEnd, not a position.
     */
    interface MarkerTouchListener {
        fun onTouchDown()
        fun onTouchUp(startPos: Float, isStartMarker: Boolean)
    }

    companion object {
        /** What the waveform step does with FFmpeg's result, called through AudioEffectCallback. */
        @JvmStatic
        fun handleExecuteResult(view: MixAudioView, imageWaveFormPath: String, duration: Long, callback: ((Boolean) -> Unit)?, executionId: Long, returnCode: Int) {
            // Only a successful run draws the waveform.
            if (returnCode == RETURN_CODE_SUCCESS) {
                try {
                    view.drawWaveForm(imageWaveFormPath, duration, callback)
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback?.invoke(false)
                }
            } else if (returnCode != RETURN_CODE_CANCEL) {
                callback?.invoke(false)
            }
        }
    }
}
