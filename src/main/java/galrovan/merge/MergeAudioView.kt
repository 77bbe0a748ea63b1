/*
 * A ConstraintLayout that shows one audio clip for merging: it draws a waveform from an image made
 * by FFmpeg, lets the user drag start and end markers to pick a region, and plays that region
 * through a MediaPlayer with optional fades and loudness gain. loadFromFile prepares the player,
 * sizes the waveform and starts FFmpeg asynchronously; on success drawWaveForm feeds image samples
 * to the waveform, and finishOpeningSoundFile resets scroll state and converts the pixel region to
 * milliseconds. Marker callbacks commit mStartPos and mEndPos in pixels, and setSpaceCanPlay keeps
 * mPlayStartMsec and mPlayEndMsec in step, which onPlay, the fade checks and the fade item counts
 * read. Zoom methods rescale the pixel positions and re-place markers in posted callbacks.
 * handleFade is public and not invoked here, so fades apply only when a caller runs it during
 * playback.
 */
package galrovan.merge

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.audiofx.LoudnessEnhancer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.vellatec.ringtone.maker.databinding.ViewMergeAudioBinding
import app.vellatec.ringtone.maker.utils.Utils
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import java.io.IOException
import galrovan.trim.MarkerView
import galrovan.trim.WaveFormData
import galrovan.trim.WaveformView
import unnamed.getNameWithoutExtension
import unnamed.roundToInt

/**
 * Implements MarkerView.MarkerListener so both markers report drags here; setupMarker registers
 * this view as their listener.
 */
class MergeAudioView : ConstraintLayout, MarkerView.MarkerListener {
    private var path: String? = null
    private var playerListener: PlayerListener? = null
    private var isMediaPlayerPrepareSuccess = false
    private var isMediaPlayerStarted = false
    private var maxX = 1080f
    /**
     * Horizontal anchor for the whole view: after the start marker moves, x is set to minX -
     * mStartPos so the region's start lines up with minX.
     */
    var minX = 0f
    private var tempStartPos = 0f
    private var tempEndPos = 0f
    var tempFadeIn = 0f
    var tempFadeOut = 0f
    var currentVolume = 1f
    /**
     * Fade lengths are in seconds; every use multiplies them by 1000 to compare with player
     * milliseconds.
     */
    var currentFadeIn = 0f
    var currentFadeOut = 0f
    /**
     * Millisecond bounds of the playable region, derived from mEndPos and mStartPos only by
     * setSpaceCanPlay.
     */
    private var mPlayEndMsec: Long = 0
    private var mPlayStartMsec: Long = 0
    /**
     * Committed region bounds in waveform pixels; the end bound is the end marker's x minus its
     * width.
     */
    private var mStartPos = 0f
    private var mEndPos = 0f
    private var mMaxPos = 0
    private var mIsPlaying = false
    /**
     * updateDisplay eases mOffset toward mOffsetGoal; updateViewAfterZoom sets both equal to skip
     * easing.
     */
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mFlingVelocity = 0
    private var mTouchDragging = false
    private var mTouchStart = 0f
    private var mTouchInitialStartPos = 0f
    private var mTouchInitialEndPos = 0f
    private var markerTouchListener: MarkerTouchListener? = null
    var isDestroy = false
    /**
     * Region width in pixels at the last committed touch, used to report how much a drag changed
     * the width.
     */
    private var previousWidthWaveform = 0f
    private val mediaPlayer by lazy { MediaPlayer() }
    /**
     * Kept as a Lazy object so stopMediaPlayer can check isInitialized and avoid creating an
     * enhancer only to release it.
     */
    private val enhancerLazy = lazy {
        LoudnessEnhancer(
            mediaPlayer.audioSessionId
        )
    }
    private val enhancer by enhancerLazy
    /**
     * Inflates and attaches the layout to this view on first access, which happens in init during
     * construction.
     */
    private val binding by lazy {
        ViewMergeAudioBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Every constructor calls init, so markers are wired whatever path inflates this view.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * If the image yields no samples, it is read once more after 3000 ms on the main looper and
     * the result is used even if still empty; the isDestroy check skips that retry when the view
     * is marked destroyed.
     */
    @Throws(IOException::class)
    private fun drawWaveForm(newPath: String, duration: Long, callback: ((Boolean) -> Unit)? = null) {
        val samples = Utils.getSamplesFromWaveformImage(newPath)
        if (samples.isEmpty()) {
            // Read the image once more after a delay and use whatever it gives
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isDestroy) {
                    val retrySamples = Utils.getSamplesFromWaveformImage(newPath)
                    binding.waveformMerge.setData(WaveFormData(duration, retrySamples))
                    finishOpeningSoundFile(callback)
                }
            }, 3000)
        } else {
            binding.waveformMerge.setData(WaveFormData(duration, samples))
            finishOpeningSoundFile(callback)
        }
    }

    /**
     * At zoom level 2 loadFromFile leaves mEndPos alone, so here it is taken from the waveform's
     * width; other levels keep the value loadFromFile set.
     */
    private fun finishOpeningSoundFile(callback: ((Boolean) -> Unit)? = null) {
        mMaxPos = binding.waveformMerge.maxPos()
        mTouchDragging = false
        mOffset = 0
        mOffsetGoal = 0
        mFlingVelocity = 0
        if (binding.waveformMerge.zoomLevel == 2) {
            mEndPos = binding.waveformMerge.width.toFloat()
        }
        previousWidthWaveform = mEndPos - mStartPos
        setSpaceCanPlay()
        updateDisplay()
        callback?.invoke(true)
    }

    private fun init() {
        binding.startMarkerMerge.apply {
            setupMarker(this)
        }
        binding.endMarkerMerge.apply {
            setupMarker(this)
        }
    }

    /**
     * reset lets the same player be reused on a later load; on any failure the flag stays false so
     * onPlay refuses to start, and a toast is shown. The completion listener is attached even if
     * preparing failed.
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
        } catch (ignore: Exception) {
            isMediaPlayerPrepareSuccess = false
            Toast.makeText(context, "try again", Toast.LENGTH_SHORT).show()
        }

        mediaPlayer.setOnCompletionListener {
            handlePause()
            playerListener?.completed()
        }
    }

    /**
     * Pixel positions are truncated to Int before conversion, so fractional drag offsets are
     * dropped.
     */
    private fun setSpaceCanPlay() {
        mPlayStartMsec = binding.waveformMerge.pixelsToMillisecs(mStartPos.toInt()).toLong()
        mPlayEndMsec = binding.waveformMerge.pixelsToMillisecs(mEndPos.toInt()).toLong()
    }

    private fun setupMarker(marKerView: MarkerView) {
        marKerView.setListener(this)
        marKerView.isFocusable = true
        marKerView.isFocusableInTouchMode = true
        marKerView.elevation = 10f
    }

    /**
     * Moves mOffset a tenth of the remaining distance when more than 10 px away, otherwise 1 px
     * per call; for example goal 100 from 0 steps by 10, and a gap of 5 steps by 1. Easing is
     * skipped while a marker is being dragged.
     */
    @Synchronized
    private fun updateDisplay() {
        if (!mTouchDragging) {
            val offsetDelta = mOffsetGoal - mOffset
            mOffset += if (offsetDelta > 10) offsetDelta / 10
            else if (offsetDelta > 0) 1
            else if (offsetDelta < -10) offsetDelta / 10
            else if (offsetDelta < 0) -1
            else 0
        }

        binding.waveformMerge.setParameters(mStartPos.toInt(), mEndPos.toInt(), mOffset)
        binding.waveformMerge.invalidate()
    }

    /**
     * Called before zoomIn, so the level is the pre-zoom one. Level 2 halves the positions;
     * otherwise multiplier = level - 1 and positions scale by (multiplier - 1) / multiplier, e.g.
     * level 4 gives 2/3.
     */
    private fun updateStartPosAndEndPosWhenZoomIn(mZoomLevel: Int) {
        if (mZoomLevel == 2) {
            mStartPos *= 0.5f
            mEndPos *= 0.5f
        } else {
            val multiplier: Int = mZoomLevel - 1
            mStartPos *= ((multiplier - 1) / multiplier.toDouble()).toFloat()
            mEndPos *= ((multiplier - 1) / multiplier.toDouble()).toFloat()
        }
    }

    /**
     * Called after zoomOut with the new level: multiplier = level - 2 and positions scale by
     * (multiplier + 1) / multiplier, e.g. level 3 doubles them and level 4 scales by 3/2.
     */
    private fun updateStartPosAndEndPosWhenZoomOut(mZoomLevel: Int) {
        val multiplier: Int = mZoomLevel - 2
        mStartPos *= ((multiplier + 1) / multiplier.toDouble()).toFloat()
        mEndPos *= ((multiplier + 1) / multiplier.toDouble()).toFloat()
    }

    /**
     * Marker and view placement are posted so they run after the new layout width takes effect;
     * the marker limits are posted last so they read the marker x values set by the earlier posts.
     */
    private fun updateViewAfterZoom(width: Int) {
        mMaxPos = binding.waveformMerge.maxPos()
        mOffsetGoal = binding.waveformMerge.offset
        mOffset = mOffsetGoal
        val lp: ViewGroup.LayoutParams = binding.waveformMerge.layoutParams
        lp.width = width
        binding.waveformMerge.layoutParams = lp
        binding.endMarkerMerge.post { updateEndMarkerX(this) }
        binding.startMarkerMerge.post { updateStartMarkerX(this) }
        post { updateViewPosition(this) }
        setSpaceCanPlay()
        updateDisplay()
        binding.startMarkerMerge.post {
            binding.startMarkerMerge.setMaxX(binding.endMarkerMerge.x - binding.endMarkerMerge.width)
            binding.endMarkerMerge.setMaxX(width.toFloat() + binding.endMarkerMerge.width)
            binding.endMarkerMerge.setMinX(binding.startMarkerMerge.x + binding.startMarkerMerge.width)
        }
    }

    /**
     * Converts a linear factor to millibels as log10(value) * 2000: 2 gives about 602 mB, 1 gives
     * 0, and values below 1 give negative gain. The enhancer is created on the first call.
     */
    fun changeVolume(value: Float) {
        val amplificationValueAsMillibelAudioRegion =
            (Math.log10(value.toDouble()) * 2000).roundToInt()
        enhancer.setTargetGain(amplificationValueAsMillibelAudioRegion)
        enhancer.enabled = true
    }

    /**
     * Counts 100 ms steps available for fade-in after subtracting the fade-out length, capped at
     * 31; e.g. a 2500 ms region with a 1 s fade-out gives 1500 / 100 = 15.
     */
    fun getItemCountFadeIn(): Int {
        val currentDuration: Float = getResidualTime(true)
        val precent: Int = if (currentDuration > 3100) 31 else (currentDuration.toInt()).div(100)
        return precent
    }

    /**
     * Same as the fade-in count but subtracts the fade-in length and caps at 21.
     */
    fun getItemCountFadeOut(): Int {
        val currentDuration: Float = getResidualTime(false)
        val precent: Int = if (currentDuration > 2100) 21 else (currentDuration.toInt()).div(100)
        return precent
    }

    /**
     * Linear ramps: with start 1000 ms and a 2 s fade-in, position 1500 gives 500 / 2000 = 0.25;
     * with end 10000 ms and a 2 s fade-out, position 9000 gives 0.5. Fade-in is checked first, so
     * it wins where both areas overlap, and outside both the volume is left unchanged.
     */
    fun handleFade() {
        if (isFadeIn(currentPositionMediaPlayer.toLong())) {
            val volume =
                (currentPositionMediaPlayer - mPlayStartMsec) / (currentFadeIn * 1000)
            if (volume >= 0) mediaPlayer.setVolume(volume, volume)
        } else if (isFadeOut(currentPositionMediaPlayer.toLong())) {
            val volume =
                (mPlayEndMsec - currentPositionMediaPlayer) / (currentFadeOut * 1000)
            if (volume >= 0) mediaPlayer.setVolume(volume, volume)
        }
    }



    /**
     * Any exception still forces mIsPlaying to false so the next onPlay starts instead of toggling
     * to pause.
     */
    @Synchronized
    fun handlePause() {
        try {
            if (mediaPlayer.isPlaying) mediaPlayer.pause()
            binding.waveformMerge.setPlayback(-1)
            mIsPlaying = false
            playerListener?.pause()
        } catch (ignore: Exception) {
            mIsPlaying = false
            ignore.printStackTrace()
        }
    }


    /**
     * path must be set before initMediaPlayer, which reads it.
     */
    fun loadFromFile(
        mFilename: String,
        width: Int,
        duration: Long,
        callback: ((Boolean) -> Unit)? = null
    ) {
        path = mFilename
        initMediaPlayer()
        val mFile = File(mFilename)
        // Except at level 2, the region end spans the given width times (level - 1), e.g. width
        // 1000 at level 3 gives 2000. mStartPos is not reset, so a reload keeps the previous
        // start.
        if (binding.waveformMerge.zoomLevel != 2) {
            mEndPos = width.toFloat() * (binding.waveformMerge.zoomLevel - 1)
        }
        binding.tvNameViewMergeAudio.text = mFile.name
        setWidthWaveForm(width)
        binding.startMarkerMerge.post { setupMarkerLimits(this) }
        val imageWaveFormPath = File(
            context.cacheDir.path,
            "${getNameWithoutExtension(mFile)}_merge.png"
        ).absolutePath

        // Image width is width / spaceColum * 5, with 5 used when that comes to 0.
        val mWidth = width / WaveformView.spaceColum * 5
        // Arguments are passed one by one so quotes in file names cannot break the command
        FFmpeg.executeAsync(
            arrayOf(
                "-y", "-i", mFilename, "-filter_complex",
                "showwavespic=s=${if (mWidth != 0) mWidth else 5}x${binding.waveformMerge.measuredHeight.div(3)}:colors=red",
                imageWaveFormPath
            )
        ) { _, returnCode ->
            if (returnCode == RETURN_CODE_SUCCESS) {
                // Only success draws the waveform; a cancelled run invokes no callback, and any
                // other code reports false.
                try {
                    drawWaveForm(imageWaveFormPath, duration, callback)
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback?.invoke(false)
                }
            } else if (returnCode != RETURN_CODE_CANCEL) {
                callback?.invoke(false)
            }
        }
    }

    /**
     * Each fade's room is the region length minus the other fade, so the two fades cannot be
     * offered more than the region holds.
     */
    private fun getResidualTime(isFadeIn: Boolean): Float {
        return (mPlayEndMsec - mPlayStartMsec) - if (isFadeIn) currentFadeOut * 1000 else currentFadeIn * 1000
    }

    /**
     * @param currentPosition the current position of the media player
     * @return boolean that indicates whether the current position is inside the fade-in area of the audio region
     */
    private fun isFadeIn(currentPosition: Long): Boolean {
        // For start 1000 ms and a 2 s fade-in, this is true for positions 1000 through 2999.
        return currentPosition <= mPlayEndMsec && currentPosition >= mPlayStartMsec && currentFadeIn > 0 && mPlayStartMsec + currentFadeIn * 1000 > currentPosition && currentFadeIn > 0
    }

    private fun isFadeOut(currentPosition: Long): Boolean {
        // True in the last currentFadeOut seconds of the region; the position exactly that far
        // before the end is excluded.
        return currentFadeOut > 0 && currentPosition <= mPlayEndMsec && currentPosition >= mPlayStartMsec && currentFadeOut * 1000 > mPlayEndMsec - currentPosition && currentFadeOut > 0
    }

    override fun markerDraw() {

    }

    /**
     * Setting mTouchDragging freezes offset easing in updateDisplay.
     */
    override fun markerTouchStart(marker: MarkerView?, pos: Float) {
        markerTouchListener?.onTouchDown()
        mTouchDragging = true
        mTouchStart = pos
        mTouchInitialStartPos = mStartPos
        mTouchInitialEndPos = mEndPos
    }

    /**
     * Previews only: the drag uses temporary positions, so the committed bounds and millisecond
     * times stay unchanged until markerTouchEnd. The name label's margins follow the markers.
     */
    override fun markerTouchMove(marker: MarkerView?, pos: Float) {
        val layoutParams = binding.tvNameViewMergeAudio.layoutParams as ConstraintLayout.LayoutParams
        if (marker == binding.startMarkerMerge) {
            tempStartPos = binding.startMarkerMerge.x
            binding.waveformMerge.setParameters(
                tempStartPos.toInt(),
                mEndPos.toInt(),
                mOffset
            )
            layoutParams.marginStart = binding.startMarkerMerge.x.toInt()
        } else {
            tempEndPos = binding.endMarkerMerge.x - binding.endMarkerMerge.width
            binding.waveformMerge.setParameters(
                mStartPos.toInt(),
                tempEndPos.toInt(),
                mOffset
            )
            layoutParams.marginEnd =
                width - binding.endMarkerMerge.x.toInt() - binding.endMarkerMerge.width
        }
        binding.waveformMerge.invalidate()
        binding.tvNameViewMergeAudio.layoutParams = layoutParams
    }

    /**
     * Commits the dragged marker, then hides the waveform when the gap between markers is zero or
     * negative. Moving the start marker shifts the whole view so the start stays at minX.
     */
    override fun markerTouchEnd(marker: MarkerView?, pos: Float, changeByMarker: Boolean) {
        if (marker == binding.startMarkerMerge) {
            mStartPos = binding.startMarkerMerge.x
        } else {
            mEndPos = binding.endMarkerMerge.x - binding.endMarkerMerge.width
        }
        setSpaceCanPlay()
        if (binding.endMarkerMerge.x - binding.startMarkerMerge.x - binding.startMarkerMerge.width <= 0) {
            binding.waveformMerge.visibility = View.INVISIBLE
        } else binding.apply {
            waveformMerge.visibility = View.VISIBLE
            if (marker == startMarkerMerge) {
                this@MergeAudioView.x = minX - mStartPos
                endMarkerMerge.setMinX(binding.startMarkerMerge.x + binding.startMarkerMerge.width)
            } else startMarkerMerge.setMaxX(binding.endMarkerMerge.x - binding.endMarkerMerge.width)
        }
        // Reports shrinkage in pixels: previous width 800 and new width 700 send 100; widening
        // sends a negative value.
        markerTouchListener?.onTouchUp(
            previousWidthWaveform - (mEndPos - mStartPos),
            marker == binding.startMarkerMerge
        )
        previousWidthWaveform = mEndPos - mStartPos
    }

    override fun markerLeft(marker: MarkerView?, velocity: Int) {

    }

    override fun markerRight(marker: MarkerView?, velocity: Int) {

    }

    override fun markerEnter(marker: MarkerView?) {

    }

    override fun markerKeyUp() {

    }

    override fun markerFocus(marker: MarkerView?) {

    }

    /**
     * Acts as a toggle: when already playing it pauses and returns false. Position 0 means start
     * from the region start; true is returned only when playback began.
     */
    @Synchronized
    fun onPlay(position: Int = 0): Boolean {
        if (!isMediaPlayerPrepareSuccess) return false
        if (mIsPlaying) {
            handlePause()
            return false
        }
        try {
            setSpaceCanPlay()
            mIsPlaying = true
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

    fun setMarkerTouchListener(markerTouchListener: MarkerTouchListener) {
        this.markerTouchListener = markerTouchListener
    }

    /**
     * The enhancer is released only if changeVolume created it.
     */
    fun stopMediaPlayer() {
        isMediaPlayerStarted = false
        mediaPlayer.stop()
        if (enhancerLazy.isInitialized()) enhancer.release()
        mediaPlayer.release()
    }

    interface MarkerTouchListener {
        fun onTouchDown()
        /**
         * The first argument is the change in region width from markerTouchUp, not a position,
         * despite its name.
         */
        fun onTouchUp(startPos: Float, isStartMarker: Boolean)
    }

    fun waveformZoomIn(width: Int) {
        if (binding.waveformMerge.canZoomIn()) {
            updateStartPosAndEndPosWhenZoomIn(binding.waveformMerge.zoomLevel)
            binding.waveformMerge.zoomIn()
            updateViewAfterZoom(width)
        }
    }

    /**
     * Unlike zoom in, positions are rescaled after zoomOut, using the new level.
     */
    fun waveformZoomOut(width: Int) {
        if (binding.waveformMerge.canZoomOut()) {
            binding.waveformMerge.zoomOut()
            updateStartPosAndEndPosWhenZoomOut(binding.waveformMerge.zoomLevel)
            updateViewAfterZoom(width)
        }
    }

    fun setPlayerListener(playerListener: PlayerListener?) {
        this.playerListener = playerListener
    }

    interface PlayerListener {
        fun onCurrentPosition(position: Int)
        fun completed()
        fun pause()
    }

    private fun setWidthWaveForm(width: Int) {
        binding.waveformMerge.setWidth(width)
    }

    /**
     * Clamps to 0 through width minus both marker widths; with width 1000 and 40 px markers, 950
     * becomes 920 and -5 becomes 0.
     */
    private fun trap(pos: Float): Float {
        val max =
            width.toFloat() - binding.startMarkerMerge.width - binding.endMarkerMerge.width
        var retVal = pos

        if (retVal > max) {
            retVal = max
        } else if (retVal < 0f) {
            retVal = 0f
        }

        return retVal
    }

    val startMarker: MarkerView get() = binding.startMarkerMerge

    val endMarker: MarkerView get() = binding.endMarkerMerge

    val startPos: Float
        get() = mStartPos
    val endPos: Float
        get() = mEndPos

    val waveformViewMerge: WaveformViewMerge get() = binding.waveformMerge

    /**
     * Returns 0 before the first successful start and after stopMediaPlayer, rather than querying
     * the player.
     */
    val currentPositionMediaPlayer: Int
        get() = if (isMediaPlayerStarted) mediaPlayer.currentPosition else 0

    fun seekToPosition(position: Int) {
        mediaPlayer.seekTo(position)
    }

    fun getmPlayEndMsec(): Long {
        return mPlayEndMsec
    }

    fun getmPlayStartMsec(): Long {
        return mPlayStartMsec
    }

    fun ismIsPlaying(): Boolean {
        return mIsPlaying
    }

    /**
     * After a start-marker move sets x = minX - mStartPos, this equals -mStartPos.
     */
    val alphaPosition: Int
        get() = (x - minX).toInt()

    fun setColorWaveForm(color: Int) {
        binding.waveformMerge.getmBorderLinePaint().color = color
    }

    fun setMaxX(maxX: Float) {
        this.maxX = maxX
    }

    fun setZoomLevelWaveForm(zoomLevel: Int) {
        binding.waveformMerge.zoomLevel = zoomLevel
    }

    companion object {

        private fun updateEndMarkerX(view: MergeAudioView) {
            // Inverse of markerTouchEnd, which reads mEndPos as the end marker's x minus its
            // width.
            view.binding.endMarkerMerge.x = view.mEndPos + view.binding.endMarkerMerge.width
        }


        private fun updateStartMarkerX(view: MergeAudioView) {
            view.binding.startMarkerMerge.x = view.mStartPos
        }

        /**
         * Repeats the shift done in markerTouchEnd and realigns the name label between the
         * markers.
         */
        private fun updateViewPosition(view: MergeAudioView) {
            view.x = view.minX - view.mStartPos
            val layoutParams = view.binding.tvNameViewMergeAudio.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = view.binding.startMarkerMerge.x.toInt()
            layoutParams.marginEnd =
                view.width - view.binding.endMarkerMerge.x.toInt() - view.binding.endMarkerMerge.width
            view.binding.tvNameViewMergeAudio.layoutParams = layoutParams
        }

        private fun setupMarkerLimits(view: MergeAudioView) {
            // The end marker's max is its current x, so it cannot be dragged right of where it was
            // placed at load.
            view.binding.startMarkerMerge.setMaxX(view.binding.endMarkerMerge.x - view.binding.endMarkerMerge.width)
            view.binding.endMarkerMerge.setMaxX(view.binding.endMarkerMerge.x)
            view.binding.endMarkerMerge.setMinX(view.binding.startMarkerMerge.x + view.binding.startMarkerMerge.width)
        }
    }
}
