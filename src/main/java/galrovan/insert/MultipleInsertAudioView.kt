/*
 * Lays out one or more audio clips side by side on a horizontally scrolling timeline, plays them
 * one at a time in timeline order, and exports them as one MP3 through FFmpeg. After init loads
 * the first file, addView splits that clip at the current scroll position and puts the inserted
 * file between the two halves. insertAudioViews and paths then hold three entries: first part,
 * inserted clip, second part. Pixel positions come from each child's startPos and endPos and the
 * time ruler's zoom level. indexOfMediaPlaying and offsetMediaPlay turn the playing clip's own
 * position into timeline milliseconds, which a 10 ms main-thread poll uses to scroll; touch, zoom,
 * navigation, fade and volume calls all read or move these shared indices.
 */
package galrovan.insert

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.ViewMultipleInsertAudioBinding
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.LogUtil
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.scanner
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import java.io.File
import kotlin.jvm.internal.Ref
import galrovan.merge.MergeAudioView
import galrovan.merge.MultiMergeAudioViewListener
import galrovan.merge.SaveFileListener

class MultipleInsertAudioView : ConstraintLayout, MergeAudioView.PlayerListener,
    DefaultLifecycleObserver {
    /**
     * Children in timeline order. Index 0 holds the first file; after addView, 1 is the inserted
     * clip and 2 the second part of the first file. onTouchMove and deleteInsertAudioView address
     * indices 1 and 2 directly.
     */
    val insertAudioViews = arrayListOf<InsertAudioView>()
    /**
     * Source path for the entry of insertAudioViews at the same index; after addView the first
     * path appears twice, at 0 and 2.
     */
    private val paths by lazy {
        arrayListOf<String>()
    }
    /**
     * Duration in ms per path. The repeated first path shares one entry, so both halves size
     * themselves from the full first-file duration.
     */
    val hashMapDuration: HashMap<String, Long> by lazy {
        hashMapOf()
    }
    val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var isDragging = false
    var multiInsertAudioViewListener: MultiMergeAudioViewListener? = null
    var saveFileListener: SaveFileListener? = null
    private var width = 0
    /**
     * Reference duration: each clip's width is its duration divided by this, times half the screen
     * width.
     */
    private var durationFirst: Long = 0
    private var mDensity = 0f
    /**
     * Index of the highlighted clip, the one fade and volume calls act on.
     */
    private var indexViewSelect = 0
    /**
     * Index of the child whose player runs; offsetMediaPlay below is added to that player's
     * position to get timeline ms.
     */
    var indexOfMediaPlaying = 0
    var offsetMediaPlay = 0


    private val binding: ViewMultipleInsertAudioBinding by lazy {
        ViewMultipleInsertAudioBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    private val runnablePlayComplete: Runnable by lazy {
        // As in MultipleMergeAudioView: back to the start of the clip that played, shown as paused.
        Runnable {
            binding.horizontalScrollInsert.scrollTo(
                binding.viewTimeInsertAudio.millisecsToPixels(
                    offsetMediaPlay + insertAudioViews[indexOfMediaPlaying].mPlayStartMsec.toInt()
                ),
                0
            )
            multiInsertAudioViewListener?.isPlay(false)
        }
    }


    /**
     * Turns the playing clip's position into timeline ms and scrolls so that moment sits at scroll
     * X. At mPlayEndMsec it pauses and posts the completion runnable. Returning while isDragging
     * leaves the scroll position to the user's finger.
     */
    val runnableWaveForm: Runnable = object : Runnable {
        override fun run() {
            if (isDragging) {
                return
            }
            now = insertAudioViews[indexOfMediaPlaying].getCurrentPositionMediaPlayer() + offsetMediaPlay
            val startPositionPixel = binding.viewTimeInsertAudio.millisecsToPixels(now)
            binding.horizontalScrollInsert.scrollTo(startPositionPixel, 0)
            if (insertAudioViews[indexOfMediaPlaying].getCurrentPositionMediaPlayer() >= insertAudioViews[indexOfMediaPlaying].mPlayEndMsec) {
                insertAudioViews[indexOfMediaPlaying].handlePause()
                completed()
                return
            }
            insertAudioViews[indexOfMediaPlaying].handleFade()
            // Removing before reposting keeps a single pending copy, even if play already posted
            // one.
            mHandler.removeCallbacks(this)
            mHandler.postDelayed(this, 10)
        }
    }

    /**
     * Timeline position in ms; the poll writes it, and touch handlers set it to the ms into the
     * segment under the scroll position.
     */
    var now = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Must run first: takes density and screen width from the system metrics, records the first
     * file as the reference duration, and creates its view at index 0.
     */
    fun init(path: String, duration: Long) {
        mDensity = Resources.getSystem().displayMetrics.density
        width = Resources.getSystem().displayMetrics.widthPixels
        paths.add(path)

        durationFirst = duration
        hashMapDuration[path] = durationFirst
        loadFromFile(path, 0f)
    }

    /**
     * Splits the first clip at the current scroll X: view 0 is cut to end there, the inserted file
     * becomes view 1, and a new view of the first file starting at that pixel becomes view 2.
     * Dividing by zoomLevel - 1 undoes the multiplication in setupInsertAudioView, so view 2's
     * startPos ends up equal to the scroll X. Expects exactly one view to exist.
     */
    fun addView(path: String, duration: Long) {
        val positionScroll = binding.horizontalScrollInsert.scrollX
        updateWaveForm(false, insertAudioViews[0])
        insertAudioViews[0].endPos = positionScroll.toFloat()
        insertAudioViews[0].updateDisplay()
        insertAudioViews[0].setSpaceCanPlay()
        // Setting both indices to 1 before the loads makes the inserted view start selected and
        // makes setupInsertAudioView compute its play offset.
        indexViewSelect = 1
        indexOfMediaPlaying = 1
        addInsertAudioView(
            path, duration, getColorWaveForm(4)
        )
        loadFromFile(paths[0], positionScroll.toFloat() / (binding.viewTimeInsertAudio.zoomLevel - 1), getColorWaveForm(3), 2)
        // Added here rather than in loadFromFile, so paths stays index-aligned with
        // insertAudioViews as [first, inserted, first].
        paths.add(paths[0])

    }

    private fun addInsertAudioView(path: String, duration: Long, colorWaveForm: Int) {
        paths.add(path)
        hashMapDuration[path] = duration
        loadFromFile(path, 0f, colorWaveForm, 1)
    }

    private var countFileLoadDone = 0
    /**
     * While a handle is dragged, every waveform except the selected one is disabled; touch up
     * enables them again.
     */
    private fun enableWaveForm(enable: Boolean) {
        insertAudioViews.forEachIndexed { index, insertAudioView ->
            if (index != indexViewSelect) {
                insertAudioView.waveformViewInsert.isEnabled = enable
                insertAudioView.waveformViewInsert.invalidate()
            }
        }
    }

    /**
     * Creates a child, wires its touch callbacks and appends it to both insertAudioViews and the
     * row; sizing and loading wait for post. index decides long-click (only 1) and whether the
     * child starts selected.
     */
    private fun loadFromFile(
        mFilename: String, startPos: Float = 0f, colorWaveform: Int = getColorWaveForm(3),
        index: Int = 0
    ) {
        val insertAudioView = InsertAudioView(context, null)
        insertAudioView.setColorWaveForm(colorWaveform)
        insertAudioView.insertAudioViewListener = object : InsertAudioViewListener {
            override fun onTouchDown() {
                binding.horizontalScrollInsert.requestDisallowInterceptTouchEvent(true)
                enableWaveForm(false)
            }

            // Dragging moves the split point: view 0's end and view 2's start shift by the same
            // delta, so the inserted clip keeps its length and only how much of the first file
            // lies before and after it changes. Needs three views whenever more than one exists.
            override fun onTouchMove(deltaMoveScroll: Float) {
                if (insertAudioViews.size > 1) {
                    insertAudioViews[0].endPos = insertAudioViews[0].endPos + deltaMoveScroll
                    insertAudioViews[0].updateDisplay()
                    insertAudioViews[2].startPos = insertAudioViews[2].startPos + deltaMoveScroll
                    insertAudioViews[2].updateDisplay()
                }
            }

            // On release, playback restarts from wherever the scroll now points.
            override fun onTouchUp(startPos: Float) {
                enableWaveForm(true)
                updatePositionPlayWhenChangeView()
            }

            // x is a screen coordinate; x - width / 2 puts it on the content axis whose origin is
            // the first clip's visible start, and start begins at minus scroll X. Example: width
            // 1080, scroll 0, visible widths 300 and 270, tap at 900 gives 360, inside the second
            // range 300 to 570, so index 1 is selected.
            override fun singleTap(x: Float) {
                var start = - binding.horizontalScrollInsert.scrollX.toFloat()
                insertAudioViews.forEachIndexed { index, insertAudioView ->
                    if (start <= x - width / 2f && x - width / 2f <= start + insertAudioView.endPos - insertAudioView.startPos) {
                        updateWaveForm(true, insertAudioView)
                        indexViewSelect = index
                    } else {
                        updateWaveForm(false, insertAudioView)
                    }
                    start += insertAudioView.endPos - insertAudioView.startPos
                }
                multiInsertAudioViewListener?.viewSelected(indexViewSelect)
            }
        }
        // Only the inserted clip can be long-clicked; play later switches this off while audio
        // plays.
        insertAudioView.isEnableLongClick = index == 1
        if (indexViewSelect == index) {
            updateWaveForm(true, insertAudioView)
        } else {
            updateWaveForm(false, insertAudioView)
        }
        // post defers setup until the view is attached, so its measured height is available. Only
        // the first file, while it is the sole path, sets up the time ruler.
        insertAudioView.post {
            setupInsertAudioView(mFilename, insertAudioView, startPos)
            val durationOnMap = hashMapDuration[mFilename]
            if (durationOnMap != null) {
                if (durationOnMap == durationFirst && paths.size == 1) {
                    setupViewTime()
                }
            }
        }
        insertAudioViews.add(insertAudioView)
        binding.rootInsertAudio.addView(insertAudioView)
    }

    /**
     * Sizes a clip to width / 2 * ratio * (zoomLevel - 1) pixels; e.g. screen 1080, zoomLevel 2
     * and a clip half as long as the first file give 540 * 0.5 * 1 = 270 px. startPos and endPos
     * mark the visible window in the same pixels, so endPos - startPos is what the clip occupies
     * on the timeline. The load callback counts finished files: one means the first file is ready,
     * three means the insertion is loaded and playback starts at 0.
     */
    private fun setupInsertAudioView(
        mFilename: String,
        insertAudioView: InsertAudioView,
        startPos: Float = 0f
    ) {
        val durationSong = hashMapDuration[mFilename]!!
        val ratio: Float = durationSong.toFloat() / durationFirst
        val params = ViewGroup.LayoutParams(
            (width / 2f * ratio * (binding.viewTimeInsertAudio.zoomLevel - 1)).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        insertAudioView.startPos = startPos * (binding.viewTimeInsertAudio.zoomLevel - 1)
        insertAudioView.endPos =
            ((width / 2f * ratio) * (binding.viewTimeInsertAudio.zoomLevel - 1))
        insertAudioView.setZoomLevelWaveForm(binding.viewTimeInsertAudio.zoomLevel)
        insertAudioView.setPlayerListener(this)
        val widthWaveForm = (width / 2f * ratio).toInt()
        insertAudioView.loadFromFile(
            mFilename, widthWaveForm, hashMapDuration[mFilename]!!
        ) {
            countFileLoadDone++
            setPositionMerAudioView()
            setTouchListener()
            if (countFileLoadDone == 1) {
                multiInsertAudioViewListener?.isLoadFileDone()
            }
            if (countFileLoadDone == 3) {
                multiInsertAudioViewListener?.isLoadFileDone()
                play(0)
            }
            setWidthViewTime()
        }
        insertAudioView.layoutParams = params
        // Centres the clip vertically in this layout, then shifts it 50 px down.
        insertAudioView.y = height / 2f - insertAudioView.height / 2f + 50
        // For the inserted clip, the offset is the ms length of the visible clips before it, read
        // after layout.
        if (indexViewSelect == 1) {
            insertAudioView.post { computeMediaPlayOffset(this) }
        }
    }

    /**
     * Places the ruler so its zero mark lines up with the first clip, which starts half a screen
     * in, and gives it the first file's duration.
     */
    private fun setupViewTime() {
        binding.viewTimeInsertAudio.x = width / 2f - binding.viewTimeInsertAudio.getOffset()
        binding.viewTimeInsertAudio.recomputeHeights(mDensity)
        binding.viewTimeInsertAudio.setDuration(durationFirst)
        binding.viewTimeInsertAudio.invalidate()
    }

    /**
     * Ruler width is one screen width plus every clip's current measured width; it is stored as
     * the origin width that handleZoom scales.
     */
    private fun setWidthViewTime() {
        var width = 0
        width += this.width
        insertAudioViews.forEach {
            width += it.width
        }
        val params = ViewGroup.LayoutParams(
            width, 50
        )
        binding.viewTimeInsertAudio.layoutParams = params
        binding.viewTimeInsertAudio.setOriginWidth(params.width)
    }

    /**
     * Maps scroll X to a clip and a time inside it, pauses every other clip and resumes the found
     * one there. offsetMediaPlay = ms(start) - mPlayStartMsec, so player position + offset gives
     * timeline ms. The seek target is now + mPlayStartMsec because now counts from the visible
     * start, not the file start. Example: widths 300 and 270 px, scroll 400 gives clip 1, start
     * 300, now = ms of 100 px.
     */
    private fun updatePositionPlayWhenChangeView() {
        var start = 0f
        val positionScroll = binding.horizontalScrollInsert.scrollX.toFloat()
        // Find the view under the scroll position; past the last one, fall back to the first view
        for ((index, insertAudioView) in insertAudioViews.withIndex()) {
            if (start <= positionScroll && positionScroll <= start + insertAudioView.endPos - insertAudioView.startPos) {
                indexOfMediaPlaying = index
                now =
                    binding.viewTimeInsertAudio.pixelsToMillisecs((positionScroll - start).toInt())
                        .toInt()
                break
            } else {
                start += insertAudioView.endPos - insertAudioView.startPos
                if (index == insertAudioViews.size - 1) {
                    indexOfMediaPlaying = 0
                    start = 0f
                    now = 0
                }
            }
        }
        // setSpaceCanPlay is reapplied on every clip, since a drag may have moved the boundaries.
        for (index in insertAudioViews.indices) {
            insertAudioViews[index].setSpaceCanPlay()
            if (index != indexOfMediaPlaying) {
                insertAudioViews[index].handlePause()
            }
        }
        offsetMediaPlay =
            binding.viewTimeInsertAudio.pixelsToMillisecs(start.toInt())
                .toInt() - insertAudioViews[indexOfMediaPlaying].mPlayStartMsec.toInt()

        insertAudioViews[indexOfMediaPlaying].seekToPosition(now + insertAudioViews[indexOfMediaPlaying].mPlayStartMsec.toInt())
        // If the found clip is already playing, only the poll is restarted.
        if (!insertAudioViews[indexOfMediaPlaying].ismIsPlaying()) {
            play(now + insertAudioViews[indexOfMediaPlaying].mPlayStartMsec.toInt())
        } else {
            mHandler.post(runnableWaveForm)
        }
        multiInsertAudioViewListener?.isPlay(true)
    }

    /**
     * Selected clips get elevation 10, so they draw above their neighbours, and their waveform
     * switches to its selected state.
     */
    private fun updateWaveForm(value: Boolean, insertAudioView: InsertAudioView) {
        if (value) {
            insertAudioView.elevation = 10f
        } else {
            insertAudioView.elevation = 0f
        }
        insertAudioView.waveformViewInsert.isSelected = value
        insertAudioView.waveformViewInsert.invalidate()
        insertAudioView.waveformViewInsert.requestLayout()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener() {
        binding.horizontalScrollInsert.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    isDragging = true
                    mHandler.removeCallbacks(runnableWaveForm)
                    offsetMediaPlay = 0
                    indexOfMediaPlaying = 0
                }
                MotionEvent.ACTION_UP -> {
                    isDragging = false
                    updatePositionPlayWhenChangeView()
                }
            }
            false
        }
    }

    override fun pause() {

    }

    /**
     * Removing first keeps at most one completion callback pending.
     */
    override fun completed() {
        mHandler.removeCallbacks(runnablePlayComplete)
        mHandler.post(runnablePlayComplete)
    }

    override fun onCurrentPosition(currentPosition: Int) {

    }

    /**
     * Reverses addView: removes entries 1 and 2, using index 1 twice because the list shifts,
     * stops their players and restarts clip 0. countFileLoadDone drops by two, so the next addView
     * again reaches three and starts playback. resetFirstViewAfterDelete restores view 0's full
     * length after layout.
     */
    fun deleteInsertAudioView() {
        insertAudioViews[0].post { resetFirstViewAfterDelete(this) }
        paths.removeAt(1)
        paths.removeAt(1)

        insertAudioViews[1].stopMediaPlayer()
        insertAudioViews[2].stopMediaPlayer()

        binding.rootInsertAudio.removeView(insertAudioViews[1])
        binding.rootInsertAudio.removeView(insertAudioViews[2])

        insertAudioViews.removeAt(1)
        insertAudioViews.removeAt(1)
        countFileLoadDone -= 2
        now = 0
        indexOfMediaPlaying = 0
        indexViewSelect = 0
        // With offset -mPlayStartMsec, the timeline reads 0 at the first clip's visible start.
        offsetMediaPlay = -insertAudioViews[0].mPlayStartMsec.toInt()
        play(now)
    }

    /**
     * position indexes the color_waveform array resource; 3 is used for the first file's views and
     * 4 for the inserted clip.
     */
    private fun getColorWaveForm(position: Int): Int {
        return context.resources.getIntArray(R.array.color_waveform)[position]
    }

    fun canZoomIn(): Boolean {
        return binding.viewTimeInsertAudio.canZoomIn()
    }

    fun canZoomOut(): Boolean {
        return binding.viewTimeInsertAudio.canZoomOut()
    }

    /**
     * Zooms the ruler and sets its width to (zoomLevel - 1) times its origin width, then
     * recomputes each clip width with the formula from setupInsertAudioView. Each clip's start
     * position is half a screen plus the visible widths of the clips before it, and maxX is half
     * the screen width times zoomLevel. waveformZoomIn or waveformZoomOut applies the new width
     * and position.
     */
    fun handleZoom(isZoomIn: Boolean) {
        if (isZoomIn) {
            binding.viewTimeInsertAudio.zoomIn()
        } else {
            binding.viewTimeInsertAudio.zoomOut()
        }
        val params = binding.viewTimeInsertAudio.layoutParams
        val originWidth = binding.viewTimeInsertAudio.getOriginWidth()
        params.width =
            (binding.viewTimeInsertAudio.zoomLevel - 1) * originWidth
        binding.viewTimeInsertAudio.layoutParams = params
        var startPosition = width / 2f
        insertAudioViews.forEachIndexed { index, insertAudioView ->
            val durationSong = hashMapDuration[paths[index]]!!
            val ratio: Float = durationSong.toFloat() / durationFirst
            val widthWaveForm =
                (width / 2f * ratio * (binding.viewTimeInsertAudio.zoomLevel - 1)).toInt()
            val params = insertAudioView.layoutParams
            params.width = widthWaveForm
            if (index != 0) {
                startPosition += (insertAudioViews[index - 1].endPos - insertAudioViews[index - 1].startPos)
            }
            insertAudioView.maxX = width / 2f * binding.viewTimeInsertAudio.zoomLevel
            if (isZoomIn) {
                insertAudioView.waveformZoomIn(widthWaveForm, startPosition)
            } else {
                insertAudioView.waveformZoomOut(widthWaveForm, startPosition)
            }
        }
    }

    /**
     * Deferred to the root's queue, so positions use the startPos and endPos current after layout.
     */
    private fun setPositionMerAudioView() {
        binding.root.post { applyPositionLayout(this) }
    }

    /**
     * Moves the selection one clip left, stopping at 0, makes it the playing clip and starts it.
     * offset is the pixel sum of the earlier visible widths minus this clip's startPos; e.g. 570
     * before and startPos 300 give ms(270), so a player position p maps to the timeline.
     */
    fun backInsertAudioView() {
        insertAudioViews[indexOfMediaPlaying].handlePause()
        updateWaveForm(false, insertAudioViews[indexViewSelect])
        if (indexViewSelect != 0) {
            indexViewSelect--
        }
        updateWaveForm(true, insertAudioViews[indexViewSelect])
        indexOfMediaPlaying = indexViewSelect
        var offset = -insertAudioViews[indexViewSelect].startPos
        for (i in 0 until indexViewSelect) {
            offset += (insertAudioViews[i].endPos - insertAudioViews[i].startPos)
        }
        offsetMediaPlay = binding.viewTimeInsertAudio.pixelsToMillisecs(offset.toInt()).toInt()
        now = 0
        play(now)
    }

    /**
     * Same as backInsertAudioView, but moves right and wraps from the last path to 0.
     */
    fun nextInsertAudioView() {
        insertAudioViews[indexOfMediaPlaying].handlePause()
        updateWaveForm(false, insertAudioViews[indexViewSelect])
        if (indexViewSelect == paths.size - 1) {
            indexViewSelect = 0
        } else {
            indexViewSelect++
        }
        updateWaveForm(true, insertAudioViews[indexViewSelect])
        indexOfMediaPlaying = indexViewSelect
        var offset = -insertAudioViews[indexViewSelect].startPos
        for (i in 0 until indexViewSelect) {
            offset += (insertAudioViews[i].endPos - insertAudioViews[i].startPos)
        }
        offsetMediaPlay = binding.viewTimeInsertAudio.pixelsToMillisecs(offset.toInt()).toInt()
        now = 0
        play(now)
    }

    fun pauseMediaPlayer() {
        insertAudioViews[indexOfMediaPlaying].handlePause()
        mHandler.removeCallbacks(runnableWaveForm)
    }

    /**
     * The default turns timeline ms into the clip's own position by subtracting offsetMediaPlay.
     * The poll restarts before playing; the inserted clip can be long-clicked only when playback
     * did not start, and listeners receive the play state.
     */
    fun play(startMseconds: Int = now - offsetMediaPlay): Boolean {
        mHandler.removeCallbacks(runnableWaveForm)
        mHandler.post(runnableWaveForm)
        val isPlay = insertAudioViews[indexOfMediaPlaying].onPlay(startMseconds)
        if (insertAudioViews.size > 1)
            insertAudioViews[1].isEnableLongClick = !isPlay
        multiInsertAudioViewListener?.isPlay(isPlay)
        return isPlay
    }

    /**
     * Unregisters the FFmpeg statistics callback set in saveFile, stops the players and flags
     * every clip as destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Config.enableStatisticsCallback(null)
        releaseMedia()
        insertAudioViews.forEach {
            it.isDestroy = true
        }
        super.onDestroy(owner)
    }

    fun releaseMedia() {
        for (index in insertAudioViews.indices) {
            insertAudioViews[index].stopMediaPlayer()
        }
        mHandler.removeCallbacks(runnableWaveForm)
    }

    fun setFadeIn(value: Float) {
        // Makes the selected clip the playing one, so later playback calls target it.
        indexOfMediaPlaying = indexViewSelect
        insertAudioViews[indexOfMediaPlaying].currentFadeIn = value
    }

    fun setFadeOut(value: Float) {
        insertAudioViews[indexViewSelect].currentFadeOut = value
    }

    fun getFadeIn(): Float {
        return insertAudioViews[indexViewSelect].currentFadeIn
    }

    fun getFadeOut(): Float {
        return insertAudioViews[indexViewSelect].currentFadeOut
    }

    fun getItemCountFadeIn(): Int {
        return insertAudioViews[indexViewSelect].getItemCountFadeIn()
    }

    fun getItemCountFadeOut(): Int {
        return insertAudioViews[indexViewSelect].getItemCountFadeOut()
    }

    fun setVolume(value: Float) {
        insertAudioViews[indexViewSelect].currentVolume = value
    }

    fun getVolume(): Float {
        return insertAudioViews[indexViewSelect].currentVolume
    }

    /**
     * setTempFadeIn and setTempOut snapshot the selected clip's fades; resetFadeIn and
     * resetFadeOut restore them from that snapshot.
     */
    fun setTempFadeIn() {
        insertAudioViews[indexViewSelect].tempFadeIn =
            insertAudioViews[indexViewSelect].currentFadeIn
    }

    fun setTempOut() {
        insertAudioViews[indexViewSelect].tempFadeOut =
            insertAudioViews[indexViewSelect].currentFadeOut
    }

    fun resetFadeIn() {
        insertAudioViews[indexViewSelect].currentFadeIn =
            insertAudioViews[indexViewSelect].tempFadeIn
    }

    fun resetFadeOut() {
        insertAudioViews[indexViewSelect].currentFadeOut =
            insertAudioViews[indexViewSelect].tempFadeOut
    }

    /**
     * Reapplies currentVolume to the selected clip through changeVolume; no snapshot is involved.
     */
    fun resetVolume() {
        insertAudioViews[indexViewSelect].changeVolume(
            insertAudioViews[indexViewSelect].currentVolume
        )
    }

    /**
     * Stops playback and scrolls so the selected clip's visible start sits at scroll X;
     * offsetMediaPlay is set the same way as in nextInsertAudioView.
     */
    fun updateViewWhenStartScrollFadeIn() {
        mHandler.removeCallbacks(runnableWaveForm)
        insertAudioViews[indexOfMediaPlaying]
            .handlePause()
        var offset = -insertAudioViews[indexViewSelect].startPos
        for (i in 0 until indexViewSelect) {
            offset += (insertAudioViews[i].endPos - insertAudioViews[i].startPos)
        }
        offsetMediaPlay = binding.viewTimeInsertAudio.pixelsToMillisecs(offset.toInt()).toInt()
        now = 0
        binding.horizontalScrollInsert.scrollTo(offset.toInt(), 0)
    }

    fun changeVolume(value: Float) {
        insertAudioViews[indexViewSelect].changeVolume(value)
    }

    /**
     * Exports all clips in paths order to one MP3 under Const.PATH_SAVE_AUDIO, named by the
     * current time in ms, when create returns true for that folder. Times become seconds, e.g.
     * mPlayStartMsec 1500 gives 1.5. The fade-out starts currentFadeOut seconds before the trim
     * end, so end 5.0 with fade 2 starts at 3.0.
     */
    fun saveFile(action: ((Long) -> Unit)? = null) {
        if (create(File(Const.PATH_SAVE_AUDIO))) {
            val path = Const.PATH_SAVE_AUDIO + "${System.currentTimeMillis()}" + ".mp3"
            val timeDuration= Ref.LongRef()
            val arguments = arrayListOf("-y")
            var filterStr = ""
            var concatStr = ""
            // One input per path, each trimmed, faded and volume-adjusted into stream [aN]
            paths.forEachIndexed { index, audioPath ->
                LogUtil.t(
                    insertAudioViews[index].mPlayStartMsec.toString() +
                            " , " +
                            insertAudioViews[index].mPlayEndMsec
                )
                arguments.add("-i")
                arguments.add(audioPath)
                filterStr += "[${index}:a]" + "atrim=" + "start=" + insertAudioViews[index].mPlayStartMsec / 1000.0 +
                        ":end=" + insertAudioViews[index].mPlayEndMsec / 1000.0 +
                        ",afade=t=in:st=" + insertAudioViews[index].mPlayStartMsec / 1000.0 +
                        ":d=" + insertAudioViews[index].currentFadeIn +
                        ",afade=t=out:st=" + (insertAudioViews[index].mPlayEndMsec / 1000.0 - insertAudioViews[index].currentFadeOut) +
                        ":d=" + (insertAudioViews[index].currentFadeOut)+
                        ",volume=" + insertAudioViews[index].currentVolume +
                        "[a${index}];"
                // Kept length per clip, summed as the progress base; ranges 0-3000 and 1000-5000
                // total 7000 ms.
                timeDuration.element += (insertAudioViews[index].mPlayEndMsec - insertAudioViews[index].mPlayStartMsec)
            }
            for (i in paths.indices) {
                concatStr += "[a${i}]"
            }

            arguments.add("-filter_complex")
            // concat joins [a0], [a1] and so on as audio only into [afinal], the single mapped
            // output.
            arguments.add(filterStr + concatStr + "concat=" + "n=${paths.size}:" + "v=0:" + "a=1[afinal]")
            arguments.add("-map")
            arguments.add("[afinal]")
            arguments.add(path)
            // Runs off the main thread; only on success is the file handed to the media scanner
            // and reported with its total ms.
            val monoCmd = FFmpeg.executeAsync(arguments.toTypedArray()) { executionId, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    path.scanner(context)
                    saveFileListener?.done(File(path), timeDuration.element)
                }
            }
            // action receives the execution id returned by executeAsync.
            action?.let { it(monoCmd) }
            // Progress is FFmpeg's processed time over timeDuration: 3500 of 7000 ms reports 50.
            Config.enableStatisticsCallback { newStatistics ->
                saveFileListener?.progress(
                    (newStatistics.time * 100f / timeDuration.element).toInt()
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyPositionLayout(view: MultipleInsertAudioView) {
            var x = view.width / 2f
            view.insertAudioViews.forEach {
                it.x = x - it.startPos
                x += (it.endPos - it.startPos)
            }
        }

        @JvmStatic
        fun computeMediaPlayOffset(view: MultipleInsertAudioView) {
            view.offsetMediaPlay = 0
            for (i in 0 until view.indexViewSelect) {
                val widthVisible = view.insertAudioViews[i].endPos - view.insertAudioViews[i].startPos
                view.offsetMediaPlay += view.binding.viewTimeInsertAudio.pixelsToMillisecs(widthVisible.toInt()).toInt()
            }
        }

        @JvmStatic
        fun resetFirstViewAfterDelete(view: MultipleInsertAudioView) {
            view.insertAudioViews[0].endPos = view.insertAudioViews[0].width.toFloat()
            view.insertAudioViews[0].updateDisplay()
            view.insertAudioViews[0].setSpaceCanPlay()
        }

        @JvmStatic
        fun reportSaveProgress(view: MultipleInsertAudioView, timeDuration: Ref.LongRef, newStatistics: Statistics) {
            view.saveFileListener?.progress(
                (newStatistics.time * 100f / timeDuration.element).toInt()
            )
        }
    }
}
