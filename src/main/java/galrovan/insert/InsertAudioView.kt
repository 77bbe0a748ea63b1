/*
 * A ConstraintLayout that shows one audio clip as a waveform strip that can be dragged sideways,
 * and plays that clip with a MediaPlayer that has fades and a loudness gain. loadFromFile sets up
 * the player and starts FFmpeg in the background to render a waveform image into the cache
 * directory. FFmpeg's result comes back through AudioEffectCallback to invokeLoadFromFileLambda,
 * which reads the image into samples for the WaveformViewInsert child. The selection edges
 * mStartPos and mEndPos are kept in waveform pixels, and setSpaceCanPlay turns them into the
 * millisecond window that onPlay, handleFade and the fade item counts read. stopMediaPlayer
 * releases the player and the enhancer for good.
 */
package galrovan.insert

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
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import app.vellatec.ringtone.maker.databinding.ViewInsertAudioBinding
import app.vellatec.ringtone.maker.utils.Utils

import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg

import java.io.File
import unnamed.AudioEffectCallback
import java.io.IOException

import kotlin.math.log10

import galrovan.merge.MergeAudioView
import galrovan.trim.WaveFormData
import galrovan.trim.WaveformView

import unnamed.FileNameUtils
import unnamed.roundToInt

class InsertAudioView : ConstraintLayout {

    /**
     * Set only after start succeeds in onPlay, and cleared in stopMediaPlayer, so
     * getCurrentPositionMediaPlayer reports 0 rather than asking a player that never started.
     */
    private var isMediaPlayerStarted = false
    /**
     * A lazy val is created once and never again: initMediaPlayer resets this one player for each
     * file, and after stopMediaPlayer releases it no new player is made.
     */
    private val mediaPlayer by lazy {
        MediaPlayer()
    }
    /**
     * When false, onLongPress ignores the gesture, so a drag can never begin.
     */
    var isEnableLongClick: Boolean = true

    /**
     * onPlay returns false at once while this is false, so an unprepared player is never seeked or
     * started.
     */
    private var isMediaPlayerPrepareSuccess = false

    /**
     * The delayed retry in drawWaveForm checks this flag, so a retry still pending after the view
     * is destroyed does nothing.
     */
    var isDestroy = false
    var insertAudioViewListener: InsertAudioViewListener? = null
    private var playerListener: MergeAudioView.PlayerListener? = null
    /**
     * The Lazy object is kept as well as the delegate, so stopMediaPlayer can test isInitialized
     * and release the enhancer only if changeVolume ever created it on the player's audio session.
     */
    private val enhancerLazy = lazy {
        LoudnessEnhancer(mediaPlayer.audioSessionId)
    }
    private val enhancer by enhancerLazy
    /**
     * Set by loadFromFile before initMediaPlayer reads it as the data source.
     */
    private var path: String? = null
    /**
     * Inflated with attachToParent true, so the first access also adds the layout as this view's
     * child.
     */
    private val binding by lazy {
        ViewInsertAudioBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Play toggle: onPlay sets it, and handlePause clears it. A call to onPlay while it is set
     * pauses playback instead of starting it.
     */
    private var mIsPlaying = false
    /**
     * Selection edges in waveform pixels at the current zoom. The zoom helpers rescale them, and
     * setSpaceCanPlay converts them to milliseconds.
     */
    private var mStartPos = 0f
    private var mEndPos = 0f
    private var mMaxPos = 0
    /**
     * updateDisplay eases mOffset toward mOffsetGoal one step per call, unless mTouchDragging is
     * set.
     */
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mFlingVelocity = 0
    private var mTouchDragging = false
    private var mTouchStart = 0f
    private var mTouchInitialStartPos = 0f
    private var mTouchInitialEndPos = 0f

    /**
     * The playback window in milliseconds, computed from the pixel edges by setSpaceCanPlay.
     * onPlay seeks to the start, and the fade checks measure from both ends.
     */
    var mPlayStartMsec: Long = 0L
    var mPlayEndMsec: Long = 0L

    /**
     * Fade lengths in seconds. They are multiplied by 1000 wherever they are compared with
     * millisecond positions.
     */
    var currentFadeIn: Float = 0f
    var currentFadeOut: Float = 0f
    var currentVolume: Float = 1f
    var tempFadeIn: Float = 0f
    var tempFadeOut: Float = 0f
    private var tempStartPos = 0f
    private var tempEndPos = 0f
    /**
     * The view's x must stay strictly between minX (half the screen width) and maxX (the full
     * screen width). For example, on a 1080 px wide screen x stays inside (540, 1080).
     */
    var maxX: Float =(Resources.getSystem().displayMetrics.widthPixels).toFloat()
    var minX: Float = maxX/2
    /**
     * The raw x of the last handled touch, so each MOVE shifts the view only by the change since
     * the previous event.
     */
    private var prevX = 0f

    /**
     * Decodes the rendered image into samples and gives them, with the duration, to the waveform.
     * If no samples come back, it reads the image once more after 3000 ms on the main looper and
     * uses whatever it gets then, even an empty list. finishOpeningSoundFile runs only after
     * setData, so the callback reports true only once the waveform has its data.
     */
    @Throws(IOException::class)
    private fun drawWaveForm(newPath: String,duration: Long, callback: ((Boolean) -> Unit)? = null) {

        var sampleWave: ArrayList<Int>
        sampleWave = Utils.getSamplesFromWaveformImage(newPath)

        if (sampleWave.isEmpty()) {
            // The waveform image may not be ready yet: read it again once after a delay
            val handler = Handler(Looper.getMainLooper())
            run {
                handler.postDelayed({
                    if (!isDestroy) {
                        val retrySampleWave = Utils.getSamplesFromWaveformImage(newPath)
                        val retryWaveFormData = WaveFormData(duration, retrySampleWave)
                        binding.waveformInsert.setData(retryWaveFormData)
                        finishOpeningSoundFile(callback)
                    }
                }, 3000)
            }
        } else {
            val waveFormData = WaveFormData(duration, sampleWave)
            binding.waveformInsert.setData(waveFormData)
           finishOpeningSoundFile(callback)
        }
    }

    /**
     * Reads maxPos once the new data is set and clears drag and scroll state. The rest is posted
     * to the waveform, so it runs on the UI thread after the messages already queued there; only
     * then are the window and display computed and success reported.
     */
    private fun finishOpeningSoundFile(callback: ((Boolean) -> Unit)? = null) {
        mMaxPos = binding.waveformInsert.maxPos()
        mTouchDragging = false
        mOffsetGoal = 0
        mFlingVelocity = 0

        val runnable = Runnable {
            setSpaceCanPlay()
            updateDisplay()
            callback?.invoke(true)
        }
        binding.waveformInsert.post(runnable)
    }

    /**
     * reset lets the same player take a new path. prepare is synchronous, so a failure here shows
     * up at once and is caught: the flag is cleared and a short toast is shown. The completion
     * listener is installed in either case. When playback ends it clears the playing state and
     * notifies playerListener.
     */
    private fun initMediaPlayer() {
        try {
            mediaPlayer.reset()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            isMediaPlayerPrepareSuccess = true
        } catch (e: Exception) {
            isMediaPlayerPrepareSuccess = false
            Toast.makeText(context, "try again", Toast.LENGTH_SHORT).show()
        }
        mediaPlayer.setOnCompletionListener {
            handlePause()
            playerListener?.completed()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,defStyleAttr)

    /**
     * Called with the level before zoomIn. Level 2 halves the edges. Any other level L scales them
     * by (L-2)/(L-1); for example, at L 4 the factor is 2/3, so 300 px becomes 200 px.
     */
    private fun updateStartPosAndEndPosWhenZoomIn(mZoomLevel: Int) {
        if (mZoomLevel == 2) {
            mStartPos *= 0.5f
            mEndPos *= 0.5f
        } else {
            val ratio = ((mZoomLevel - 2).toDouble() / (mZoomLevel - 1)).toFloat()
            mStartPos *= ratio
            mEndPos *= ratio
        }
    }

    /**
     * Called with the level after zoomOut, and scales by (L-1)/(L-2). For example, at L 4 the
     * factor is 3/2, so 200 px becomes 300 px.
     */
    private fun updateStartPosAndEndPosWhenZoomOut(mZoomLevel: Int) {
        val ratio = ((mZoomLevel - 1).toDouble() / (mZoomLevel - 2)).toFloat()
        mStartPos *= ratio
        mEndPos *= ratio
    }

    /**
     * Converts a linear factor into the enhancer's millibel gain: 20·log10(value) dB times 100.
     * For example, 2 gives about 602 mB, 1 gives 0, and values below 1 give negative gain. The
     * first call creates the enhancer.
     */
    fun changeVolume(value: Float) {
        val gainDB = log10(value.toDouble()) * 2000
        enhancer.setTargetGain(roundToInt(gainDB))
        enhancer.setEnabled(true)
    }

    /**
     * Stores the path and prepares the player synchronously, then sets the waveform width and
     * shows the file name. FFmpeg runs asynchronously, so this method returns before the waveform
     * exists. The callback later gets true once the waveform is drawn, false on failure, and no
     * call at all if FFmpeg is cancelled.
     */
    fun loadFromFile(mFilename: String, width: Int, duration: Long, callback: ((Boolean) -> Unit)? = null) {
        path = mFilename
        initMediaPlayer()
        val pathImageWaveForm = File(mFilename)
        setWidthWaveForm(width)
        binding.tvNameViewInsertAudio.text = pathImageWaveForm.name
        val imageWaveFormPath = File(
            context.cacheDir.path,
            FileNameUtils.getNameWithoutExtension(pathImageWaveForm) + "_insert.png"
        ).absolutePath

        // The image width comes from integer division. For example, a width of 1000 with
        // spaceColum 10 gives 500 px. A width below spaceColum gives 0, which falls back to 5.
        var neededSecond = (width / WaveformView.spaceColum) * 5
        if (neededSecond == 0) {
            neededSecond = 5
        }

        // -y overwrites an earlier "_insert.png" of the same base name. showwavespic draws the
        // whole clip as one image, one third of the waveform's measured height.
        FFmpeg.executeAsync(
            arrayOf(
                "-y",
                "-i",
                mFilename,
                "-filter_complex",
                "showwavespic=s=${neededSecond}x${binding.waveformInsert.measuredHeight / 3}:colors=red",
                imageWaveFormPath
            ), AudioEffectCallback(this, imageWaveFormPath, duration, callback, 0))
    }

    private fun setWidthWaveForm(width: Int) {
        binding.waveformInsert.setWidth(width)
    }

    /**
     * The work is posted on the waveform, so maxPos and offset are read after the zoom took
     * effect. The later posts run after the width change is applied.
     */
    private fun updateViewAfterZoom(
        width: Int,
        originX: Float
    ) {
        binding.waveformInsert.post {
            mMaxPos = binding.waveformInsert.maxPos()
            mOffset = binding.waveformInsert.offset
            mOffsetGoal = mOffset
            val layout = binding.waveformInsert.layoutParams
            layout.width = width
            binding.waveformInsert.layoutParams = layout
            post {
                // Shifts the view so the selection start sits at originX. For example, originX 600
                // and mStartPos 200 give x 400.
                x = originX - mStartPos
            }
            post {
                // Aligns the name label with the selection. For example, with width 800 and endPos
                // 500, marginEnd is 300.
                val updatedParams = binding.tvNameViewInsertAudio.layoutParams as ConstraintLayout.LayoutParams
                updatedParams.marginStart = startPos.toInt()
                updatedParams.marginEnd = getWidth() - endPos.toInt()
                binding.tvNameViewInsertAudio.layoutParams = updatedParams
            }

            // Recomputes the millisecond window from the rescaled pixel edges.
            setSpaceCanPlay()
            updateDisplay()
        }
    }

    /**
     * One item per 100 ms left after the fade-out, capped at 31. For example, a 2500 ms window
     * with a 1 s fade-out leaves 1500 ms, which gives 15 items.
     */
    fun getItemCountFadeIn(): Int {
        val residualTime = getResidualTime(true)
        return if (residualTime > 3100f) {
            return 31
        } else {
            residualTime.toInt() / 100
        }
    }

    /**
     * The same as the fade-in count, but based on the fade-in and capped at 21 above 2100 ms.
     */
    fun getItemCountFadeOut(): Int {
        val residualTime = getResidualTime(false)
        return if (residualTime > 2100f) {
            return 21
        } else {
            residualTime.toInt() / 100
        }
    }

    /**
     * The window length in milliseconds minus the opposite fade, which is converted from seconds.
     */
    private fun getResidualTime(isFadeIn: Boolean): Float {
        return mPlayEndMsec - mPlayStartMsec - 1000 * if (isFadeIn) {
            currentFadeOut
        } else {
            currentFadeIn
        }
    }

    fun getCurrentPositionMediaPlayer() = if(isMediaPlayerStarted)
        mediaPlayer.currentPosition else
        0

    val waveformViewInsert: WaveformViewInsert get() = binding.waveformInsert

    fun getmPlayStartMsec(): Long = mPlayStartMsec

    fun getmPlayEndMsec(): Long = mPlayEndMsec

    fun ismIsPlaying(): Boolean = mIsPlaying

    /**
     * Setting an edge does not update mPlayStartMsec or mPlayEndMsec. setSpaceCanPlay does that,
     * and onPlay calls it.
     */
    var startPos: Float
        get() = mStartPos
        set(value) {
            mStartPos = value
        }

    var endPos: Float
        get() = mEndPos
        set(value) {
            mEndPos = value
        }

    /**
     * mOffsetGoal is left as it is, so the next updateDisplay eases mOffset back toward the goal
     * unless a drag is in progress.
     */
    fun setOffSet(value: Int) {
        mOffset = value
    }

    fun setPlayerListener(playerListener: MergeAudioView.PlayerListener) {
        this.playerListener = playerListener
    }

    fun seekToPosition(position: Int) {
        mediaPlayer.seekTo(position)
    }

    /**
     * True inside the window and before start plus the fade-in. For example, with start 1000 and a
     * 2 s fade, it is true from 1000 to 2999.
     */
    private fun isFadeIn(currentPosition: Long): Boolean {
        return currentPosition <= mPlayEndMsec
                && currentPosition >= mPlayStartMsec
                && currentFadeIn > 0
                && (currentFadeIn * 1000 + mPlayStartMsec) > currentPosition
                && currentFadeIn > 0
    }

    /**
     * True in the last currentFadeOut seconds. For example, with end 10000 and a 1 s fade, it is
     * true from 9001 to 10000.
     */
    private fun isFadeOut(currentPosition: Long): Boolean {
        return currentFadeOut > 0
                && currentPosition <= mPlayEndMsec
                && currentPosition >= mPlayStartMsec
                && (mPlayEndMsec - currentPosition) < currentFadeOut * 1000
                && currentFadeOut > 0
    }

    /**
     * Sets the volume to the fraction of the fade already passed; it must be called repeatedly
     * during playback. For example, with start 1000, a 2 s fade-in and position 1500, the volume
     * is 0.25. The fade-in is checked first, so it wins where both ranges overlap. Outside both
     * ranges the last volume stays.
     */
    fun handleFade() {
        if (isFadeIn(getCurrentPositionMediaPlayer().toLong())) {
            val percent = (getCurrentPositionMediaPlayer() - mPlayStartMsec) / (currentFadeIn * 1000)
            if (percent >= 0)
                mediaPlayer.setVolume(percent, percent)
        } else if (isFadeOut(getCurrentPositionMediaPlayer().toLong())) {
            val percent = (mPlayEndMsec - getCurrentPositionMediaPlayer()) / (currentFadeOut * 1000)
            if (percent >= 0) mediaPlayer.setVolume(percent, percent)
        }
    }

    /**
     * Shares a monitor with onPlay and updateDisplay. It clears the state and notifies the
     * listener even if the player was not playing. Player exceptions are only printed.
     */
    @Synchronized
    fun handlePause() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
            mIsPlaying = false
            playerListener?.pause()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        if(!isLongClick){
            return true
        }
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
               insertAudioViewListener?.onTouchDown()
               prevX = event.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                val diff = event.rawX - prevX
                x += diff
                prevX = event.rawX
                binding.waveformInsert.invalidate()
                // A move is applied and then undone if it leaves the bounds, so the listener hears
                // only moves that were accepted.
                if(x >= maxX || x <= minX){
                    x -= diff
                }else{
                    insertAudioViewListener?.onTouchMove(diff)
                }
            }
            MotionEvent.ACTION_UP ->{
                // Ends drag mode, so the next drag needs another long press. The listener gets the
                // start edge in pixels.
                isLongClick = false
                insertAudioViewListener?.onTouchUp(mStartPos)
            }
        }
        return true
    }

    private var isLongClick = false
    private var gestureDetector: GestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
                // Reports the raw screen x of a single tap to the listener.
                insertAudioViewListener?.singleTap(motionEvent.rawX)
                return super.onSingleTapUp(motionEvent)
            }

            override fun onLongPress(e: MotionEvent) {
                // Drag mode starts only when it is enabled and the waveform is selected. prevX
                // starts at the press point, so the first MOVE delta is measured from there. The
                // when below repeats onTouchEvent's handling for the press event itself.
                if(isEnableLongClick && binding.waveformInsert.isSelected){
                    prevX = e.rawX
                    isLongClick = true
                    super.onLongPress(e)
                    when(e.action){
                        MotionEvent.ACTION_DOWN -> {
                            insertAudioViewListener?.onTouchDown()
                            prevX = e.rawX
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val diff = e.rawX - prevX
                            x += diff
                            prevX = e.rawX
                            binding.waveformInsert.invalidate()
                            if(x >= maxX || x <= minX){
                                x -= diff
                            }else{
                                insertAudioViewListener?.onTouchMove(diff)
                            }
                        }
                        MotionEvent.ACTION_UP ->{
                            isLongClick = false
                            insertAudioViewListener?.onTouchUp(mStartPos)
                        }
                    }
                }
            }
        })


    @Synchronized
    fun onPlay(position: Int = 0 ): Boolean {
        if(!isMediaPlayerPrepareSuccess) return false
        return if (!mIsPlaying) {
            try {
                setSpaceCanPlay()
                mIsPlaying = true
                mediaPlayer.seekTo(
                    if (position == 0) {
                        mPlayStartMsec.toInt()
                    } else {
                        position
                    }
                )
                mediaPlayer.start()
                isMediaPlayerStarted = true
                true
            } catch (e: java.lang.Exception) {
                mIsPlaying = false
                e.printStackTrace()
                false
            }
        } else {
            handlePause()
            false
        }
    }

    fun setSpaceCanPlay() {
        // Edges are cut to whole pixels before the waveform converts them.
        mPlayStartMsec =
            binding.waveformInsert.pixelsToMillisecs(mStartPos.toInt()).toLong()
        mPlayEndMsec =
            binding.waveformInsert.pixelsToMillisecs(mEndPos.toInt()).toLong()
    }

    fun stopMediaPlayer() {
        isMediaPlayerStarted = false
        mediaPlayer.stop()
        // The enhancer is released only if it was created, and before the player whose session it
        // is attached to.
        if (enhancerLazy.isInitialized()) enhancer.release()
        mediaPlayer.release()
    }
    @Synchronized
    fun updateDisplay() {
        if (!mTouchDragging) {
            val offsetDelta: Int
            if (mOffsetGoal - mOffset <= 10) {
                offsetDelta = if (mOffsetGoal - mOffset > 0) 1 else if (mOffsetGoal - mOffset >= -10) if (mOffsetGoal - mOffset < 0) -1 else 0 else (mOffsetGoal - mOffset) / 10
            } else {
                offsetDelta = (mOffsetGoal - mOffset) / 10
            }
            mOffset += offsetDelta
        }

        binding.waveformInsert.setParameters(mStartPos.toInt(), mEndPos.toInt(), mOffset)
        binding.waveformInsert.invalidate()
    }

    fun waveformZoomIn(width: Int, originX: Float) {
        // Rescales using the old level before zooming. Zoom out below rescales after zooming. Both
        // do nothing when the waveform refuses.
        if (binding.waveformInsert.canZoomIn()) {
            updateStartPosAndEndPosWhenZoomIn(binding.waveformInsert.zoomLevel)
            binding.waveformInsert.zoomIn()
            updateViewAfterZoom(width,originX)
        }
    }

    fun waveformZoomOut(width: Int, originX: Float) {
        if (binding.waveformInsert.canZoomOut()) {
            binding.waveformInsert.zoomOut()
            updateStartPosAndEndPosWhenZoomOut(binding.waveformInsert.zoomLevel)
            updateViewAfterZoom(width,originX)
        }
    }

    fun setColorWaveForm(color: Int) {
        // Changes only the paint and does not redraw.
        binding.waveformInsert.getmBorderLinePaint().color = color
    }

    fun setZoomLevelWaveForm(zoomLevel: Int) {
        // Sets the level directly without rescaling mStartPos or mEndPos.
        binding.waveformInsert.zoomLevel = zoomLevel
    }

    companion object {
        /** What the waveform step does with FFmpeg's result, called through AudioEffectCallback. */
        @JvmStatic
        fun invokeLoadFromFileLambda(view: InsertAudioView, imageWaveFormPath: String, duration: Long, callback: ((Boolean) -> Unit)?, executionId: Long, returnCode: Int) {
            // On success the image is drawn, and an IOException while reading it reports false. A
            // cancel invokes nothing, and any other code reports false.
            if (returnCode == RETURN_CODE_SUCCESS) {
                try {
                    view.drawWaveForm(imageWaveFormPath,duration, callback)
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
