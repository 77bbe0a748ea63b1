/*
 * Shows several audio tracks laid end to end on a horizontally scrolling timeline, plays them one
 * after another with a playhead that follows the scroll, and exports the trimmed, faded and
 * volume-adjusted result as one MP3 through FFmpeg. init or addMergeAudioView records each path's
 * duration and calls loadFromFile, which builds a track view and sizes it after layout. Once every
 * file has loaded, the tracks are positioned and the scroll touch listener is installed.
 * indexViewSelect picks the track that edit calls change. indexOfMediaPlaying and offsetMediaPlay
 * drive the 10 ms scroll loop in runnableWaveForm.
 */
package galrovan.merge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.ViewMultipleMergeAudioBinding
import app.vellatec.ringtone.maker.ui.mergeaudio.MergeAudioFragment
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.inVisible
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File

/**
 * Acts as the PlayerListener of every track it creates, and can be registered as a lifecycle
 * observer so that onDestroy releases the players.
 */
class MultipleMergeAudioView : ConstraintLayout, MergeAudioView.PlayerListener,
    DefaultLifecycleObserver {

    /**
     * Counts the tracks whose waveform load callback has run. When it equals fileNames.size,
     * setupMergeAudioView finishes the layout. deleteMergeAudioView decrements it so a later add
     * reaches the total again.
     */
    internal var countFileLoadDone = 0
    /**
     * Inflating attaches the layout to this view, so the first access to binding builds the
     * children.
     */
    private val binding by lazy {
        ViewMultipleMergeAudioBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Maps each file path to its duration. init reads it with !!, so callers must fill it for
     * every path before calling init. Two equal paths share one entry.
     */
    val hashMapDuration = HashMap<String, Long>()
    /**
     * Holds the longest known duration. Each track's width is scaled by its own duration divided
     * by this value. Only init and addMergeAudioView raise it.
     */
    private var maxDuration: Long = 0L
    private var mDensity: Float = 0F
    /**
     * Holds the screen width in pixels, set in init, not this view's measured width. Half of it is
     * where the timeline origin sits on screen.
     */
    private var width = 0
    /**
     * Holds the pixel span (endPos - startPos) of the track last deleted or replaced. The replace
     * path subtracts it when shifting later tracks.
     */
    private var widthRemoved = 0f

    /**
     * Holds the index of the selected track. Every fade, volume, trim, delete and replace call
     * acts on it.
     */
    private var indexViewSelect = 0
    /**
     * Set in init; any use before init throws. Its order always matches mergeAudioViews.
     */
    lateinit var fileNames: MutableList<String>

    /**
     * Holds the tracks in timeline order. A track's timeline start is the sum of the trimmed spans
     * of the tracks before it.
     */
    private val mergeAudioViews = ArrayList<MergeAudioView>()

    /**
     * Runs both runnables on the main thread, because they touch views.
     */
    val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Posted by completed(). It scrolls to the start of the current track's trimmed region and
     * reports that playback stopped. For example, offsetMediaPlay 3000 and a play start of 500
     * scroll to millisecsToPixels(3500).
     */
    private val runnablePlayComplete: Runnable by lazy {
        Runnable {
            binding.horizontalScrollMerge.scrollTo(
                binding.viewTimeMergeAudio.millisecsToPixels(
                    offsetMediaPlay + mergeAudioViews[indexOfMediaPlaying].getmPlayStartMsec().toInt()
                ),
                0
            )
            multiMergeAudioViewListener?.isPlay(false)
        }
    }

    /**
     * Set on ACTION_MOVE and cleared on ACTION_UP. While it is true, the waveform loop exits
     * without posting itself again, so the user's scroll is not overridden.
     */
    private var isDragging: Boolean = false

    /**
     * Holds the index of the track whose player is driven by play, seek and the scroll loop.
     */
    var indexOfMediaPlaying = 0
    /**
     * Holds the timeline milliseconds before the playing track. Adding the player position to it
     * gives the timeline position.
     */
    var offsetMediaPlay = 0

    var multiMergeAudioViewListener: MultiMergeAudioViewListener? = null
    var saveFileListener: SaveFileListener? = null

    /**
     * Holds the last computed timeline position in milliseconds. play() uses now - offsetMediaPlay
     * as its default position.
     */
    var now = 0

    /**
     * Polls the playing track every 10 ms and scrolls the timeline to its position. For example,
     * offsetMediaPlay 4000 and a player at 1200 give now = 5200, converted to pixels for scrollTo.
     */
    private val runnableWaveForm: Runnable = object : Runnable {
        override fun run() {
            if (isDragging) {
                return
            }
            now =
                offsetMediaPlay + mergeAudioViews[indexOfMediaPlaying].currentPositionMediaPlayer
            val pixels: Int = binding.viewTimeMergeAudio.millisecsToPixels(now)
            binding.horizontalScrollMerge.scrollTo(pixels, 0)

            // Reaching the trimmed end pauses the player and ends the loop through completed(),
            // without posting again.
            if (mergeAudioViews[indexOfMediaPlaying].currentPositionMediaPlayer >= mergeAudioViews[indexOfMediaPlaying].getmPlayEndMsec()) {
                mergeAudioViews[indexOfMediaPlaying].handlePause()
                completed()
                return
            }
            mergeAudioViews[indexOfMediaPlaying].handleFade()
            // Removing pending copies first keeps only one loop pending, even when play() has also
            // posted this runnable.
            mHandler.removeCallbacks(this)
            mHandler.postDelayed(this, 10)
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Cycles through the first five colors of the array; for example, index 7 picks entry 2.
     */
    private fun getColorWaveForm(index: Int): Int {
        val intArray =
            resources.getIntArray(R.array.color_waveform)
        return intArray[if (index < 5) index else index % 5]
    }

    /**
     * isReplace is null when called from init, false from addMergeAudioView and true from
     * replaceMergeAudioView. A replaced track keeps the color of its index. Other tracks take the
     * color for the current list size.
     */
    private fun loadFromFile(activity: Activity, mFilename: String, index: Int, isReplace: Boolean? = null) {
        val mergeAudioView = MergeAudioView(activity, null)
        mergeAudioView.setColorWaveForm(
            getColorWaveForm(
                if (isReplace != true) mergeAudioViews.size else index
            )
        )
        // Runs when a trim marker is released. startPos is used as the distance by which later
        // tracks move left. The method then finds the track under the scroll position and realigns
        // the playing player and offsetMediaPlay.
        mergeAudioView.setMarkerTouchListener(object : MergeAudioView.MarkerTouchListener {
            override fun onTouchUp(startPos: Float, isStartMarker: Boolean) {
                // Every track after the selected one shifts left by startPos, and minX is pinned
                // to the new x.
                mergeAudioViews.forEachIndexed { index, multiMergeAudioView ->
                    if (index > indexViewSelect) {
                        multiMergeAudioView.x -= startPos
                        multiMergeAudioView.minX = multiMergeAudioView.x
                    }
                }
                val pos: Int = binding.horizontalScrollMerge.scrollX
                val time: Long = binding.viewTimeMergeAudio.pixelsToMillisecs(startPos.toInt())

                mHandler.removeCallbacks(runnableWaveForm)

                // Adds up the trimmed spans until the span holding scrollX is found. offset ends
                // at that track's pixel start, or at the total width if no span holds scrollX.
                // indexOfMediaPlaying only moves to tracks after the selection.
                var offset = 0f
                for (i in mergeAudioViews.indices) {
                    val multiMergeAudioView = mergeAudioViews[i]
                    if (offset <= pos && pos <= (offset + multiMergeAudioView.endPos - multiMergeAudioView.startPos)) {
                        if (i > indexViewSelect) {
                            indexOfMediaPlaying = i
                        }
                        break
                    }
                    offset += (multiMergeAudioView.endPos - multiMergeAudioView.startPos)
                }

                // The start-marker branch can seek the selected track's player forward to the new
                // start. Both branches reduce offsetMediaPlay by the converted distance when they
                // do not switch tracks.
                if (isStartMarker) {
                    if (indexOfMediaPlaying > indexViewSelect && !mergeAudioViews[indexOfMediaPlaying].ismIsPlaying()) {
                        playOtherAudio(pos, offset)
                    } else if (indexOfMediaPlaying == indexViewSelect) {
                        // Converts the selected track's start marker pixel to milliseconds. A
                        // playing player seeks there only if it is behind that point; a paused one
                        // always seeks there.
                        val timeNeedSet: Long = binding.viewTimeMergeAudio.pixelsToMillisecs(
                            mergeAudioViews[indexOfMediaPlaying].startPos.toInt()
                        )
                        if (mergeAudioViews[indexOfMediaPlaying].ismIsPlaying()) {
                            if (mergeAudioViews[indexOfMediaPlaying].currentPositionMediaPlayer < timeNeedSet) {
                                mergeAudioViews[indexOfMediaPlaying].seekToPosition(
                                    timeNeedSet.toInt()
                                )
                            }
                        } else {
                            mergeAudioViews[indexOfMediaPlaying].seekToPosition(timeNeedSet.toInt())
                        }
                        offsetMediaPlay -= time.toInt()
                    } else if (indexOfMediaPlaying > indexViewSelect) {
                        offsetMediaPlay -= time.toInt()
                    }
                } else {
                    if (indexOfMediaPlaying > indexViewSelect && !mergeAudioViews[indexOfMediaPlaying].ismIsPlaying()) {
                        playOtherAudio(pos, offset)
                    } else if (indexOfMediaPlaying > indexViewSelect) {
                        offsetMediaPlay -= time.toInt()
                    }
                }
                // Pauses every other track so that only one player sounds.
                for (index in mergeAudioViews.indices) {
                    if (index != indexOfMediaPlaying) {
                        mergeAudioViews[index].handlePause()
                    }
                }

                mHandler.post(runnableWaveForm)
            }

            // Stops the scroll view from intercepting the marker drag.
            override fun onTouchDown() {
                binding.horizontalScrollMerge.requestDisallowInterceptTouchEvent(true)
            }
        })

        // The selected track is highlighted by raising it and scaling it 1.08 times vertically.
        if (index == indexViewSelect) {
            mergeAudioView.waveformViewMerge.isSelected = true
            mergeAudioView.scaleY = 1.08f
            mergeAudioView.elevation = 10f
        }

        // Posted to the start marker so that marker widths are measured before sizing. The ruler
        // is set up only when this file has the longest duration.
        mergeAudioView.startMarker.post {
            setupMergeAudioView(mFilename, mergeAudioView, index, isReplace)

            if (hashMapDuration[mFilename] == maxDuration) {
                setupViewTime(maxDuration)
            }
        }
        // Selects the view under the touched position
        mergeAudioView.waveformViewMerge.setListener { x ->
            var startPixels =
                -binding.horizontalScrollMerge.scrollX.toFloat()
            // Compares the touch x, shifted by half the screen width, with each track's span.
            // Spans start at -scrollX and advance by each trimmed width. The matching track
            // becomes selected; all others are unhighlighted. If no span matches, indexViewSelect
            // stays as it was.
            for ((i, view) in mergeAudioViews.withIndex()) {
                if (startPixels <= (x - width / 2.0f) && (x - width / 2.0f) <= (startPixels + view.endPos - view.startPos)) {
                    updateWaveForm(
                        true,
                        view.waveformViewMerge
                    )
                    view.elevation = 10f
                    view.scaleY = 1.08f
                    indexViewSelect = i
                } else {
                    updateWaveForm(
                        false, view.waveformViewMerge
                    )
                    view.scaleY = 1.0f
                    view.elevation = 0f
                }
                startPixels += (view.endPos - view.startPos)
            }
            notifyTrimMode()
        }
        // Inserts at index so the view list stays in step with fileNames. For init, index equals
        // the current size.
        mergeAudioViews.add(index, mergeAudioView)
        binding.rootMergeAudio.addView(mergeAudioView)
    }

    /**
     * pos - offset is the pixel distance into the track found under the scroll position; it is
     * converted to milliseconds for the seek. offsetMediaPlay becomes that track's start in
     * milliseconds.
     */
    private fun playOtherAudio(pos: Int, offset: Float) {
        val time: Long =
            binding.viewTimeMergeAudio.pixelsToMillisecs((pos - offset).toInt())

        if (!mergeAudioViews[indexOfMediaPlaying].ismIsPlaying()) {
            play()
        }
        mergeAudioViews[indexOfMediaPlaying].seekToPosition(time.toInt())
        offsetMediaPlay = binding.viewTimeMergeAudio.pixelsToMillisecs(offset.toInt()).toInt()
    }

    /**
     * Marks each track destroyed and stops its player, then stops the scroll loop.
     */
    private fun releaseMedia() {
        for (mergeAudioView: MergeAudioView in mergeAudioViews) {
            mergeAudioView.isDestroy = true
            mergeAudioView.stopMediaPlayer()
        }
        mHandler.removeCallbacks(runnableWaveForm)
    }

    /**
     * Makes the ruler as wide as the screen plus every track's measured width. That width is
     * stored as originWidth, which handleZoom multiplies.
     */
    internal fun setWidthViewTime() {
        var width = this.width
        for (mergeAudioView: MergeAudioView in mergeAudioViews) {
            width += mergeAudioView.width
        }
        val lp = ViewGroup.LayoutParams(width, 50)
        binding.viewTimeMergeAudio.layoutParams = lp
        binding.viewTimeMergeAudio.originWidth = lp.width
    }

    /**
     * Sizes a track from its share of the longest duration. For example, a duration of 30000 with
     * a max of 60000, width 1080 and zoom 3 gives scale 0.5 and widthRemove 540*0.5*2 = 540, plus
     * both marker widths. The waveform gets 270. At zoom 1, only the markers add width.
     */
    private fun setupMergeAudioView(
        mFilename: String,
        mergeAudioView: MergeAudioView,
        index: Int,
        isReplace: Boolean?
    ) {
        val scale = hashMapDuration[mFilename]!!.toFloat() / maxDuration.toFloat()
        val scaleRemove: Int = binding.viewTimeMergeAudio.zoomLevel - 1
        val widthRemove: Int = (width / 2.0f * scale * scaleRemove).toInt()

        val viewWidth =
            (widthRemove + mergeAudioView.startMarker.width + mergeAudioView.endMarker.width)
        val lp = ViewGroup.LayoutParams(viewWidth, -2)

        mergeAudioView.setZoomLevelWaveForm(binding.viewTimeMergeAudio.zoomLevel)
        mergeAudioView.setPlayerListener(this)

        mergeAudioView.loadFromFile(
            mFilename, (width / 2.0f * scale).toInt(), hashMapDuration[mFilename]!!
        ) {
            // Loads from init and add count toward countFileLoadDone; a replace leaves the count
            // unchanged. Add and replace both start playback at 0 once loaded.
            if (isReplace == null) {
                countFileLoadDone++
            } else {
                if (!isReplace) {
                    countFileLoadDone++
                }
                play(0)
            }

            // After the last pending load, this positions the tracks, installs the touch listener,
            // notifies the listener and widens the ruler. After an add, the count again matches
            // the grown fileNames, so this runs again.
            if (countFileLoadDone == fileNames.size) {
                setPositionMerAudioView()
                setTouchListener()
                multiMergeAudioViewListener?.isLoadFileDone()
                setWidthViewTime()
            }
        }
        mergeAudioView.layoutParams = lp
        // Centers the track vertically in this view, then moves it down 50 pixels.
        mergeAudioView.y = height / 2.0f - mergeAudioView.height / 2.0f + 50
        // After an add or replace is laid out, later tracks shift right by the new track's span.
        // On replace, the old span is subtracted, so the net move is the difference. Playback then
        // points at the selected track, with offsetMediaPlay equal to the spans before it in
        // milliseconds.
        mergeAudioView.post {
            if (isReplace != null) {
                mergeAudioView.post {
                    for (i in index + 1 until mergeAudioViews.size) {
                        val x: Float = mergeAudioViews.get(i).x
                        mergeAudioViews.get(i).x =
                            x + (mergeAudioViews.get(index).endPos - mergeAudioViews.get(index).startPos) - (if (isReplace) widthRemoved else 0f)
                        mergeAudioViews.get(i).minX = mergeAudioViews.get(i).x
                    }
                }
                indexOfMediaPlaying = indexViewSelect
                offsetMediaPlay = 0
                for (i in 0 until indexViewSelect) {
                    val width = mergeAudioViews.get(i).endPos - mergeAudioViews.get(i).startPos
                    offsetMediaPlay += binding.viewTimeMergeAudio.pixelsToMillisecs(width.toInt())
                        .toInt()
                }
            }
        }
    }

    /**
     * Places the ruler so its origin lines up with the horizontal center of the screen, less the
     * ruler's own offset.
     */
    private fun setupViewTime(duration: Long) {
        binding.viewTimeMergeAudio.x =
            width / 2.0f - binding.viewTimeMergeAudio.offset
        binding.viewTimeMergeAudio.recomputeHeights(mDensity)
        binding.viewTimeMergeAudio.setDuration(duration)
        binding.viewTimeMergeAudio.invalidate()
    }

    /**
     * Only the selected track changes. Passing false undoes the highlight before the selection
     * moves.
     */
    private fun updateViewSelected(isSelected: Boolean = true) {
        if (mergeAudioViews.isNotEmpty()) {
            updateWaveForm(isSelected, mergeAudioViews[indexViewSelect].waveformViewMerge)
            mergeAudioViews[indexViewSelect].scaleY = if (isSelected) 1.08f else 1.0f
            mergeAudioViews[indexViewSelect].elevation = if (isSelected) 10f else 0f
        }
    }

    private fun updateWaveForm(
        isSelected: Boolean,
        waveformViewMerge: WaveformViewMerge
    ) {
        waveformViewMerge.isSelected = isSelected
        waveformViewMerge.invalidate()
        waveformViewMerge.requestLayout()
    }

    /**
     * Inserts the new file just after the current selection and selects it; an empty list starts
     * at index 0 and scrolls home. The listener's addFile receives true once five files are
     * present.
     */
    fun addMergeAudioView(activity: Activity, path: String, duration: Long) {
        updateViewSelected(false)
        if (mergeAudioViews.isNotEmpty()) {
            indexViewSelect++
        } else {
            indexViewSelect = 0
            binding.horizontalScrollMerge.post {
                binding.horizontalScrollMerge.scrollTo(0, 0)
            }
        }
        fileNames.add(indexViewSelect, path)
        hashMapDuration[path] = duration
        if (duration > maxDuration) maxDuration = duration
        loadFromFile(activity, path, indexViewSelect, false)
        multiMergeAudioViewListener?.addFile(fileNames.size == 5)
    }

    /**
     * Moves the selection one track left, stopping at 0, and plays that track from 0.
     * offsetMediaPlay is the spans before it minus its startPos. For example, spans of 300 and 200
     * px with startPos 40 give 460 px, converted to milliseconds.
     */
    fun backMergeAudioView() {
        if (mergeAudioViews.isEmpty()) return
        mergeAudioViews[indexOfMediaPlaying].handlePause()
        updateViewSelected(false)
        if (indexViewSelect != 0) indexViewSelect--
        updateViewSelected()
        indexOfMediaPlaying = indexViewSelect
        var timeBefore =
            (-mergeAudioViews[indexViewSelect].startPos)
        for (i in 0 until indexViewSelect) {
            timeBefore += (mergeAudioViews.get(i).endPos - mergeAudioViews.get(i).startPos)
        }
        offsetMediaPlay = binding.viewTimeMergeAudio.pixelsToMillisecs(timeBefore.toInt()).toInt()
        now = 0
        play(0)
    }

    /**
     * Called by a track when its playback finishes; the actual work runs on the main thread.
     */
    override fun completed() {
        mHandler.removeCallbacks(runnablePlayComplete)
        mHandler.post(runnablePlayComplete)
    }

    /**
     * Removes the selected track. widthRemoved is read before removeAt, and later tracks slide
     * left by it. Selection, playback and scroll then reset to the first track. deleteFile reports
     * whether no files remain.
     */
    fun deleteMergeAudioView() {
        countFileLoadDone--
        mergeAudioViews[indexOfMediaPlaying].handlePause()
        fileNames.removeAt(indexViewSelect)
        binding.rootMergeAudio.removeView(mergeAudioViews[indexViewSelect])
        widthRemoved =
            mergeAudioViews[indexViewSelect].endPos - mergeAudioViews[indexViewSelect].startPos
        for (i in indexViewSelect + 1 until mergeAudioViews.size) {
            mergeAudioViews[i].x -= widthRemoved
            mergeAudioViews[i].minX = mergeAudioViews[i].x + mergeAudioViews[i].startPos
        }
        mergeAudioViews[indexViewSelect].stopMediaPlayer()
        mergeAudioViews.removeAt(indexViewSelect)
        indexViewSelect = 0
        indexOfMediaPlaying = 0
        binding.horizontalScrollMerge.scrollTo(0, 0)
        offsetMediaPlay = 0
        setTouchListener()
        updateViewSelected()
        if (mergeAudioViews.isNotEmpty()) {
            play(0)
        } else
            mHandler.removeCallbacks(runnableWaveForm)
        multiMergeAudioViewListener?.deleteFile(fileNames.isEmpty())
    }

    /**
     * Sums each track's trimmed length, end minus start.
     */
    fun getDuration(): Long {
        var totalDuration: Long = 0
        for (i in fileNames.indices) {
            totalDuration += mergeAudioViews[i].getmPlayEndMsec() - mergeAudioViews[i].getmPlayStartMsec()
        }
        return totalDuration
    }

    /**
     * Zooms the ruler, sets its width to originWidth times (zoom - 1), then resizes each track
     * with the formula from setupMergeAudioView. minX starts at half the screen less the first
     * start marker width and grows by each earlier span. maxX keeps the track inside the ruler.
     */
    fun handleZoom(isZoomIn: Boolean) {
        if (mergeAudioViews.isEmpty()) return
        if (isZoomIn)
            binding.viewTimeMergeAudio.zoomIn()
        else
            binding.viewTimeMergeAudio.zoomOut()
        val lp = binding.viewTimeMergeAudio.layoutParams

        val originWidth = binding.viewTimeMergeAudio.originWidth
        lp.width = originWidth * (binding.viewTimeMergeAudio.zoomLevel - 1)
        binding.viewTimeMergeAudio.layoutParams = lp

        var newStartPixels = width / 2.0f - mergeAudioViews[0].startMarker.width
        for ((index, mergeAudioView) in mergeAudioViews.withIndex()) {
            val scale1 = hashMapDuration[fileNames[index]]!!.toFloat() / maxDuration.toFloat()
            val scaleRemove = binding.viewTimeMergeAudio.zoomLevel - 1
            val widthRemove = (width / 2.0f * scale1 * scaleRemove).toInt()

            val viewLp = mergeAudioView.layoutParams
            viewLp.width =
                widthRemove + mergeAudioView.startMarker.width + mergeAudioView.endMarker.width
            if (index != 0) {
                newStartPixels += (mergeAudioViews[index-1].endPos - mergeAudioViews[index-1].startPos)
            }
            mergeAudioView.minX = newStartPixels
            val maxX =
                lp.width - viewLp.width - mergeAudioView.minX
            mergeAudioView.setMaxX(maxX)
            if (isZoomIn) {
                mergeAudioView.waveformZoomIn(widthRemove)
            } else {
                mergeAudioView.waveformZoomOut(widthRemove)
            }
        }

    }

    /**
     * Reads the density and screen width from the system display metrics and takes maxDuration
     * from hashMapDuration, so every path needs an entry first. The files are then loaded in list
     * order.
     */
    fun init(activity: Activity, paths: List<String>) {
        mDensity = Resources.getSystem().displayMetrics.density
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        width =
            metrics.widthPixels
        fileNames = paths.toMutableList()
        for (i in fileNames.indices) {
            if (hashMapDuration[fileNames[i]]!! > maxDuration) {
                maxDuration = hashMapDuration[fileNames[i]]!!
            }
        }

        for (i in fileNames.indices) {
            loadFromFile(activity, fileNames[i], i)
        }
    }

    /**
     * Moves the selection one track right, wrapping from the last track to 0. It recomputes
     * offsetMediaPlay as backMergeAudioView does, then plays from 0.
     */
    fun nextMergeAudioView() {
        if (mergeAudioViews.isEmpty()) return
        mergeAudioViews[indexOfMediaPlaying].handlePause()
        updateViewSelected(false)
        if (indexViewSelect == (fileNames.size - 1)) indexViewSelect = 0
        else indexViewSelect++
        updateViewSelected()

        indexOfMediaPlaying = indexViewSelect
        var timeBefore =
            (-mergeAudioViews[indexViewSelect].startPos)

        for (i in 0 until indexViewSelect)
            timeBefore += (mergeAudioViews.get(i).endPos - mergeAudioViews.get(i).startPos)

        offsetMediaPlay = binding.viewTimeMergeAudio.pixelsToMillisecs(timeBefore.toInt()).toInt()
        now = 0
        play(0)
    }

    /**
     * In trim mode, markers show only on the selected track. Outside trim mode, every marker is
     * hidden.
     */
    fun notifyTrimMode() {
        for (mergeAudioView: MergeAudioView in mergeAudioViews) {
            mergeAudioView.waveformViewMerge.invalidate()
            mergeAudioView.waveformViewMerge.requestLayout()
            if (MergeAudioFragment.isTrimMode) {
                if (mergeAudioView.waveformViewMerge.isSelected) {
                    mergeAudioView.startMarker.visible()
                    mergeAudioView.endMarker.visible()
                } else {
                    mergeAudioView.startMarker.inVisible()
                    mergeAudioView.endMarker.inVisible()
                }
            } else {
                mergeAudioView.startMarker.inVisible()
                mergeAudioView.endMarker.inVisible()
            }
        }
    }

    /**
     * Clears the FFmpeg statistics callback that saveFile sets, then releases the players.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Config.enableStatisticsCallback(null)
        releaseMedia()
        super.onDestroy(owner)
    }

    fun pauseMediaPlayer() {
        if (mergeAudioViews.isNotEmpty())
            mergeAudioViews[indexOfMediaPlaying].handlePause()
        mHandler.removeCallbacks(runnableWaveForm)
    }

    /**
     * By default, playback resumes from the playing track's own position, now - offsetMediaPlay.
     * It restarts the scroll loop, then reports onPlay's result to the listener. An empty list
     * returns false and reports nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun play(position: Int = now - offsetMediaPlay): Boolean {
        if (mergeAudioViews.isEmpty()) return false
        mHandler.removeCallbacks(runnableWaveForm)
        mHandler.post(runnableWaveForm)
        val play: Boolean = mergeAudioViews[indexOfMediaPlaying].onPlay(position)
        multiMergeAudioViewListener?.isPlay(play)
        return play
    }

    /**
     * Swaps the selected path in place. widthRemoved is recorded before the old view is dropped,
     * and the shift after layout uses it. maxDuration is not updated here.
     */
    fun replaceMergeAudioView(activity: Activity, path: String, duration: Long) {
        fileNames.removeAt(indexViewSelect)
        fileNames.add(indexViewSelect, path)
        binding.rootMergeAudio.removeView(
            mergeAudioViews[indexViewSelect]
        )
        widthRemoved =
            mergeAudioViews[indexViewSelect].endPos - mergeAudioViews[indexViewSelect].startPos
        mergeAudioViews[indexViewSelect].stopMediaPlayer()
        mergeAudioViews.removeAt(indexViewSelect)
        hashMapDuration[path] = duration
        loadFromFile(activity, path, indexViewSelect, true)
    }

    /**
     * Restores the fade-out saved by setTempOut.
     */
    fun resetFadeOut() {
        mergeAudioViews[indexViewSelect].currentFadeOut =
            mergeAudioViews[indexViewSelect].tempFadeOut
    }

    /**
     * Builds one FFmpeg command. Each input is trimmed with atrim (milliseconds divided by 1000
     * give seconds), faded in from the trim start, faded out currentFadeOut before the end and
     * scaled by volume into [ai]. Then "[a0][a1]concat=n=2:v=0:a=1[afinal]" joins two inputs, for
     * example. The output name comes from the current time in milliseconds.
     */
    fun saveFile(callback: ((executionId: Long) -> Unit)? = null) {
        if (File(Const.PATH_SAVE_AUDIO).create()) {
            val time = System.currentTimeMillis()

            val fileName = "${Const.PATH_SAVE_AUDIO}$time.mp3"

            // This local shadows the field and sums the trimmed lengths. Progress is statistics
            // time times 100 divided by it, so 15000 of 60000 reports 25.
            var maxDuration: Long = 0
            val arguments = arrayListOf("-y")
            var filter = ""

            for (i in fileNames.indices) {
                arguments.add("-i")
                arguments.add(fileNames[i])
                filter +=
                    "[" + i + ":a]atrim=start=" + (mergeAudioViews[i].getmPlayStartMsec() / 1000.0) +
                            ":end=" + mergeAudioViews[i].getmPlayEndMsec() / 1000.0 +
                            ",afade=t=in" + ":st=" + mergeAudioViews[i].getmPlayStartMsec() / 1000.0 +
                            ":d=" + mergeAudioViews[i].currentFadeIn +
                            ",afade=t=out:st=" + (mergeAudioViews[i].getmPlayEndMsec() / 1000.0 - mergeAudioViews[i].currentFadeOut) +
                            ":d=" + mergeAudioViews[i].currentFadeOut +
                            ",volume=" + mergeAudioViews[i].currentVolume +
                            "[a" + i + "];"
                maxDuration += mergeAudioViews[i].getmPlayEndMsec() - mergeAudioViews[i].getmPlayStartMsec()
            }
            for (i in fileNames.indices)
                filter += "[a$i]"

            arguments.add("-filter_complex")
            arguments.add(filter + "concat=n=" + fileNames.size + ":v=0:a=1[afinal]")
            arguments.add("-map")
            arguments.add("[afinal]")
            arguments.add(fileName)

            // Runs asynchronously. Only a successful return code scans the new file and passes it
            // with the total length to the listener.
            val result = FFmpeg.executeAsync(arguments.toTypedArray()) { _, returnCode ->

                if (returnCode == RETURN_CODE_SUCCESS) {
                    fileName.scanner(context)

                    saveFileListener?.done(File(fileName), maxDuration)
                }
            }
            callback?.invoke(result)

            Config.enableStatisticsCallback { newStatistics ->
                saveFileListener?.progress((newStatistics.time * 100.0f / maxDuration).toInt())
            }
        }
    }

    /**
     * Also makes the selected track the playing one.
     */
    fun setFadeIn(setFadeIn: Float) {
        indexOfMediaPlaying = indexViewSelect
        mergeAudioViews[indexViewSelect].currentFadeIn = setFadeIn
    }


    /**
     * Saves the current fade-out so resetFadeOut can restore it.
     */
    fun setTempOut() {
        mergeAudioViews[indexViewSelect].tempFadeOut =
            mergeAudioViews[indexViewSelect].currentFadeOut
    }

    /**
     * Stops the loop and the player, then scrolls to the selected track's timeline pixel.
     * offsetMediaPlay becomes the milliseconds before that track.
     */
    fun updateViewWhenStartScrollFadeIn() {
        mHandler.removeCallbacks(runnableWaveForm)
        mergeAudioViews[indexOfMediaPlaying].handlePause()

        var timeBefore =
            (-mergeAudioViews[indexViewSelect].startPos)
        for (i in 0 until indexViewSelect) {
            val width = mergeAudioViews.get(i).endPos - mergeAudioViews.get(i).startPos
            timeBefore += width
        }
        offsetMediaPlay =
            binding.viewTimeMergeAudio.pixelsToMillisecs(timeBefore.toInt())
                .toInt()
        now = 0
        binding.horizontalScrollMerge.scrollTo(timeBefore.toInt(), 0)

    }

    /**
     * On release, the track under scrollX becomes the playing one, and now becomes the
     * milliseconds into its span. Its player seeks to now plus its play start. For example, spans
     * of 300 and 200 with scrollX 350 give track 1, 50 px in. Returning false lets the scroll view
     * keep scrolling.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener() {
        binding.horizontalScrollMerge.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if (mergeAudioViews.isNotEmpty()) {
                        isDragging = false
                        val scrollPosition: Float =
                            binding.horizontalScrollMerge.scrollX.toFloat()
                        var summedWidth = 0f
                        for (i: Int in mergeAudioViews.indices) {
                            val currentElement = mergeAudioViews[i]
                            if (scrollPosition in summedWidth..(summedWidth + (currentElement.endPos - currentElement.startPos))) {
                                indexOfMediaPlaying = i
                                val offsetInMs: Int = (scrollPosition - summedWidth).toInt()
                                now = binding.viewTimeMergeAudio.pixelsToMillisecs(
                                    offsetInMs
                                ).toInt()
                                break
                            }
                            summedWidth += (currentElement.endPos - currentElement.startPos)

                            // If no span holds the scroll position, this falls back to the first
                            // track at 0.
                            if (i == mergeAudioViews.size - 1) {
                                indexOfMediaPlaying = 0
                                now = 0
                                summedWidth = 0f
                            }
                        }

                        for (index in mergeAudioViews.indices) {
                            if (index != indexOfMediaPlaying) {
                                mergeAudioViews[index].handlePause()
                            }
                        }
                        // Subtracting the play start offsets the player position, which counts
                        // from the file start, so that adding them yields the timeline position.
                        offsetMediaPlay =
                            binding.viewTimeMergeAudio.pixelsToMillisecs(summedWidth.toInt())
                                .toInt() - mergeAudioViews[indexOfMediaPlaying].getmPlayStartMsec().toInt()

                        mergeAudioViews[indexOfMediaPlaying].seekToPosition(
                            now + mergeAudioViews[indexOfMediaPlaying].getmPlayStartMsec().toInt()
                        )
                        if (!mergeAudioViews[indexOfMediaPlaying].ismIsPlaying()) {
                            play(now + mergeAudioViews[indexOfMediaPlaying].getmPlayStartMsec().toInt())
                        } else {
                            mHandler.post(runnableWaveForm)
                        }
                        multiMergeAudioViewListener?.isPlay(true)
                    }
                }

                // While dragging, the loop stops and playback state points at the first track with
                // no offset.
                MotionEvent.ACTION_MOVE -> {
                    isDragging = true
                    mHandler.removeCallbacks(runnableWaveForm)
                    offsetMediaPlay = 0
                    indexOfMediaPlaying =
                        0
                }
            }

            false
        }
    }

    /**
     * Stores the volume used by saveFile. changeVolume passes a value to the track's own
     * changeVolume.
     */
    fun setVolume(volume: Float) {
        mergeAudioViews[indexViewSelect].currentVolume = volume
    }

    fun changeVolume(value: Float) {
        mergeAudioViews[indexViewSelect].changeVolume(value)
    }

    /**
     * These accessors read the selected track, so they need a non-empty list.
     */
    fun getFadeIn() = mergeAudioViews[indexViewSelect].currentFadeIn

    fun getFadeOut() = mergeAudioViews[indexViewSelect].currentFadeOut

    fun getItemCountFadeIn() = mergeAudioViews[indexViewSelect].getItemCountFadeIn()

    fun getItemCountFadeOut() = mergeAudioViews[indexViewSelect].getItemCountFadeOut()

    fun getVolume() = mergeAudioViews[indexViewSelect].currentVolume

    fun canZoomIn() = binding.viewTimeMergeAudio.canZoomIn()

    fun canZoomOut() = binding.viewTimeMergeAudio.canZoomOut()

    /**
     * Nothing is done here; runnableWaveForm polls the position instead.
     */
    override fun onCurrentPosition(position: Int) {

    }

    override fun pause() {

    }

    /**
     * Restores the fade-in saved by setTempFadeIn.
     */
    fun resetFadeIn() {
        mergeAudioViews[indexViewSelect].currentFadeIn =
            mergeAudioViews[indexViewSelect].tempFadeIn
    }

    /**
     * Passes the stored currentVolume to the track's changeVolume again.
     */
    fun resetVolume() {
        mergeAudioViews[indexViewSelect].changeVolume(mergeAudioViews[indexViewSelect].currentVolume)
    }

    fun setFadeOut(fadeout: Float) {
        mergeAudioViews[indexViewSelect].currentFadeOut = fadeout
    }

    /**
     * Saves the current fade-in so resetFadeIn can restore it.
     */
    fun setTempFadeIn() {
        mergeAudioViews[indexViewSelect].tempFadeIn =
            mergeAudioViews[indexViewSelect].currentFadeIn
    }

    /**
     * Posted so that marker and view sizes are measured first. Each view's x is set so its trimmed
     * start lands on startPixel. For example, width 1080 and a 30 px marker give 510; startPos 40
     * puts x at 470, and a 300 px span moves the next start to 810.
     */
    internal fun setPositionMerAudioView() {
        binding.root.post {
            var startPixel =
                width / 2.0f - mergeAudioViews[0].endMarker.width
            for (view in mergeAudioViews) {
                view.x = startPixel - view.startPos
                view.minX = startPixel
                startPixel += (view.endPos - view.startPos)
            }
        }
    }
}
