/*
 * Shows an audio file's waveform with two draggable markers, plays the file through a MediaPlayer,
 * and turns marker pixel positions into a millisecond play range. loadFromFile drives setup: after
 * layout it renders a waveform PNG with FFmpeg or reuses a cached one, drawWaveForm reads samples
 * from it, and finishOpeningSoundFile places the markers from the start and end ratios; meanwhile
 * a background thread prepares the player. Marker drags go through markerTouchStart,
 * markerTouchMove and markerTouchEnd, which update mStartPos and mEndPos. updateDisplay pushes
 * positions and the scroll offset to the waveform view and moves the marker views, and the
 * waveform's draw callback keeps calling it while the offset eases toward its goal or playback
 * runs. onPlay does nothing until preparation has succeeded, and onDestroy releases the player.
 */
package galrovan.split

import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.vellatec.ringtone.maker.databinding.ViewSplitAudioBinding
import app.vellatec.ringtone.maker.utils.Utils
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import java.io.IOException
import galrovan.soundfile.CheapSoundFile
import galrovan.trim.MarkerView
import galrovan.trim.TrimAudioViewListener
import galrovan.trim.WaveFormData

class SplitAudioView : ConstraintLayout, MarkerView.MarkerListener, WaveformViewSplit.WaveformListener,
    DefaultLifecycleObserver {
    var duration = 0L
    private var mLoadingStartTime = 0L
    private var mLoadingLastUpdateTime = 0L

    /**
     * Full waveform width in pixels at the current zoom, originWidth * (zoomLevel - 1), for
     * example 900 * (2 - 1) = 900; setSpaceCanPlay uses it as the end pixel when the start marker
     * lies past the end marker.
     */
    private var maxPosPlay = 0
    var mPlayStartMsec = 0L
    var mPlayEndMsec = 0L
    /**
     * Added to the player position when the playback cursor is mapped to pixels; onPlay resets it
     * to 0 each time it starts playback.
     */
    private var mPlayStartOffset = 0L

    var mStartPos = 0f
    var mEndPos = 0f
    private var mTouchStart // position of touch start
            = 0f
    private var mTouchInitialStartPos // start pos at touch start
            = 0f

    private var mTouchInitialEndPos // end pos at touch start
            = 0f

    /**
     * mOffset moves toward mOffsetGoal a step per updateDisplay call rather than jumping to it.
     */
    private var mOffset // offset of waveform view from start
            = 0

    private var mOffsetGoal // goal offset
            = 0

    /**
     * While true, setOffsetGoalNoUpdate ignores new goals and updateDisplay leaves mOffset where
     * it is.
     */
    private var mTouchDragging = false

    private val mPlayer: MediaPlayer by lazy { MediaPlayer() }
    var mIsPlaying = false

    private var mLastDisplayedStartPos = 0
    private var mLastDisplayedEndPos = 0

    private var mStartVisible = false
    private var mEndVisible = false

    private var mWidth = 0
    private var mMaxPos = 0f

    private var mSoundFile: CheapSoundFile? = null
    private var mFile: File? = null
    private var mRecordingFilename: String? = null
    private var mRecordingUri: Uri? = null

    private var mKeyDown = false

    var trimAudioViewListener: TrimAudioViewListener? = null
    var nameFile = ""
    var extensionFile = ""
    /**
     * Read by the delayed retry in drawWaveForm so that it skips touching the views after
     * onDestroy.
     */
    private var isDestroy = false

    /**
     * Written by the prepare thread in loadFromFile; onPlay returns at once while it is false.
     */
    private var isMediaPlayerPrepareSuccess = false

    /**
     * Length of the play range, for example 5000 - 2000 = 3000 ms.
     */
    fun getCurrentDuration() = mPlayEndMsec - mPlayStartMsec

    /**
     * Both are 0.5, so resetPositions puts both markers at mid-file: a 60000 ms file gives 30000
     * ms for each.
     */
    private var startRatio = 0.5f
    private var endRatio = 0.5f

    /**
     * Inflating with attachToParent true adds the layout as children of this view; the first
     * access, in loadGui, triggers it.
     */
    private val binding by lazy {
        ViewSplitAudioBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Reads samples from the PNG; if none come back it retries once after 3000 ms on the main
     * looper, and that second attempt is used even if it is still empty. The callback gets true
     * through finishOpeningSoundFile.
     */
    private fun drawWaveForm(
        newPath: String,
        duration: Long,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val cheapSoundLocalFile = Utils.getSamplesFromWaveformImage(newPath)
        if (cheapSoundLocalFile.isNotEmpty()) {
            val waveFormData = WaveFormData(duration, cheapSoundLocalFile)
            binding.waveformSplitAudio.setData(waveFormData)
            finishOpeningSoundFile(callback)
        } else {
            // The waveform image may not be readable yet; retry once later
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isDestroy) {
                    val cheapSoundLocalFile = Utils.getSamplesFromWaveformImage(newPath)
                    val waveFormData = WaveFormData(duration, cheapSoundLocalFile)
                    binding.waveformSplitAudio.setData(waveFormData)
                    finishOpeningSoundFile(callback)
                }
            }, 3000)
        }
    }

    /**
     * Runs after the data is set: recomputeHeights comes before maxPos is read, and resetPositions
     * runs before updateDisplay so the markers are drawn at the new positions with the scroll
     * offset back at 0.
     */
    private fun finishOpeningSoundFile(callback: ((Boolean) -> Unit)? = null) {
        binding.waveformSplitAudio.recomputeHeights(mDensity)
        mMaxPos = binding.waveformSplitAudio.maxPos()
        maxPosPlay = (binding.waveformSplitAudio.originWidth) * (binding.waveformSplitAudio.zoomLevel - 1)
        mLastDisplayedStartPos = -1
        mLastDisplayedEndPos = -1
        mTouchDragging = false
        mOffset = 0
        mOffsetGoal = 0
        resetPositions()
        updateDisplay()
        callback?.invoke(true)
    }

    /**
     * loadGui touches binding first, which inflates the layout before the two markers are
     * configured.
     */
    private fun init() {
        loadGui()
        setupMarker(binding.startMarkerSplitAudio)
        setupMarker(binding.endMarkerSplitAudio)
    }

    /**
     * Public field passed to recomputeHeights; it stays 0f unless a caller sets it before loading.
     */
    var mDensity = 0f
    private fun loadGui() {
        mRecordingFilename = null
        mRecordingUri = null
        mIsPlaying = false
        mSoundFile = null
        mKeyDown = false
        binding.waveformSplitAudio.setListener(this)
        mMaxPos = 0f
        mLastDisplayedStartPos = -1
        mLastDisplayedEndPos = -1
        mStartVisible = true
        mEndVisible = true
    }

    /**
     * Exceptions are printed and swallowed; because mPlayer is lazy, this call creates the player
     * if nothing else has used it.
     */
    private fun releaseMediaPlayer() {
        try {
            mPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts each ratio of duration to milliseconds and then to pixels, tells the listener
     * loading has finished, and puts the playback cursor at pixel 0.
     */
    private fun resetPositions() {
        mPlayStartMsec = (duration * startRatio).toLong()
        mPlayEndMsec = (duration * endRatio).toLong()
        mStartPos = binding.waveformSplitAudio.millisecsToPixels(mPlayStartMsec)
        mEndPos = binding.waveformSplitAudio.millisecsToPixels(mPlayEndMsec)
        trimAudioViewListener?.loadFileFinish()
        binding.waveformSplitAudio.setPlayback(0f)
    }

    private fun setOffsetGoal(offset: Int) {
        setOffsetGoalNoUpdate(offset)
        updateDisplay()
    }

    /**
     * Clamps the goal so the view centre does not pass mMaxPos or the offset drop below 0.
     * Example: mWidth 1000, mMaxPos 3000, offset 2800 gives 2800 + 500 > 3000, so the goal becomes
     * 2500. Any negative result, including when mMaxPos is under half the width, ends at 0.
     */
    private fun setOffsetGoalNoUpdate(offset: Int) {
        if (mTouchDragging) {
            return
        }
        mOffsetGoal = offset
        if ((mWidth / 2 + offset) > mMaxPos) {
            mOffsetGoal = mMaxPos.toInt() - mWidth / 2
        }
        if (mOffsetGoal < 0) {
            mOffsetGoal = 0
        }
    }

    private fun setupMarker(startMarker: MarkerView) {
        startMarker.setListener(this)
        startMarker.isFocusable = true
        startMarker.isFocusableInTouchMode = true
    }

    /**
     * Positions are copied to locals before posting, so each runnable applies the values current
     * at call time. The end marker is drawn shifted right by its own width.
     */
    private fun setPositionMarkerView() {
        val mStartPos = mStartPos
        binding.startMarkerSplitAudio.post {
            binding.startMarkerSplitAudio.x =
                mStartPos
        }

        val mEndPos = mEndPos
        binding.endMarkerSplitAudio.post {
            binding.endMarkerSplitAudio.x =
                mEndPos + binding.endMarkerSplitAudio.width
        }
    }

    /**
     * While playing, the cursor follows the player and the offset goal centres it. The offset then
     * eases: a gap over 10 moves by a tenth, using integer division, and a gap of 1 to 10 moves by
     * 1. Example: goal 500 and offset 0 step by 50, then by 45, and so on as waveformDraw calls
     * back.
     */
    @Synchronized
    private fun updateDisplay() {
        if (mIsPlaying) {
            val now = mPlayer.currentPosition + mPlayStartOffset
            val frames = binding.waveformSplitAudio.millisecsToPixels(now.toLong())
            binding.waveformSplitAudio.setPlayback(frames)
            setOffsetGoalNoUpdate(frames.toInt() - mWidth / 2)
        }
        if (!mTouchDragging) {
            var offsetDelta: Int = mOffsetGoal - mOffset
            if (offsetDelta > 10) offsetDelta = offsetDelta / 10
            else if (offsetDelta > 0) offsetDelta = 1
            else if (offsetDelta < -10) offsetDelta = offsetDelta / 10
            else if (offsetDelta < 0) offsetDelta = -1
            else offsetDelta = 0
            mOffset += offsetDelta
        }
        binding.waveformSplitAudio.setParameters(
            mStartPos.toInt(),
            mEndPos.toInt(),
            mOffset
        )
        binding.waveformSplitAudio.invalidate()
        setPositionMarkerView()
    }

    private fun setOffsetGoalEnd() {
        setOffsetGoal(mEndPos.toInt() - mWidth / 2)
    }

    private fun setOffsetGoalStart() {
        setOffsetGoal(mStartPos.toInt() - mWidth / 2)
    }

    /**
     * Clamps a pixel position to between 0 and the full waveform width minus 1, for example 0..899
     * when originWidth is 900 at zoomLevel 2.
     */
    private fun trap(pos: Float): Float {
        val maxPos = (binding.waveformSplitAudio.originWidth.toFloat() * (binding.waveformSplitAudio.zoomLevel - 1) - 1)
        if (pos < 0)
            return 0f
        if (pos > maxPos)
            return maxPos.toFloat()
        return pos
    }

    /**
     * Seeks to the end of the range, pauses if playing, and then onPlay starts playback, so a
     * prepared player ends up playing from there either way.
     */
    fun gotoEnd() {
        binding.waveformSplitAudio.setPlayback(mEndPos)
        mPlayer.seekTo(mPlayEndMsec.toInt())
        if (mIsPlaying) {
            handlePause()
        }
        onPlay()
        updateDisplay()
    }

    /**
     * Seeks to 0 ms, the file start rather than mPlayStartMsec, and then restarts playback the
     * same way gotoEnd does.
     */
    fun gotoStart() {
        binding.waveformSplitAudio.setPlayback(0f)
        mPlayer.seekTo(0)
        if (mIsPlaying) {
            handlePause()
        }
        onPlay()
    }

    /**
     * The listener is told of a pause even if the player was not playing, and mIsPlaying ends
     * false even when an exception is thrown.
     */
    @Synchronized
    fun handlePause() {
        try {
            if (mPlayer.isPlaying) {
                mPlayer.pause()
            }
            trimAudioViewListener?.mediaPlayPause()
            mIsPlaying = false
        } catch (e: Exception) {
            e.printStackTrace()
            mIsPlaying = false
        }
    }

    /**
     * The layout work is posted so marker widths are measured before setWidthWaveForm uses them,
     * while nameFile, extensionFile and the prepare thread are set up at once.
     */
    fun loadFromFile(path: String, duration: Long, callback: ((Boolean) -> Unit)? = null) {
        mFile = File(path)
        binding.startMarkerSplitAudio.post {
            setWidthWaveForm()

            // The cache name combines the file name with the hash of its absolute path, so loading
            // the same path again reuses the image and skips FFmpeg.
            val paths = "${context.cacheDir.path}/${
                mFile!!.nameWithoutExtension + "_" + mFile!!.absolutePath.hashCode() + ".png"
            }"

            if (!File(paths).exists()) {
                // Renders the waveform with showwavespic, overwriting any file because of -y. The
                // height is measuredHeight / 7 * 2, for example 350 / 7 * 2 = 100. On failure
                // callback(false) is posted to the main thread.
                FFmpeg.executeAsync(
                    arrayOf(
                        "-y",
                        "-i",
                        path,
                        "-filter_complex",
                        "showwavespic=s=${binding.waveformSplitAudio.originWidth / WaveformViewSplit.spaceColum * 5 }x${binding.waveformSplitAudio.measuredHeight / 7 * 2}:colors=red",
                        paths
                    )
                ) { _, returnCode ->
                    if (returnCode == Config.RETURN_CODE_SUCCESS) {
                        try {
                            drawWaveForm(paths, duration, callback)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.root.post { callback?.invoke(false) }
                    }
                }
            } else {
                drawWaveForm(paths, duration, callback)
            }
        }
        nameFile = mFile!!.nameWithoutExtension
        extensionFile = mFile!!.extension
        mLoadingStartTime = System.currentTimeMillis()
        mLoadingLastUpdateTime = System.currentTimeMillis()
        // The player is reset and prepared off the main thread; a failure clears the success flag
        // and posts canNotOpenFile to the main thread.
        object : Thread() {
            override fun run() {
                try {
                    mPlayer.reset()
                    mPlayer.setDataSource(mFile?.path)
                    mPlayer.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    mPlayer.prepare()
                    isMediaPlayerPrepareSuccess = true
                } catch (e: Exception) {
                    isMediaPlayerPrepareSuccess = false
                    binding.root.post {
                        trimAudioViewListener?.canNotOpenFile()
                    }
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Fakes a drag by 100 ms worth of pixels. Because markerTouchMove shifts both markers, both
     * move: if 100 ms is 5 px, pos 200 with isMinus moves to 195, a delta of -5.
     */
    fun moveMarkerView(
        pos: Float,
        isMinus: Boolean,
        isStartMarker: Boolean
    ) {
        val movePixel = binding.waveformSplitAudio.millisecsToPixels(100)
        val marker =
            if (isStartMarker) binding.startMarkerSplitAudio else binding.endMarkerSplitAudio
        markerTouchStart(marker, pos)
        markerTouchMove(
            marker,
            if (isMinus) pos - movePixel else pos + movePixel
        )
        markerTouchEnd(marker, pos, true)
    }

    /**
     * The player is released before isDestroy is set.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        releaseMediaPlayer()
        isDestroy = true
        super.onDestroy(owner)
    }

    /**
     * Toggles play and pause. When starting, it recomputes the play range from the start marker
     * and sets a completion listener that rewinds to 0 and pauses. Playback resumes from the
     * player's current position, since the range is not seeked to here.
     */
    @Synchronized
    fun onPlay() {
        if (!isMediaPlayerPrepareSuccess) return
        if (mIsPlaying) {
            handlePause()
            return
        }
        try {
            setSpaceCanPlay(mStartPos)
            mPlayStartOffset = 0
            mPlayer.setOnCompletionListener {
                mPlayer.seekTo(0)
                isSeeked = false
                handlePause()
            }
            mIsPlaying = true
            mPlayer.seekTo(mPlayer.currentPosition)
            mPlayer.start()
            trimAudioViewListener?.mediaPlayPlay()
            updateDisplay()
        } catch (e: Exception) {
            mIsPlaying = false
            e.printStackTrace()
        }
    }

    override fun waveformTouchStart(x: Float) {
        trimAudioViewListener?.viewTouchStart()
    }

    override fun waveformTouchMove(x: Float) {
        trimAudioViewListener?.waveFormTouchMove()
    }

    /**
     * Turns the tap x into milliseconds and seeks there; if stopped, playback starts, otherwise it
     * goes on from the new spot.
     */
    override fun singletap(x: Float) {
        val seekMsec = binding.waveformSplitAudio.pixelsToMillisecs(x)
        mPlayer.seekTo(seekMsec.toInt())
        if (!mIsPlaying) {
            onPlay()
        }
    }

    /**
     * Records the touch origin and both positions so each move applies its delta to these values
     * rather than adding up.
     */
    override fun markerTouchStart(marker: MarkerView?, pos: Float) {
        trimAudioViewListener?.viewTouchStart()
        mTouchDragging = true
        mTouchStart = pos
        mTouchInitialStartPos = mStartPos
        mTouchInitialEndPos = mEndPos
    }

    /**
     * Both markers shift by the same delta whichever one is dragged, each clamped on its own, for
     * example start 100 and end 300 with delta +50 give 150 and 350; at an edge the gap between
     * them can shrink.
     */
    override fun markerTouchMove(marker: MarkerView?, pos: Float) {
        val delta = pos - mTouchStart
        mStartPos = trap((mTouchInitialStartPos + delta))
        mEndPos = trap((mTouchInitialEndPos + delta))

        updateDisplay()
    }

    /**
     * Dragging is cleared first so the following offset goal is not ignored. The view then scrolls
     * to centre the start marker, or the end marker for any other marker including null.
     */
    override fun markerTouchEnd(marker: MarkerView?, pos: Float, changeByMarker: Boolean) {
        mTouchDragging = false
        setSpaceCanPlay(mStartPos)
        if (marker == binding.startMarkerSplitAudio) {
            setOffsetGoalStart()
        } else {
            setOffsetGoalEnd()
        }
        trimAudioViewListener?.markerViewTouchEnd(changeByMarker)
    }

    /**
     * Stores the measured width, then keeps redrawing while the offset has not reached its goal or
     * playback runs.
     */
    override fun waveformDraw() {
        mWidth = binding.waveformSplitAudio.measuredWidth
        if (mOffsetGoal != mOffset && !mKeyDown) {
            updateDisplay()
        } else if (mIsPlaying) {
            updateDisplay()
        }
    }

    fun canZoomIn(): Boolean {
        return binding.waveformSplitAudio.canZoomIn()
    }

    fun canZoomOut(): Boolean {
        return binding.waveformSplitAudio.canZoomOut()
    }

    /**
     * Positions, max position and offset are read back from the waveform view after zooming, and
     * the goal is set equal to the offset so no easing jump follows.
     */
    fun waveformZoomIn() {
        binding.waveformSplitAudio.zoomIn()
        mStartPos = binding.waveformSplitAudio.start
        mEndPos = binding.waveformSplitAudio.end
        mMaxPos = binding.waveformSplitAudio.maxPos()
        maxPosPlay = (binding.waveformSplitAudio.originWidth ) * (binding.waveformSplitAudio.zoomLevel - 1)
        mOffset = binding.waveformSplitAudio.offset
        mOffsetGoal = mOffset
        updateWaveFormAfterZoom()
        updateDisplay()
    }

    fun waveformZoomOut() {
        binding.waveformSplitAudio.zoomOut()
        mStartPos = binding.waveformSplitAudio.start
        mEndPos = binding.waveformSplitAudio.end
        mMaxPos = binding.waveformSplitAudio.maxPos()
        maxPosPlay = (binding.waveformSplitAudio.originWidth ) * (binding.waveformSplitAudio.zoomLevel - 1)
        mOffset = binding.waveformSplitAudio.offset
        mOffsetGoal = mOffset
        updateWaveFormAfterZoom()
        updateDisplay()
    }

    /**
     * Uses the same originWidth * (zoomLevel - 1) width as maxPosPlay and trap.
     */
    private fun updateWaveFormAfterZoom() {
        val layoutParamsWaveFormView = binding.waveformSplitAudio.layoutParams
        layoutParamsWaveFormView.width =
            (binding.waveformSplitAudio.originWidth) * (binding.waveformSplitAudio.zoomLevel - 1)
        binding.waveformSplitAudio.layoutParams = layoutParamsWaveFormView
    }

    /**
     * Base width is the screen width minus both marker widths, so the markers must already be
     * measured.
     */
    private fun setWidthWaveForm() {
        binding.waveformSplitAudio.setOriginWidth(
            (Resources.getSystem().displayMetrics.widthPixels - binding.startMarkerSplitAudio.width - binding.endMarkerSplitAudio.width)
        )

        val layoutParamsWaveFormView = binding.waveformSplitAudio.layoutParams
        layoutParamsWaveFormView.width = binding.waveformSplitAudio.originWidth
        binding.waveformSplitAudio.layoutParams = layoutParamsWaveFormView
    }

    override fun markerFocus(marker: MarkerView?) {}

    override fun markerLeft(marker: MarkerView?, velocity: Int) {}

    override fun markerRight(marker: MarkerView?, velocity: Int) {}

    override fun markerEnter(marker: MarkerView?) {}

    override fun markerKeyUp() {}

    override fun markerDraw() {}

    private var isSeeked = false

    /**
     * The range starts at the start marker. It ends at the end marker, or at the full width when
     * the start lies past the end: start 600 px with end 400 px at width 900 gives 600..900 px in
     * milliseconds.
     */
    private fun setSpaceCanPlay(startPosition: Float) {
        mPlayStartMsec =
            binding.waveformSplitAudio.pixelsToMillisecs(startPosition)
        mPlayEndMsec = if (startPosition > mEndPos) {
            binding.waveformSplitAudio.pixelsToMillisecs((maxPosPlay).toFloat())
        } else {
            binding.waveformSplitAudio.pixelsToMillisecs(mEndPos)
        }
    }
}
