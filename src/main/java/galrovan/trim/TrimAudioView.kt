/*
 * Lets the user pick a range of an audio file over a waveform with two draggable markers, and
 * plays the file either inside that range or with the range skipped. loadFromFile builds or reuses
 * a waveform image through FFmpeg and prepares the MediaPlayer. When the image is ready,
 * finishOpeningSoundFile places the markers from the start and end ratios. Marker and waveform
 * callbacks change the pixel positions mStartPos and mEndPos, and markerTouchEnd turns them into
 * mPlayStartMsec and mPlayEndMsec. While playing, updateDisplay is driven by waveformDraw: it
 * moves the playhead, eases the scroll offset, applies fades and performs the skip or the stop at
 * the range end.
 */
package galrovan.trim

import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.vellatec.ringtone.maker.databinding.ViewTrimAudioBinding
import app.vellatec.ringtone.maker.utils.Utils
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlin.math.log10
import kotlin.math.roundToInt
import galrovan.soundfile.CheapSoundFile

/**
 * Positions are kept in two units: pixels on the waveform (mStartPos, mEndPos, mOffset) and
 * milliseconds in the player (mPlayStartMsec, mPlayEndMsec), converted by the waveform view's
 * conversion methods. The pixel span of the waveform is originWidth times (zoomLevel - 1).
 */
class TrimAudioView : ConstraintLayout,MarkerView.MarkerListener,WaveformView.WaveformListener,DefaultLifecycleObserver {
    private var mRecordingFilename: String? = null
    private var mRecordingUri: Uri? = null
    var mIsPlaying = false
    private var mSoundFile: CheapSoundFile? = null
    private var mKeyDown = false
    var mStartPos = 0f
    var mEndPos = 0f
    private var mMaxPos = 0f
    /**
     * Pixel width of the waveform at the current zoom, recomputed after every zoom and load;
     * setSpaceCanPlay uses it as the end when the start lies past the end marker.
     */
    private var maxPosPlay = 0
    private var mLastDisplayedStartPos = 0
    private var mLastDisplayedEndPos = 0
    /**
     * mOffset is the scroll offset passed to the waveform, and mOffsetGoal is the target that
     * updateDisplay moves it toward a step at a time.
     */
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mWidth = 0
    private var mTouchDragging = false
    private var mTouchStart = 0f
    var mDensity = 0f
    private var mTouchInitialStartPos = 0f
    private var mTouchInitialEndPos = 0f
    private var mStartVisible = false
    private var mEndVisible = false
    private var mLoadingKeepGoing = false
    private var mLoadingStartTime: Long = 0
    private var mLoadingLastUpdateTime: Long = 0
    private var mFile:File? = null
    private val mPlayer:MediaPlayer by lazy { MediaPlayer() }
    var duration = 0L

    /**
     * Inflating with attachToRoot true adds the layout to this view, and the lazy delegate means
     * the first access to binding, made in init, performs the inflate.
     */
    private val binding:ViewTrimAudioBinding by lazy { ViewTrimAudioBinding.inflate(LayoutInflater.from(context),this,true) }
    private val mHandler:Handler by lazy { Handler(Looper.getMainLooper()) }
    var mPlayStartMsec = 0L
    /**
     * Added to the player position in updateDisplay and subtracted when seeking; onPlay resets it
     * to 0 before each start.
     */
    private var mPlayStartOffset = 0L
    var mPlayEndMsec = 0L
    /**
     * Fractions of duration where the markers are placed when a file finishes loading; for example
     * 0.2 and 0.8 of 10000 ms give 2000 and 8000 ms.
     */
    private var startRatio = 0.2f
    private var endRatio = 0.8f
    var isEnded = false
    /**
     * Used in trim-middle mode so that reaching the removed range triggers only one seek to its
     * end; it is cleared whenever the range or the position changes.
     */
    private var isSeeked = false
    private var isDestroy = false
    private var isStartFadeOut = false
    private var isMediaPlayerPrepareSuccess = false
    var currentVolume = 1.0F
    /**
     * Kept as a separate Lazy so onDestroy can check isInitialized and release the enhancer only
     * if one was created.
     */
    private val enhancerLazy = lazy { LoudnessEnhancer(mPlayer.audioSessionId) }
    private val enhancer:LoudnessEnhancer by enhancerLazy
    private var fadeTimer: Timer? = null
    var currentSpeed = 1.0F
    var currentFadeIn = 0.0F
    var currentFadeOut = 0.0F
    private var volumeFade = 0.0f
    var nameFile = ""
    var extensionFile = ""

    /**
     * Reads samples from the waveform image and hands them to the waveform view. If none can be
     * read, it retries once after 3 seconds on the main looper and skips the retry when the view
     * was destroyed in the meantime.
     */
    private fun drawWaveForm(newPath:String,duration:Long,callback: ((Boolean) -> Unit)? = null) {
        val samples = Utils.getSamplesFromWaveformImage(newPath)
        if (samples.isEmpty()){
            // the waveform image may not be readable yet, try again later
            Handler(Looper.getMainLooper()).postDelayed({
                if (isDestroy) return@postDelayed
                val newSamples = Utils.getSamplesFromWaveformImage(newPath)
                val waveFormData = WaveFormData(duration, newSamples)
                binding.waveformTrimAudio.setData(waveFormData)
                finishOpeningSoundFile(callback)
            },3000)
        }else{
            val waveFormData = WaveFormData(duration, samples)
            binding.waveformTrimAudio.setData(waveFormData)
            finishOpeningSoundFile(callback)
        }
    }

    /**
     * Only takes effect at the next resetPositions, which runs when a file finishes loading, so
     * call it before loadFromFile.
     */
    fun setRatioStart(startRatio:Float,endRatio:Float){
        this.startRatio = startRatio
        this.endRatio = endRatio
    }

    constructor(context: Context) :super(context){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }


    /**
     * The waveform fills the screen width minus the two marker widths, so it must run after the
     * markers are measured; loadFromFile calls it inside a post for that reason.
     */
    fun setWidthWaveForm(){
        binding.waveformTrimAudio.originWidth = Resources.getSystem().displayMetrics.widthPixels - binding.startMarkerTrimAudio.width -  binding.endMarkerTrimAudio.width
        val params = binding.waveformTrimAudio.layoutParams
        params.width = binding.waveformTrimAudio.originWidth
        binding.waveformTrimAudio.layoutParams = params
    }


    var trimAudioViewListener: TrimAudioViewListener? = null

    private fun init(){
        loadGui()
        setupMarker(binding.startMarkerTrimAudio)
        setupMarker(binding.endMarkerTrimAudio)
    }


    fun canZoomIn():Boolean{
        return binding.waveformTrimAudio.canZoomIn()
    }

    fun canZoomOut():Boolean{
        return binding.waveformTrimAudio.canZoomOut()
    }

    /**
     * Compares against the same limit that trap clamps to: with originWidth 1000 and zoomLevel 2
     * it is true when mEndPos is 999.
     */
    fun isMaxMarkerEnd():Boolean = mEndPos == binding.waveformTrimAudio.originWidth.toFloat() * (binding.waveformTrimAudio.zoomLevel - 1)  - 1
    fun isMinMarkerStart():Boolean = mStartPos == 0f
    fun isMarkerStartEqualMarkerEnd():Boolean = mStartPos == mEndPos
    fun isTrimAudioMode():Boolean = binding.waveformTrimAudio.isTrimMiddle.not()
    fun isTrimMiddleMode():Boolean = binding.waveformTrimAudio.isTrimMiddle

    val markerView:MarkerView get() = binding.startMarkerTrimAudio

    val zoomLevel:Int get() = binding.waveformTrimAudio.zoomLevel

    /**
     * After the waveform view zooms, the marker positions, limits and offset are copied back from
     * it so that the state here matches the new scale; the view is then resized to the new pixel
     * span.
     */
    fun waveformZoomIn() {
        binding.waveformTrimAudio.zoomIn()
        mStartPos = binding.waveformTrimAudio.start
        mEndPos = binding.waveformTrimAudio.end
        mMaxPos = binding.waveformTrimAudio.maxPos()

        maxPosPlay = binding.waveformTrimAudio.originWidth  * (binding.waveformTrimAudio.zoomLevel - 1)
        mOffset = binding.waveformTrimAudio.offset
        mOffsetGoal = mOffset
        updateWaveFormAfterZoom()
        updateDisplay()
    }


    private fun updateWaveFormAfterZoom(){
        val layoutParam = binding.waveformTrimAudio.layoutParams
        // At zoomLevel 3 and originWidth 1000 the view becomes 2000 pixels wide.
        layoutParam.width = binding.waveformTrimAudio.originWidth * (binding.waveformTrimAudio.zoomLevel - 1)
        binding.waveformTrimAudio.layoutParams = layoutParam
    }

    fun waveformZoomOut() {
        binding.waveformTrimAudio.zoomOut()
        mStartPos = binding.waveformTrimAudio.start
        mEndPos = binding.waveformTrimAudio.end
        mMaxPos = binding.waveformTrimAudio.maxPos()
        maxPosPlay = binding.waveformTrimAudio.originWidth  * (binding.waveformTrimAudio.zoomLevel - 1)
        mOffset = binding.waveformTrimAudio.offset
        mOffsetGoal = mOffset
        updateWaveFormAfterZoom()
        updateDisplay()
    }

    private fun loadGui(){
        mRecordingFilename = null
        mRecordingUri = null
        mIsPlaying = false
        mSoundFile = null
        mKeyDown = false
        binding.waveformTrimAudio.setListener(this)

        mMaxPos = 0f
        mLastDisplayedStartPos = -1
        mLastDisplayedEndPos = -1
        mStartVisible = true
        mEndVisible = true
    }

    /**
     * Two separate paths start here. The waveform image is produced later, inside a post after
     * layout. The MediaPlayer, however, is reset and prepared synchronously in this same call.
     * callback gets true only after the waveform is drawn and the markers are placed, and false if
     * FFmpeg fails.
     */
    fun loadFromFile(path: String, duration: Long, callback: ((Boolean) -> Unit)? = null) {
        mFile = File(path)
        binding.startMarkerTrimAudio.post{
            setWidthWaveForm()
            val fileCache = context.cacheDir
            // The cached image is keyed by the file's base name and full path, and an existing one
            // is reused.
            val newPath = File(fileCache,mFile!!.nameWithoutExtension+"_"+mFile!!.absolutePath.hashCode()+".png").absolutePath
            val waveFormFile = File(newPath)
            if (waveFormFile.exists()){
                drawWaveForm(newPath,duration,callback)
            }
            else {
                // arguments are passed one by one so that quotes in file names cannot break the command
                FFmpeg.executeAsync(arrayOf("-y", "-i", path, "-filter_complex", "showwavespic=s=" + (binding.waveformTrimAudio.originWidth / WaveformView.spaceColum * 5).toString() + "x" + (binding.waveformTrimAudio.measuredHeight / 7 * 2).toString() + ":colors=red", newPath)
                ) { executionId, returnCode ->
                    if(returnCode == Config.RETURN_CODE_SUCCESS){
                        // The waveform is drawn only when FFmpeg returns 0; otherwise callback
                        // receives false.
                        try {
                            drawWaveForm(newPath,duration,callback)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                        callback?.invoke(false)
                    }
                }
            }
        }

        // These are set right away, before the posted waveform work runs.
        nameFile = mFile!!.nameWithoutExtension
        extensionFile = mFile!!.extension
        mLoadingStartTime = System.currentTimeMillis()
        mLoadingLastUpdateTime = System.currentTimeMillis()
        try {
            mPlayer.reset()
            mPlayer.setDataSource(mFile!!.absolutePath)
            mPlayer.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            // prepare blocks until the file is ready; onPlay does nothing while
            // isMediaPlayerPrepareSuccess is false.
            mPlayer.prepare()
            isMediaPlayerPrepareSuccess = true

        } catch (e: Exception) {
            isMediaPlayerPrepareSuccess = false
            Toast.makeText(context,"try again",Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Resets offsets and the cached display positions to their initial values, places the markers
     * from the ratios, redraws, and only then reports success to the caller.
     */
    private fun finishOpeningSoundFile(callback: ((Boolean) -> Unit)? = null) {
        binding.waveformTrimAudio.recomputeHeights(mDensity)
        mMaxPos = binding.waveformTrimAudio.maxPos()
        maxPosPlay = binding.waveformTrimAudio.originWidth  * (binding.waveformTrimAudio.zoomLevel - 1)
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
     * Reads the duration property, not the value passed to loadFromFile; with duration 30000 and
     * the default ratios the range becomes 6000 to 24000 ms, and the playhead is put on the start
     * marker.
     */
    private fun resetPositions() {
        mPlayStartMsec = (duration * startRatio).toLong()
        mPlayEndMsec = (duration * endRatio).toLong()
        mStartPos = binding.waveformTrimAudio.millisecsToPixels(mPlayStartMsec)
        binding.waveformTrimAudio.setPlayback(mStartPos)
        mEndPos = binding.waveformTrimAudio.millisecsToPixels(mPlayEndMsec)
        trimAudioViewListener?.loadFileFinish()
    }

    fun gotoEnd() {
        binding.waveformTrimAudio.setPlayback(mEndPos)
        mPlayer.seekTo(mPlayEndMsec.toInt())
        updateDisplay()
    }

    /**
     * Trim-middle mode starts from the beginning of the file with the skip re-armed; the other
     * mode starts from the start marker. Both then call onPlay, which pauses instead if playback
     * is already running.
     */
    fun gotoStart() {
        if(binding.waveformTrimAudio.isTrimMiddle){
            binding.waveformTrimAudio.setPlayback(0f)
            mPlayer.seekTo(0)
            isSeeked = false
            onPlay()
        }else{
            mPlayer.seekTo(mPlayStartMsec.toInt())
            binding.waveformTrimAudio.setPlayback(mStartPos)
            onPlay()
        }
    }

    private fun setupMarker(markerStartTime: MarkerView) {
        markerStartTime.setListener(this)
        markerStartTime.isFocusable = true
        markerStartTime.isFocusableInTouchMode = true
    }

    /**
     * In trim-middle mode the markers are shifted inward by a marker width; the end marker always
     * gets its own width added. The x updates are posted so they run after any pending layout.
     */
    private fun setPositionMarkerView() {

        val startPosMarker = if(binding.waveformTrimAudio.isTrimMiddle)  (mStartPos + binding.startMarkerTrimAudio.width) else mStartPos
        binding.startMarkerTrimAudio.post { binding.startMarkerTrimAudio.x = startPosMarker }

        val endPosMarker = if(binding.waveformTrimAudio.isTrimMiddle) (mEndPos - binding.startMarkerTrimAudio.width) else mEndPos
        binding.endMarkerTrimAudio.post { binding.endMarkerTrimAudio.x = endPosMarker + binding.endMarkerTrimAudio.width }
    }


    /**
     * Converts the start pixel and the end marker into the millisecond range used for playback and
     * fades, and re-arms the trim-middle skip.
     */
    private fun setSpaceCanPlay(start: Float){
        mPlayStartMsec = binding.waveformTrimAudio.pixelsToMillisecs(start)
        mPlayEndMsec = if(start > mEndPos){
            binding.waveformTrimAudio.pixelsToMillisecs(maxPosPlay.toFloat())
        }else{
            binding.waveformTrimAudio.pixelsToMillisecs(mEndPos)
        }
        isSeeked = false
    }

    fun releaseMediaPlayer(){
       try {
           mPlayer.release()
       }catch (e: java.lang.Exception){
           e.printStackTrace()
       }

    }

    /**
     * Only applied while playing; otherwise onPlay applies currentSpeed when playback starts.
     */
    fun changeSpeed(speed:Float){
        if (mIsPlaying) {
            mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(speed)
        }
    }

    /**
     * Simulates a drag of the chosen marker by the pixel width of 100 ms through the same start,
     * move and end handlers a touch uses, so clamping and range updates are the same as for a
     * touch.
     */
    fun moveMarkerView(pos:Float,isMinus:Boolean,isStartMarker:Boolean){
        val updatePixels = binding.waveformTrimAudio.millisecsToPixels(100)
        val maxMarkerView = if (isStartMarker) binding.startMarkerTrimAudio else binding.endMarkerTrimAudio
        markerTouchStart(maxMarkerView, pos)
        markerTouchMove(maxMarkerView, if (isMinus) (pos - updatePixels) else (pos + updatePixels))
        markerTouchEnd(maxMarkerView, pos,false)
    }

    /**
     * Called when the playhead lies inside the new removed range: it seeks past the range, and
     * starts playback if it was stopped.
     */
    private fun updateViewTrimMiddleWhenDoneMoveMarker() {
        if (mIsPlaying) {
            mPlayer.seekTo(mPlayEndMsec.toInt())
        }else{
            mPlayer.seekTo(mPlayEndMsec.toInt())
            onPlay()
        }
    }

    /**
     * Called when the playhead ends up outside the new range: while playing it seeks to the start
     * marker, and otherwise it moves the playhead there.
     */
    private fun updateViewWhenDoneMoveMarker(){
        if (mIsPlaying){
            val seekMsec = binding.waveformTrimAudio.pixelsToMillisecs(mStartPos)
            mPlayer.seekTo((seekMsec - mPlayStartOffset).toInt())
        }else{
            binding.waveformTrimAudio.setPlayback(mStartPos)
            updateDisplay()
        }
    }

    override fun markerDraw() {}

    /**
     * Records the touch origin and both marker positions, because markerTouchMove computes from
     * these and not from the previous move.
     */
    override fun markerTouchStart(marker: MarkerView?, pos: Float) {
        trimAudioViewListener?.viewTouchStart()
        mTouchDragging = true
        mTouchStart = pos
        mTouchInitialStartPos = mStartPos
        mTouchInitialEndPos = mEndPos
    }

    /**
     * Dragging the start marker shifts the whole range by delta. Dragging the end marker moves
     * only the end, kept no lower than the start. Both ends are clamped by trap, so near an edge a
     * shifted range can shrink.
     */
    override fun markerTouchMove(marker: MarkerView?, pos: Float) {
        val delta = pos - mTouchStart
        if (marker == binding.startMarkerTrimAudio) {
            mStartPos = trap(mTouchInitialStartPos + delta)
            mEndPos = trap(mTouchInitialEndPos + delta)
        } else {
            mEndPos = trap(mTouchInitialEndPos + delta)
            if (mEndPos < mStartPos) mEndPos = mStartPos
        }

        updateDisplay()
    }

    /**
     * Clearing mTouchDragging first lets setOffsetGoalNoUpdate accept a new goal again, which
     * scrolls toward the marker that was moved.
     */
    override fun markerTouchEnd(marker: MarkerView?, pos: Float, changeByMaker: Boolean) {
        mTouchDragging = false
        setSpaceCanPlay(mStartPos)
        if (marker == binding.startMarkerTrimAudio) {
            setOffsetGoalStart()
        } else {
            setOffsetGoalEnd()
        }
        if(binding.waveformTrimAudio.isTrimMiddle){
            // In trim-middle mode playback is corrected only if the playhead now falls inside the
            // removed range; in trim mode only if it falls outside the kept range.
            if(mStartPos < binding.waveformTrimAudio.getmPlaybackPos() && mEndPos > binding.waveformTrimAudio.getmPlaybackPos()){
                updateViewTrimMiddleWhenDoneMoveMarker()
            }
        }else{
            if(mStartPos > binding.waveformTrimAudio.getmPlaybackPos() || mEndPos < binding.waveformTrimAudio.getmPlaybackPos()){
                updateViewWhenDoneMoveMarker()
            }
        }
        trimAudioViewListener?.markerViewTouchEnd(changeByMaker)
    }

    override fun markerFocus(marker: MarkerView?) {}

    override fun markerLeft(marker: MarkerView?, velocity: Int) {}

    override fun markerRight(marker: MarkerView?, velocity: Int) {}

    override fun markerEnter(marker: MarkerView?) {}

    override fun markerKeyUp() {}

    override fun waveformTouchStart(x: Float) {
        trimAudioViewListener?.viewTouchStart()
    }

    override fun waveformTouchMove(x: Float) {
        trimAudioViewListener?.waveFormTouchMove()
    }

    /**
     * Clamps a pixel position to 0 through the span minus one; with originWidth 1000 and zoomLevel
     * 3, 2500 becomes 1999 and -4 becomes 0.
     */
    private fun trap(pos: Float): Float {
        val limit = (binding.waveformTrimAudio.originWidth  * (binding.waveformTrimAudio.zoomLevel - 1)).toFloat() - 1
        if (pos < 0) return 0f
        return if (pos > limit) limit else pos
    }

    /**
     * Aims to center the start marker on screen; mWidth comes from waveformDraw.
     */
    private fun setOffsetGoalStart() {
        setOffsetGoal(mStartPos.toInt() - mWidth / 2)
    }


    private fun setOffsetGoal(offset: Int) {
        setOffsetGoalNoUpdate(offset)
        updateDisplay()
    }

    private fun setOffsetGoalEnd() {
        setOffsetGoal(mEndPos.toInt() - mWidth / 2)
    }

     /**
      * Synchronized because it is called both from playback control and from the waveform's draw
      * callback. Exceptions are caught so that a failed player query skips a frame instead of
      * throwing into the draw.
      */
     @Synchronized
     fun updateDisplay() {
         try {
            if (mIsPlaying) {
                // mPlayStartOffset is added back so that now is a position within the file.
                val now = mPlayer.currentPosition + mPlayStartOffset
                val frames = binding.waveformTrimAudio.millisecsToPixels(now)
                binding.waveformTrimAudio.setPlayback(frames)
                setOffsetGoalNoUpdate(frames.toInt() - mWidth / 2)
                if(binding.waveformTrimAudio.isTrimMiddle){
                    // jump over the part between the markers once playback reaches it
                    if(now >= mPlayStartMsec){
                        if(!isSeeked){
                            isSeeked = true
                            mPlayer.seekTo(mPlayEndMsec.toInt())
                        }
                    }
                    handleFadeMiddle(now)
                }
                else {
                    handleFadeNotMiddle(now)
                    // In trim mode, reaching the end marker pauses playback and sets isEnded, and
                    // isSeeked is cleared for the next run.
                    if (now >= mPlayEndMsec) {
                        isSeeked = false
                        isEnded = true
                        handlePause()
                    }else{
                        isEnded = false
                    }
                }
            }
            var offsetDelta: Int
            if (!mTouchDragging) {
                var offsetDelta2 = mOffsetGoal - mOffset
                // The scroll eases toward the goal by a tenth of the gap, with at least one pixel
                // per call: a gap of 55 moves 5, a gap of 7 moves 1, a gap of -25 moves -2.
                offsetDelta = if (offsetDelta2 > 10) offsetDelta2 / 10 else if (offsetDelta2 > 0) 1 else if (offsetDelta2 < -10) offsetDelta2 / 10 else if (offsetDelta2 < 0) -1 else 0
                mOffset += offsetDelta
            }
            binding.waveformTrimAudio.setParameters(mStartPos.toInt(), mEndPos.toInt(), mOffset)
            binding.waveformTrimAudio.invalidate()
            setPositionMarkerView()
        }catch (e:java.lang.Exception){
             e.printStackTrace()
         }
    }

    /**
     * Fade-in is checked before fade-out, so where both ranges overlap the fade-in volume wins;
     * negative volumes are not applied.
     */
    private fun handleFadeMiddle(currentMsec: Long) {
        if (isFadeInMiddle(currentMsec)) {
            val volume = getVolumeFadeInMiddle(currentMsec)
            if (volume >= 0.0F) {
                mPlayer.setVolume(volume, volume)
            }
        } else if (isFadeOutMiddle(currentMsec)) {
            val volume = getVolumeFadeOutMiddle(currentMsec, mPlayer.duration)
            if (volume >= 0.0F) {
                mPlayer.setVolume(volume, volume)
            }
        }
    }

    private fun handleFadeNotMiddle(currentMsec: Long) {
        if (isFadeInNotMiddle(currentMsec)) {
            // Volume rises linearly from the start marker: with a 2 s fade-in and the start at
            // 6000 ms, position 7000 gives 0.5.
            val volume = (1.0F * (currentMsec - mPlayStartMsec)) / (currentFadeIn * 1000)
            if (volume >= 0.0F) {
                mPlayer.setVolume(volume, volume)
            }
        } else if (isFadeOutNotMiddle(currentMsec)) {
            // Volume falls linearly toward the end marker: with a 3 s fade-out and the end at
            // 24000 ms, position 22500 gives 0.5.
            val volume = (1.0F * (mPlayEndMsec - currentMsec)) / (currentFadeOut * 1000)
            if (volume >= 0.0F) {
                mPlayer.setVolume(volume, volume)
            }
        }
    }

    /**
     * Turns a linear factor into a LoudnessEnhancer target gain in millibels: 0.5 gives about -602
     * and 2.0 about +602. The enhancer is created on first use, bound to the player's audio
     * session.
     */
    fun changeVolume(volumePercent:Float){
        // convert the volume factor to a gain in millibels
        val newVolume:Int = (2000 * log10(volumePercent.toDouble())).roundToInt()
        enhancer.setTargetGain(newVolume)
        enhancer.setEnabled(true)
    }

    /**
     * True only inside the kept range and within currentFadeIn seconds after the start marker.
     */
    private fun isFadeInNotMiddle(currentMsec: Long): Boolean {
        if (currentMsec > mPlayEndMsec || currentMsec < mPlayStartMsec) {
            return false
        } else if (currentFadeIn <= 0.0F) {
            return false
        }
        return mPlayStartMsec + currentFadeIn * 1000 > currentMsec && currentFadeIn > 0.0F
    }

    /**
     * True only inside the kept range and within currentFadeOut seconds before the end marker.
     */
    private fun isFadeOutNotMiddle(currentMsec: Long): Boolean {
        if (currentFadeOut <= 0.0F) {
            return false
        } else if (currentMsec > mPlayEndMsec) {
            return false
        } else if (currentMsec < mPlayStartMsec) {
            return false
        }
        return (mPlayEndMsec - currentMsec) < (currentFadeOut * 1000) && currentFadeOut > 0.0F
    }

    private fun isFadeIn(currenTime: Long): Boolean {
        if (!binding.waveformTrimAudio.isTrimMiddle) {
            return isFadeInNotMiddle(currenTime)
        } else {
            return isFadeInMiddle(currenTime)
        }
    }

    private fun isFadeOut(currenTime: Long): Boolean {
        if (!binding.waveformTrimAudio.isTrimMiddle) {
            return isFadeOutNotMiddle(currenTime)
        } else {
            return isFadeOutMiddle(currenTime)
        }
    }

    /**
     * In trim-middle mode the audible audio is 0 to start, followed by end to the file end. If the
     * first part is at least as long as the fade, the fade covers its first currentFadeIn seconds.
     * Otherwise the fade runs on past the cut: with a 2 s fade, the start at 1000 and the end at
     * 8000, it covers 0 to 1000 and then 8000 up to 9000.
     */
    private fun isFadeInMiddle(currenTime: Long): Boolean {
        if (currenTime < mPlayEndMsec && mPlayStartMsec <= currenTime) return false
        if (currentFadeIn <= 0.0F) {
            return false
        }
        if (mPlayStartMsec >= (currentFadeIn * 1000)) {
            return currenTime <= (currentFadeIn * 1000)
        } else return currenTime <= (currentFadeIn * 1000) || (currenTime < (1000 * currentFadeIn).toLong() + (mPlayEndMsec - mPlayStartMsec) && mPlayEndMsec <= currenTime)
    }

    /**
     * Mirrors the fade-in for the tail of the joined audio. With a 30000 ms file, a 3 s fade and
     * the end at 12000, it covers 27000 to 30000. With the end at 28500, only 1500 ms remains
     * after the cut, so the fade also covers the last 1500 ms before the start marker.
     */
    private fun isFadeOutMiddle(currenTime: Long): Boolean {
        if (currenTime < mPlayEndMsec && mPlayStartMsec + 1 <= currenTime) return false
        if (currentFadeOut <= 0.0F) {
            return false
        }
        if (mPlayer.duration.toFloat() - (currentFadeOut * 1000) >= mPlayEndMsec) {
            return currenTime >= mPlayer.duration - (currentFadeOut * 1000) && currenTime >= mPlayEndMsec && currenTime <= mPlayer.duration
        } else {
            if (currenTime >= mPlayer.duration - (currentFadeOut * 1000) && currenTime >= mPlayEndMsec && currenTime <= mPlayer.duration) {
                return true
            } else return currenTime < mPlayStartMsec && (mPlayStartMsec - ((currentFadeOut * 1000) - (mPlayer.duration - mPlayEndMsec))).toLong() <= currenTime
        }
    }

    fun seekMediaPlayer(duration: Int) {
        mPlayer.seekTo(duration)
    }

    fun trimAudioMode(){
        binding.waveformTrimAudio.isTrimMiddle = false
        binding.startMarkerTrimAudio.rotation =  360f
        binding.endMarkerTrimAudio.rotation =  360f
        binding.waveformTrimAudio.setPlayback(mStartPos)

        updateDisplay()
    }

    fun trimMiddleAudioMode(){
        binding.waveformTrimAudio.isTrimMiddle = true
        binding.startMarkerTrimAudio.rotation =  180f
        binding.endMarkerTrimAudio.rotation =  180f

        binding.waveformTrimAudio.setPlayback(0F)
        mPlayer.seekTo(0)
        isSeeked = false

        updateDisplay()
    }

    /**
     * Length of the audio that is kept, scaled by speed: trim mode keeps end minus start, and
     * trim-middle keeps the rest. A 30000 ms file with 5000 to 12000 removed gives 23000, or 11500
     * at speed 2.
     */
    val currentDuration:Long get()  {
        val duration = if(binding.waveformTrimAudio.isTrimMiddle){
            (mPlayer.duration - mPlayEndMsec + mPlayStartMsec).toFloat()
        }else{
            (mPlayEndMsec - mPlayStartMsec).toFloat()
        }
        return (duration / currentSpeed).toLong()
    }

    /**
     * The time left after the other fade, which bounds how long this fade may be.
     */
    private fun getResidualTime(isFadeIn:Boolean):Float{
        return (currentDuration - (if(isFadeIn) currentFadeOut else currentFadeIn) * 1000).toFloat()
    }

    /**
     * Number of 100 ms choices for the fade-in, at most 31: 5000 ms left gives 31 and 2500 ms
     * gives 25.
     */
    val itemCountFadeIn:Int get(){
        val time = getResidualTime(true)
        return if(time > 3100f) 31 else (time / 100).toInt()
    }

    val itemCountFadeOut:Int get(){
        val time = getResidualTime(false)
        return if(time > 2100f) 21 else (time / 100).toInt()
    }

    /**
     * The distance is measured in the joined timeline: after the cut it counts the audio before
     * the start marker plus the time since the end marker, so with the start at 1000, the end at
     * 8000 and a 2 s fade, position 8500 gives 1500 / 2000 = 0.75.
     */
    private fun getVolumeFadeInMiddle(currenTime: Long):Float{
        val distances = if(mPlayStartMsec >= currentFadeIn * 1000){
            currenTime.toFloat()
        }else{
            if(currenTime <= mPlayStartMsec){
                currenTime.toFloat()
            }else{
                ((mPlayStartMsec + currenTime) - mPlayEndMsec.toFloat()).toFloat()
            }
        }
        return distances / (currentFadeIn * 1000)
    }

    /**
     * Measures the remaining joined time until the file end; before the start marker the removed
     * range is subtracted, so the volume continues smoothly across the cut.
     */
    private fun getVolumeFadeOutMiddle(currenTime: Long,duration: Int):Float{
        val distances = if(duration - currentFadeOut * 1000 >= mPlayEndMsec){
            (duration - currenTime).toFloat()
        }else{
            if(currenTime in mPlayEndMsec..duration){
                (duration - currenTime).toFloat()
            }else{
                (duration - mPlayEndMsec + mPlayStartMsec - currenTime).toFloat()
            }
        }
        return distances / (currentFadeOut * 1000)
    }

    /**
     * Applies the current level first and then steps it, so the first tick uses the initial
     * volume.
     */
    private fun fadeInStep(deltaVolume: Float,isFadeIn:Boolean) {
        changeVolume(volumeFade)
        if(isFadeIn){
            volumeFade += deltaVolume
        }else{
            volumeFade -= deltaVolume
        }
    }

    /**
     * Ignored during a drag so that playback does not scroll the waveform under the finger. The
     * goal is clamped so that the screen center stays within mMaxPos and the offset does not go
     * below 0.
     */
    private fun setOffsetGoalNoUpdate(offset: Int) {
        if (mTouchDragging) {
            return
        }
        mOffsetGoal = offset

        if (mOffsetGoal + mWidth / 2 > mMaxPos) mOffsetGoal = mMaxPos.toInt() - mWidth / 2
        if (mOffsetGoal < 0) mOffsetGoal = 0
    }

    /**
     * Acts as a toggle: a second call while playing pauses. Before starting, it picks a start
     * point that respects the current mode.
     */
    @Synchronized
    fun onPlay(){
        if(!isMediaPlayerPrepareSuccess) return
        if (mIsPlaying) {
            handlePause()
            return
        }

        try {
            mPlayStartOffset = 0
            // On completion it rewinds to 0 and re-arms the skip, so the next play starts over.
            mPlayer.setOnCompletionListener{
                mPlayer.seekTo(0)
                isSeeked = false
                handlePause()
            }
            mIsPlaying = true

            var offset = 0

            val currentMsecPlay = mPlayer.currentPosition
            if(!binding.waveformTrimAudio.isTrimMiddle){
                // Within 5 ms of the range is treated as inside: a position of 1997 with the start
                // at 2000 resumes from 1997, while a position outside restarts at the start
                // marker.
                offset = if(mPlayStartMsec <= currentMsecPlay + 5 && currentMsecPlay + 5 < mPlayEndMsec){
                    currentMsecPlay
                }else{
                    mPlayStartMsec.toInt()
                }
                mPlayer.seekTo(offset)
            }else{
                // in trim-middle mode the range between the markers is skipped
                if(mPlayStartMsec <= currentMsecPlay + 5 && currentMsecPlay + 5 < mPlayEndMsec){
                    offset = mPlayEndMsec.toInt()
                }else{
                    // Outside the removed range playback resumes where it is.
                    offset = if(currentMsecPlay == 0) 0 else currentMsecPlay
                }
                mPlayer.seekTo(offset)
            }

            mPlayer.start()
            if(mPlayer.playbackParams.speed != currentSpeed){
                mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(currentSpeed)
            }
            trimAudioViewListener?.mediaPlayPlay()
            updateDisplay()
            // Volume is reset after updateDisplay has already applied any fade for the start
            // position.
            resetVolume()


        }catch (e:Exception){
            e.printStackTrace()
            handlePause()
        }

    }

    @Synchronized
    fun handlePause() {
        try {
            if (mPlayer.isPlaying) {
                mPlayer.pause()
            }
            trimAudioViewListener?.mediaPlayPause()
            mIsPlaying = false
        }
        catch (e:Exception){
            e.printStackTrace()
            mIsPlaying = false
        }
    }

    private fun resetVolume(){
        mPlayer.setVolume(1f,1f)
    }

    /**
     * While the fade-in is adjusted, a playhead past the start marker is moved back to the start
     * marker and playback is paused.
     */
    fun updateViewWhenStartScrollFadeIn(){
        if(binding.waveformTrimAudio.getmPlaybackPos() > mStartPos){
            binding.waveformTrimAudio.setPlayback(mStartPos)
            handlePause()
            updateDisplay()
        }
    }

    /**
     * Each draw also stores the waveform width for centering and calls updateDisplay again while
     * the scroll has not reached its goal or playback runs. This repeating draw is what animates
     * the playhead and the scroll.
     */
    override fun waveformDraw() {
        mWidth = binding.waveformTrimAudio.measuredWidth
        if (mOffsetGoal != mOffset && !mKeyDown) updateDisplay() else if (mIsPlaying) {
            updateDisplay()
        }
    }

    /**
     * In trim-middle mode a tap inside the removed range seeks to its end. A tap after it sets
     * isSeeked so that no second jump happens, and a tap before it leaves the skip armed. In trim
     * mode a tap outside the range goes to the start marker.
     */
    override fun singletap(x: Float) {
        val seekPosition = binding.waveformTrimAudio.pixelsToMillisecs(x)
        if(binding.waveformTrimAudio.isTrimMiddle){
            if(!(mPlayStartMsec <= seekPosition && seekPosition < mPlayEndMsec)){
                isSeeked =  seekPosition > mPlayEndMsec
                mPlayer.seekTo(seekPosition.toInt())
            }else{
                mPlayer.seekTo(mPlayEndMsec.toInt())
            }
        }else{
            if(mPlayStartMsec <= seekPosition && seekPosition < mPlayEndMsec){
                mPlayer.seekTo(seekPosition.toInt())
            }else{
                mPlayer.seekTo(mPlayStartMsec.toInt())
            }
        }

        if (!mIsPlaying) onPlay()
        resetVolume()
    }

    /**
     * Cancels the fade timer first so that no tick reaches a released enhancer, and sets isDestroy
     * for a pending waveform retry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        fadeTimer?.cancel()
        if (enhancerLazy.isInitialized()) enhancer.release()
        releaseMediaPlayer()
        isDestroy = true
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * Ramps volumeFade between 0 and currentVolume on a daemon timer every 100 ms. For 2000 ms
     * that is 20 steps of currentVolume / 20. The timer cancels itself once the target is reached.
     */
    fun startFade(duration:Int, fadeIn:Boolean){
        // Integer division drops partial steps: 2050 ms still gives 20 steps.
        val time:Float = (duration / 100).toLong().toFloat()
        val startVolume = currentVolume
        val deltaVolume = startVolume / time
        val timer = Timer(true)
        fadeTimer = timer
        volumeFade = if (fadeIn) 0.0F else startVolume
        timer.schedule(object : TimerTask() {
            override fun run() {
                fadeInStep(deltaVolume,fadeIn)
                if(volumeFade >= startVolume && fadeIn){
                    timer.cancel()
                    timer.purge()
                }
                if(volumeFade <= 0.0F && !fadeIn){
                    timer.cancel()
                    timer.purge()
                }
            }
        }, 0, 100)
    }


}
