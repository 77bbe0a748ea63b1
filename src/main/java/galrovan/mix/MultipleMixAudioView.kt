/*
 * Arranges several audio clips on one shared timeline inside a horizontal scroll view and plays
 * them as a mix, then renders the mix to an MP3 with FFmpeg. The list of clip views, fileNames and
 * the index-keyed start and end maps stay aligned by position, so every insert, delete or replace
 * shifts all of them together. A 10 ms main-thread ticker advances the millisecond cursor now,
 * starts clips whose start time has been reached, stops clips whose end has passed, and scrolls
 * the timeline to match. init must run first, with hashMapDuration already filled for every path,
 * and setupMixAudioView installs the scroll touch handling only once every file has loaded.
 */
package galrovan.mix

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.ViewMultipleMixAudioBinding
import app.vellatec.ringtone.maker.ui.mergeaudio.MergeAudioFragment
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.inVisible
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import galrovan.merge.MultiMergeAudioViewListener
import galrovan.merge.SaveFileListener

/**
 * Also observes a lifecycle so onDestroy can stop every player and the ticker; it implements
 * PlayerListener so each clip can report completion back here.
 */
class MultipleMixAudioView : ConstraintLayout, MixAudioView.PlayerListener, DefaultLifecycleObserver {
    /**
     * Position of the selected clip in mixAudioViews; every per-clip setter and getter below acts
     * on it, so it must be a valid index whenever they are called.
     */
    private var indexViewSelect: Int = 0

    /**
     * Inflated lazily and attached to this layout on first access.
     */
    private val binding by lazy { ViewMultipleMixAudioBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Playback cursor in timeline milliseconds; 0 means playback starts fresh rather than
     * resuming.
     */
    private var now: Int = 0
    /**
     * Counts loaded files; setup finishes when it equals fileNames.size.
     */
    private var countFileLoadDone: Int = 0
    /**
     * Smallest timeline end among playing clips; 0 means none is known.
     */
    private var minEndPosition: Int = 0
    /**
     * Smallest pending start time among clips not yet started; 0 means none is pending.
     */
    private var minStartPosition: Int = 0

    private var multiMixAudioViewListener: MultiMergeAudioViewListener? = null
    private var saveFileListener: SaveFileListener? = null

    /**
     * Set while the user drags the timeline, so the ticker stops rescheduling itself until the
     * finger lifts.
     */
    private var isDragging: Boolean = false
    private var isPlaying: Boolean = false

    /**
     * Duration of the longest file given to init; clip widths are scaled by duration divided by
     * this value.
     */
    private var maxDuration: Long = 0L
    private var mDensity: Float = 0f
    /**
     * Screen width in pixels, set in init; clips are placed so that their audio begins at half of
     * this width.
     */
    private var width: Int = 0

    /**
     * Paths in timeline order, parallel to mixAudioViews; lateinit, so init must run before add,
     * delete, replace or save.
     */
    private lateinit var fileNames: MutableList<String>

    /**
     * Duration in milliseconds keyed by path; callers fill it before init or pass it to add or
     * replace, and the code reads it with !!, so a missing path throws.
     */
    val hashMapDuration = HashMap<String, Long>()

    /**
     * Handler on the main looper that drives the ticker, so all timeline state is touched from the
     * UI thread only.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Clip index to timeline start in milliseconds, for clips still waiting to start.
     */
    private val hashMapStartPosition by lazy {
        HashMap<Int, Int>()
    }

    /**
     * Clip index to timeline end in milliseconds, computed as trim end plus offset minus trim
     * start.
     */
    private val hashMapEndPosition by lazy {
        HashMap<Int, Long>()
    }

    /**
     * Clip views in timeline order; positions here are the keys of both maps.
     */
    private val mixAudioViews = ArrayList<MixAudioView>()

    /**
     * Clips currently playing; the first entry drives the scroll position while anything is
     * playing.
     */
    private val mixViewsPlaying by lazy {
        arrayListOf<MixAudioView>()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Enables or disables every waveform except the selected one, so a drag on the selected clip
     * cannot start touches on the others.
     */
    private fun enableWaveForm(isEnable: Boolean) {
        mixAudioViews.forEachIndexed { index, mixAudioView ->
            if (index != indexViewSelect) {
                mixAudioView.waveformViewMix.isEnabled = isEnable
                mixAudioView.waveformViewMix.invalidate()
            }
        }
    }

    /**
     * Cycles through the first five colours of color_waveform: index 7 gives 7 % 5 = 2, and index
     * 3 is used as is.
     */
    private fun getColorWaveForm(index: Int): Int {
        val pos = if (index >= 5) (index % 5) else index
        return resources.getIntArray(R.array.color_waveform)[pos]
    }

    /**
     * Creates the clip view, wires its listeners and inserts it at index in both the list and the
     * layout; the heavy setup runs later through the post in markerViewTouchListener.
     */
    private fun loadFromFile(activity: Activity, mFilename: String, index: Int, isReplace: Boolean? = null) {
        val mixAudioView = MixAudioView(activity, null)

        // A replaced clip keeps the colour of its slot, while a new clip takes its colour from the
        // number of clips already present.
        val colorWaveForm = getColorWaveForm(
            if (isReplace == true) index
            else mixAudioViews.size
        )

        mixAudioView.setColorWaveForm(colorWaveForm)

        mixAudioView.setMixAudioViewListener(object : MixAudioViewListener {
            // Stops the scroll view from taking over the gesture while a clip body is being
            // dragged.
            override fun onTouchDown() {
                binding.horizontalScrollMix.requestDisallowInterceptTouchEvent(true)
                enableWaveForm(false)
            }

            // After a clip is dragged, its end is recomputed from its new offset, and the clip is
            // then handled by comparing the playhead (scrollX) with startPos, the new start pixel.
            override fun onTouchUp(startPos: Float) {
                enableWaveForm(true)

                val scrollPos = binding.horizontalScrollMix.scrollX
                // Timeline end = trim end + offset − trim start; for example, a clip trimmed to
                // 2000–5000 ms at offset 1000 ms ends at 4000 ms.
                hashMapEndPosition[indexViewSelect] = mixAudioViews[indexViewSelect].getmPlayEndMsec() +
                        mixAudioViews[indexViewSelect].alphaMills -
                        mixAudioViews[indexViewSelect].getmPlayStartMsec().toInt()

                updateMinEndPosition()

                when {
                    // The playhead is now before the clip, so the clip stops and waits again in
                    // the pending-start map.
                    scrollPos < startPos -> {
                        hashMapStartPosition[indexViewSelect] = mixAudioViews[indexViewSelect].alphaMills
                        updateMinStartPosition()
                        mixAudioViews[indexViewSelect].handlePause()
                        mixViewsPlaying.remove(mixAudioViews[indexViewSelect])
                    }
                    // The playhead falls inside the clip's pixel span, so the clip seeks to the
                    // playhead's offset into it.
                    scrollPos >= startPos && scrollPos <
                            startPos + mixAudioViews[indexViewSelect].endPos -
                            mixAudioViews[indexViewSelect].startPos -> {
                        mixAudioViews[indexViewSelect].seekToPosition(
                            binding.viewTimeMixAudio.pixelsToMillisecs(
                                scrollPos - startPos.toInt()
                            ).toInt()
                        )
                    }
                    else -> {
                        mixAudioViews[indexViewSelect].handlePause()
                        completed(mixAudioViews[indexViewSelect])
                    }
                }
            }

            // Selection follows a tap: the tapped clip is raised and marked, and all others are
            // lowered.
            override fun singleTap(mixAudioView: MixAudioView) {
                indexViewSelect = mixAudioViews.indexOf(mixAudioView)

                mixAudioViews.forEachIndexed { i, view ->
                    if (i == indexViewSelect) {
                        updateWaveForm(true, view)
                    } else {
                        updateWaveForm(false, view)
                    }
                }

                // Refreshes trim markers so that only the newly selected clip shows them in trim
                // mode.
                notifyTrimMode()
            }

            override fun onTouchMove(deltaX: Float) {
            }
        })

        markerViewTouchListener(mixAudioView, index, mFilename, isReplace)

        mixAudioViews.add(index, mixAudioView)
        binding.rootMixAudio.addView(mixAudioView, index)
    }

    /**
     * Wires marker drags for this clip, marks the clip as selected if it sits at the selected
     * index, and defers its sizing and loading.
     */
    private fun markerViewTouchListener(mixAudioView: MixAudioView, index: Int, mFilename: String, isReplace: Boolean?) {
        mixAudioView.setMarkerTouchListener(object : MixAudioView.MarkerTouchListener {
            override fun onTouchDown() {
                binding.horizontalScrollMix.requestDisallowInterceptTouchEvent(true)
            }

            // After a trim marker moves, the selected clip's end is recomputed, and then only the
            // side that was dragged is checked against the playhead.
            override fun onTouchUp(startPos: Float, isStartMarker: Boolean) {
                val scrollPos = binding.horizontalScrollMix.scrollX

                hashMapEndPosition[indexViewSelect] = mixAudioViews[indexViewSelect].getmPlayEndMsec() +
                        mixAudioViews[indexViewSelect].alphaMills -
                        mixAudioViews[indexViewSelect].getmPlayStartMsec().toInt()

                updateMinEndPosition()

                if (isStartMarker) {
                    // The start marker moved past the playhead, so the clip now starts later; it
                    // is paused and queued as a pending start.
                    if (scrollPos < mixAudioViews[indexViewSelect].startPos) {
                        hashMapStartPosition[indexViewSelect] = mixAudioViews[indexViewSelect].alphaMills
                        updateMinStartPosition()
                        mixAudioViews[indexViewSelect].handlePause()
                        mixViewsPlaying.remove(mixAudioViews[indexViewSelect])

                        // If nothing else is playing and the timeline is not at the origin, the
                        // listener is told playback is still on, because the ticker keeps moving
                        // now forward.
                        if (mixViewsPlaying.isEmpty()) {
                            if (binding.horizontalScrollMix.scrollX != 0) {
                                multiMixAudioViewListener?.isPlay(true)
                            }
                        }
                    }
                } else {
                    // The end marker moved before the playhead, so the clip has already ended at
                    // the current position.
                    if (scrollPos > mixAudioViews[indexViewSelect].endPos +
                        mixAudioViews[indexViewSelect].alphaPosition -
                        mixAudioViews[indexViewSelect].startPos.toInt()
                    ) {
                        mixAudioViews[indexViewSelect].handlePause()
                        completed(mixAudioViews[indexViewSelect])
                    }
                }
            }
        })

        if (index == indexViewSelect) {
            mixAudioView.waveformViewMix.isSelected = true
            mixAudioView.elevation = 10f
        }

        // Posted, so it runs on the UI thread after loadFromFile has added the view to the layout;
        // only a file whose duration equals maxDuration sets up the time ruler.
        mixAudioView.startMarker.post {
            setupMixAudioView(mFilename, mixAudioView, index, isReplace)
            if (hashMapDuration[mFilename] == maxDuration) {
                setupViewTime(maxDuration)
            }
        }
    }

    /**
     * Called each tick: once now reaches the earliest pending start, every clip with that exact
     * start begins playing and leaves the pending map. The guard on 0 keeps an empty map from
     * starting anything.
     */
    private fun playNextAudio() {
        if ((now >= minStartPosition) && (minStartPosition != 0)) {
            // Counts positions in step with forEach, because the map is keyed by list position.
            var indexKey = 0

            mixAudioViews.forEach { mixAudioView ->
                if (mixAudioView.alphaMills == minStartPosition) {
                    mixAudioView.onPlay()
                    isPlaying = true
                    hashMapStartPosition.remove(indexKey)
                    mixViewsPlaying.add(mixAudioView)
                }
                indexKey++
            }
            updateMinStartPosition()
        }
    }

    /**
     * Marks every clip destroyed, stops its player and cancels the ticker.
     */
    private fun releaseMedia() {
        mixAudioViews.forEach { mixAudioView ->
            mixAudioView.setDestroy(true)
            mixAudioView.stopMediaPlayer()
        }

        mHandler.removeCallbacks(runnableWaveForm)
    }

    /**
     * Sizes the time ruler to the stored screen width plus the sum of all clip widths, with a
     * height of 50 px.
     */
    private fun setWidthViewTime() {
        var width = this@MultipleMixAudioView.width
        mixAudioViews.forEach { mixAudioView ->
            width += mixAudioView.width
        }

        val params = LinearLayout.LayoutParams(
            width, 50
        )
        binding.viewTimeMixAudio.layoutParams = params

        // Limits each clip's drag range so that its right edge cannot pass the ruler's end.
        mixAudioViews.forEach { mixAudioView ->
            mixAudioView.setMaxX(params.width - mixAudioView.width - mixAudioView.minX)
        }

        binding.viewTimeMixAudio.setOriginWidth(params.width)
    }

    /**
     * Sizes the clip in proportion to its duration and the zoom, places it, and loads its
     * waveform. The completion callback then registers the clip for playback when it was added or
     * replaced.
     */
    private fun setupMixAudioView(
        mFilename: String,
        mixAudioView: MixAudioView,
        index: Int,
        isReplace: Boolean?,
    ) {
        // Example: width 1080, a 30 s clip against a 60 s longest and zoom level 3 give ratio 0.5
        // and padding 540 × 0.5 × 2 = 540 px.
        val ratio = hashMapDuration[mFilename]!!.toFloat() / maxDuration
        val padding = (
                (width / 2f) * ratio * (binding.viewTimeMixAudio.zoomLevel - 1)
                ).toInt()
        // The view is as wide as the scaled waveform plus both markers.
        val widthContainer = padding + mixAudioView.startMarker.width +
                mixAudioView.endMarker.width

        val params = LinearLayout.LayoutParams(
            widthContainer,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        params.topMargin = 15
        params.bottomMargin = 15

        mixAudioView.setZoomLevelWaveForm(binding.viewTimeMixAudio.zoomLevel)
        mixAudioView.setPlayerListener(this)

        // The base waveform width is half the screen scaled by ratio (270 px in the example
        // above), and zoom is applied on top through setZoomLevelWaveForm.
        mixAudioView.loadFromFile(mFilename, (width / 2f * ratio).toInt(), hashMapDuration[mFilename]!!) { processStart ->
            if (isReplace != null) {
                if (!isReplace) {
                    countFileLoadDone++
                }

                // If the playhead has not yet passed the new clip's end, the clip joins the
                // playing set before play() is called.
                if (binding.horizontalScrollMix.scrollX < mixAudioViews[index].endPos) {
                    hashMapEndPosition[index] = mixAudioViews[index].getmPlayEndMsec()
                    hashMapStartPosition[index] = mixAudioViews[index].alphaMills

                    mixViewsPlaying.add(mixAudioViews[index])
                }
                play()
            } else {
                countFileLoadDone++
            }

            // Runs once loading is complete; after a replace the count already equals the size, so
            // this runs again.
            if (countFileLoadDone == fileNames.size) {
                setTouchListener()

                multiMixAudioViewListener?.isLoadFileDone()
                setWidthViewTime()
            }
        }

        mixAudioView.layoutParams = params
        // Offsets the clip so that its first sample lines up with the centre of the screen, where
        // scroll position 0 puts the playhead.
        mixAudioView.x = (width / 2f) - mixAudioView.startMarker.width
    }

    private fun setupViewTime(duration: Long) {
        // Centres the ruler's origin on the screen, moving it left by the ruler's offset.
        binding.viewTimeMixAudio.x = width / 2f - binding.viewTimeMixAudio.offset
        binding.viewTimeMixAudio.recomputeHeights(mDensity)
        binding.viewTimeMixAudio.setDuration(duration)
        binding.viewTimeMixAudio.invalidate()
    }

    /**
     * Once now passes the earliest end, every playing clip whose end equals that value is paused
     * and completed, so clips that end together stop in the same tick.
     */
    private fun stopAudio() {
        if (now > minEndPosition) {
            mixAudioViews.forEach { mixAudioView ->
                if (now > minEndPosition &&
                    mixAudioView.getmPlayEndMsec() +
                    mixAudioView.alphaMills -
                    mixAudioView.getmPlayStartMsec().toInt() == minEndPosition.toLong()) {
                    mixAudioView.handlePause()
                    completed(mixAudioView)
                }
            }
        }
    }

    /**
     * Recomputes the minimum end; a value of 0 acts as unset, so for values {0, 4000, 2500} the
     * result is 2500.
     */
    private fun updateMinEndPosition() {
        minEndPosition = 0

        hashMapEndPosition.values.forEach { value ->
            if (minEndPosition == 0) {
                minEndPosition = value.toInt()
            } else {
                if (minEndPosition > value) {
                    minEndPosition = value.toInt()
                }
            }
        }
    }

    /**
     * Uses the same rule for pending starts: an entry of 0 is overwritten by the next value, and
     * the smallest non-zero value wins.
     */
    private fun updateMinStartPosition() {
        minStartPosition = 0

        hashMapStartPosition.values.forEach { value ->
            if (minStartPosition == 0) {
                minStartPosition = value
            } else {
                if (minStartPosition > value) {
                    minStartPosition = value
                }
            }
        }
    }

    /**
     * When nothing is playing, now advances by 10 × (zoom − 1) ms per tick; otherwise it follows
     * the first playing clip's player position mapped onto the timeline.
     */
    private fun updatePositionHorizontalScrollView() {
        if (mixViewsPlaying.isEmpty()) {
            now += 10 * (binding.viewTimeMixAudio.zoomLevel - 1)
        } else {
            val mediaPlayerPos = mixViewsPlaying[0].currentPositionMediaPlayer
            // Timeline position = offset + player position − trim start; now only ever moves
            // forward here.
            val positionMixView = (mixViewsPlaying[0].alphaMills +
                    mediaPlayerPos -
                    mixViewsPlaying[0].getmPlayStartMsec().toInt())

            if (positionMixView > now) {
                now = positionMixView
            }
        }

        val x = binding.viewTimeMixAudio.millisecsToPixels(now)
        binding.horizontalScrollMix.scrollTo(x, 0)
    }

    /**
     * Main playback loop: it reposts itself every 10 ms, and while dragging it returns without
     * reposting, so ACTION_UP must restart it through playWhenTouchUp.
     */
    private val runnableWaveForm = object : Runnable {
        override fun run() {
            if (isDragging) return

            playNextAudio()
            stopAudio()
            updatePositionHorizontalScrollView()

            // Each playing clip applies its fade for the current tick.
            mixViewsPlaying.forEach { mixAudioView ->
                mixAudioView.handleFade()
            }

            mHandler.removeCallbacks(this)
            mHandler.postDelayed(this, 10)
        }
    }

    /**
     * Applies the selection look to the selected clip only, and skips an empty list.
     */
    private fun updateViewSelected(isSelected: Boolean = true) {
        if (mixAudioViews.isNotEmpty()) {
            updateWaveForm(isSelected, mixAudioViews[indexViewSelect])
        }
    }

    /**
     * Raises the selected clip above the others and redraws its waveform in the matching state.
     */
    private fun updateWaveForm(isSelected: Boolean, mixAudioView: MixAudioView) {
        if (isSelected) {
            mixAudioView.elevation = 10f
        } else {
            mixAudioView.elevation = 0f
        }

        mixAudioView.waveformViewMix.isSelected = isSelected
        mixAudioView.waveformViewMix.invalidate()
        mixAudioView.waveformViewMix.requestLayout()
    }

    /**
     * Inserts the new file right after the selected clip, or at 0 when the list is empty, and
     * selects it. The maps are shifted first so that existing keys still match their clips.
     */
    fun addMixAudioView(activity: Activity, path: String, duration: Long) {
        if (mixAudioViews.isEmpty()) {
            indexViewSelect = 0
            binding.horizontalScrollMix.post {
                binding.horizontalScrollMix.scrollTo(0, 0)
            }
        } else {
            updateWaveForm(false, mixAudioViews[indexViewSelect])
            // After this increment, the new clip's index is one past the old selection, for
            // example 1 when clip 0 was selected.
            indexViewSelect++
        }

        fileNames.add(indexViewSelect, path)
        hashMapDuration[path] = duration

        // handle hashMapStartPosition, shifting from the last key down so no entry is overwritten
        for (index in mixAudioViews.size - 1 downTo indexViewSelect) {
            // Example: keys 0, 1 and 2 with an insert at 1 move 2 to 3 and then 1 to 2; a missing
            // key is skipped by continue, so a gap stays a gap.
            val position: Int? = hashMapStartPosition[index]
            hashMapStartPosition[index + 1] = position ?: continue

            // The old key is removed only after it has been copied, and is left alone when it was
            // missing.
            hashMapStartPosition.remove(index)
        }

        // handle hashMapEndPosition
        for (index in mixAudioViews.size - 1 downTo indexViewSelect) {
            val position: Long? = hashMapEndPosition[index]
            hashMapEndPosition[index + 1] = position ?: continue
            hashMapEndPosition.remove(index)
        }

        // remove key index select if exist in list
        hashMapEndPosition.remove(indexViewSelect)
        hashMapStartPosition.remove(indexViewSelect)

        // false marks this as an add, so the load callback counts it and may start it playing.
        loadFromFile(activity, path, indexViewSelect, false)

        // Reports whether the clip count has reached five.
        multiMixAudioViewListener?.addFile(fileNames.size == 5)
    }

    /**
     * Jumps the playhead to the selected clip's start pixel and resumes playback from there.
     */
    fun backMixAudioView() {
        if (mixAudioViews.isEmpty()) return

        val startPoint = mixAudioViews[indexViewSelect].alphaPosition
        binding.horizontalScrollMix.scrollTo(
            startPoint,
            0
        )

        playWhenTouchUp()
    }

    /**
     * Only clips in the playing set are handled, so repeated calls for the same clip do nothing.
     * When the last end entry is removed, the timeline rewinds to 0 and play() restarts it.
     */
    override fun completed(mixAudioView: MixAudioView) {
        if (mixViewsPlaying.contains(mixAudioView)) {
            mixViewsPlaying.remove(mixAudioView)
            hashMapEndPosition.remove(mixAudioViews.indexOf(mixAudioView))
            updateMinEndPosition()

            if (hashMapEndPosition.isEmpty()) {
                now = 0
                binding.horizontalScrollMix.scrollTo(0, 0)
                play()
            }
        }
    }

    /**
     * Removes the selected clip from every parallel structure, shifts the higher map keys down by
     * one, and resets the selection to the first clip.
     */
    fun deleteMixAudioView() {
        countFileLoadDone--
        fileNames.removeAt(indexViewSelect)

        binding.rootMixAudio.removeView(
            mixAudioViews[indexViewSelect]
        )

        if (mixViewsPlaying.contains(mixAudioViews[indexViewSelect])) {
            mixViewsPlaying.remove(mixAudioViews[indexViewSelect])
        }

        hashMapEndPosition.remove(indexViewSelect)
        hashMapStartPosition.remove(indexViewSelect)

        // Ascending order is safe when shifting down: key i moves to i − 1, which has just been
        // vacated.
        for (index in indexViewSelect + 1..<mixAudioViews.size) {
            val position: Int? = hashMapStartPosition[index]
            hashMapStartPosition[index - 1] = position ?: continue

            hashMapStartPosition.remove(index)
        }

        // Uses the list size from before removeAt, so the last key is included in the shift.
        for (index in indexViewSelect + 1..<mixAudioViews.size) {
            val position: Long? = hashMapEndPosition[index]
            hashMapEndPosition[index - 1] = position ?: continue

            hashMapEndPosition.remove(index)
        }

        updateMinEndPosition()
        updateMinStartPosition()
        // The clip's player is stopped before the clip is dropped from the list, while it can
        // still be reached by index.
        mixAudioViews[indexViewSelect].stopMediaPlayer()

        mixAudioViews.removeAt(indexViewSelect)

        indexViewSelect = 0
        updateViewSelected()

        // With no files left, the view returns to the origin and the ticker stops.
        if (fileNames.isEmpty()) {
            binding.horizontalScrollMix.scrollTo(0, 0)
            mHandler.removeCallbacks(runnableWaveForm)
        }

        multiMixAudioViewListener?.deleteFile(fileNames.isEmpty())
    }

    /**
     * Returns the latest timeline end among all clips, which is the length of the mix in
     * milliseconds.
     */
    fun getDuration(): Long {
        var maxDuration = 0L

        for (i in fileNames.indices) {
            val duration = mixAudioViews[i].getmPlayEndMsec() +
                    mixAudioViews[i].alphaMills -
                    mixAudioViews[i].getmPlayStartMsec()
            if (duration > maxDuration) {
                maxDuration = duration
            }
        }

        return maxDuration
    }

    /**
     * Changes the ruler zoom and rescales the ruler and every clip; the ruler width becomes
     * originWidth × (zoom − 1).
     */
    fun handleZoom(isZoomIn: Boolean) {
        if (mixAudioViews.isEmpty()) return

        if (isZoomIn) {
            binding.viewTimeMixAudio.zoomIn()
        } else {
            binding.viewTimeMixAudio.zoomOut()
        }

        val layoutParamsForTimeView = binding.viewTimeMixAudio.layoutParams as LinearLayout.LayoutParams
        layoutParamsForTimeView.width = binding.viewTimeMixAudio.originWidth *
                (binding.viewTimeMixAudio.zoomLevel - 1)
        binding.viewTimeMixAudio.layoutParams = layoutParamsForTimeView

        mixAudioViews.forEachIndexed { i, waveformView ->
            val ratio = hashMapDuration[fileNames[i]]!!.toFloat() / maxDuration
            val padding = (
                    (width / 2f) * ratio * (binding.viewTimeMixAudio.zoomLevel - 1)
                    ).toInt()
            val layoutParams = waveformView.layoutParams as LinearLayout.LayoutParams

            layoutParams.width = padding + waveformView.startMarker.width +
                    waveformView.endMarker.width

            if (isZoomIn) {
                waveformView.waveformZoomIn(padding)
            } else {
                waveformView.waveformZoomOut(padding)
            }
            // Recomputes the drag limit against the new ruler width.
            waveformView.setMaxX(
                layoutParamsForTimeView.width - layoutParams.width - waveformView.minX
            )
        }
    }

    /**
     * Reads screen density and width from system metrics, takes the longest duration, and loads
     * every path in order. Each path must already be present in hashMapDuration.
     */
    fun init(activity: Activity, paths: List<String>) {
        mDensity = Resources.getSystem().displayMetrics.density
        width = Resources.getSystem().displayMetrics.widthPixels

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
     * Moves the playhead to 30 px before the selected clip's end and resumes playback from there.
     */
    fun nextMixAudioView() {
        if (mixAudioViews.isEmpty()) return

        mHandler.removeCallbacks(runnableWaveForm)

        // End pixel = trim end + offset − trim start, measured in pixels.
        val position =
            mixAudioViews[indexViewSelect].endPos +
                    mixAudioViews[indexViewSelect].alphaPosition -
                    mixAudioViews[indexViewSelect].startPos - 30
        binding.horizontalScrollMix.scrollTo(
            position.toInt(),
            0
        )

        playWhenTouchUp()
    }

    /**
     * Markers are visible only in trim mode, and then only on the selected clip.
     */
    fun notifyTrimMode() {
        mixAudioViews.forEach { mixAudioView ->
            mixAudioView.waveformViewMix.invalidate()
            mixAudioView.waveformViewMix.requestLayout()

            if (MergeAudioFragment.isTrimMode) {
                if (mixAudioView.waveformViewMix.isSelected) {
                    mixAudioView.startMarker.visible()
                    mixAudioView.endMarker.visible()
                } else {
                    mixAudioView.startMarker.inVisible()
                    mixAudioView.endMarker.inVisible()
                }
            } else {
                mixAudioView.startMarker.inVisible()
                mixAudioView.endMarker.inVisible()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseMedia()
        super.onDestroy(owner)
    }

    /**
     * Pauses every clip and stops the ticker; now is kept, so a later play() resumes from the same
     * point.
     */
    fun pauseMediaPlayer() {
        mixAudioViews.forEach { mixAudioView ->
            mixAudioView.handlePause()
        }

        mHandler.removeCallbacks(runnableWaveForm)
    }

    /**
     * Starts or resumes playback. With now > 0, only clips in the playing set resume at their
     * offset; with now = 0, every clip's end is recorded, clips already at or before the playhead
     * start from 0, and the rest wait.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun play() {
        if (mixAudioViews.isEmpty()) return

        mHandler.removeCallbacks(runnableWaveForm)
        mHandler.post(runnableWaveForm)

        var isOnPlay = false

        mixAudioViews.forEachIndexed { index, mixAudioView ->
            if (now > 0) {
                if (mixViewsPlaying.contains(mixAudioView)) {
                    // Offset into the file = now − offset + trim start; for example, now 5000,
                    // offset 2000 and trim start 1000 give 4000 ms.
                    val pos = (now - mixAudioView.alphaMills +
                            mixAudioView.getmPlayStartMsec().toInt())

                    val currentPlay = mixAudioView.onPlay(pos)
                    isOnPlay = isOnPlay || currentPlay
                }
            } else {
                hashMapEndPosition[index] = mixAudioView.getmPlayEndMsec() +
                        mixAudioView.alphaMills -
                        mixAudioView.getmPlayStartMsec().toInt()

                if (mixAudioView.alphaPosition <=
                    binding.horizontalScrollMix.scrollX) {
                    isPlaying = true

                    val currentPlay = mixAudioView.onPlay(0)
                    isOnPlay = isOnPlay || currentPlay

                    if (!mixViewsPlaying.contains(mixAudioView)) {
                        mixViewsPlaying.add(mixAudioView)
                    }
                } else {
                    // Clips to the right of the playhead are queued by their timeline start.
                    hashMapStartPosition[index] = mixAudioView.alphaMills
                }
            }
        }

        // With nothing playing, play() acts as a toggle for the empty timeline: it stops the
        // ticker if it was running or starts it if not, and flips isPlaying.
        if (mixViewsPlaying.isEmpty()) {
            if (isPlaying) {
                mHandler.removeCallbacks(runnableWaveForm)
            } else {
                mHandler.removeCallbacks(runnableWaveForm)
                mHandler.post(runnableWaveForm)
            }

            isPlaying = !isPlaying
            multiMixAudioViewListener?.isPlay(isPlaying)
        } else {
            multiMixAudioViewListener?.isPlay(isOnPlay)
        }

        // The minimums are refreshed after the maps change, so the next tick uses the current
        // values.
        updateMinEndPosition()
        updateMinStartPosition()
    }

    /**
     * Resynchronises every clip with the playhead after a scroll or jump, then restarts the ticker
     * and reports playback as on.
     */
    fun playWhenTouchUp() {
        val scrollPos = binding.horizontalScrollMix.scrollX

        if (mixAudioViews.isEmpty()) return

        var audioIsPlaying = 0
        var audioIsEnded = 0

        isPlaying = true

        mixAudioViews.forEachIndexed { i, mixAudioView ->
            when {
                // The playhead lies inside the clip's pixel span, from its offset up to offset +
                // trimmed width.
                scrollPos >= mixAudioView.alphaPosition &&
                scrollPos < mixAudioView.alphaPosition +
                            mixAudioView.endPos -
                            mixAudioView.startPos -> {
                    audioIsPlaying += 1
                    now = binding.viewTimeMixAudio.pixelsToMillisecs(scrollPos).toInt()
                    // Converts the playhead's pixel offset into the clip, plus the trim start,
                    // into milliseconds within the file.
                    val clipPos = binding.viewTimeMixAudio.pixelsToMillisecs(
                        scrollPos - mixAudioView.alphaPosition + mixAudioView.startPos.toInt()
                    ).toInt()

                    if (mixAudioView.ismIsPlaying()) {
                        mixAudioView.seekToPosition(clipPos)
                    } else {
                        if (!mixViewsPlaying.contains(mixAudioView)) {
                            mixViewsPlaying.add(mixAudioView)
                            hashMapEndPosition[i] = mixAudioView.getmPlayEndMsec() +
                                    mixAudioView.alphaMills -
                                    mixAudioView.getmPlayStartMsec().toInt()
                        }
                        mixAudioView.onPlay(clipPos)
                    }

                    hashMapStartPosition.remove(i)
                    updateMinStartPosition()
                }
                // The playhead is before the clip, so the clip is paused and queued to start
                // later.
                scrollPos < mixAudioView.alphaPosition -> {
                    hashMapStartPosition[i] = mixAudioView.alphaMills
                    updateMinStartPosition()
                    mixAudioView.handlePause()
                    mixViewsPlaying.remove(mixAudioView)
                }
                else -> {
                    audioIsEnded += 1
                    mixAudioView.handlePause()
                    completed(mixAudioView)
                }
            }
        }

        // If the playhead is in a gap between clips, now jumps to it and the playing set is
        // emptied, so the ticker advances through the gap on its own.
        if (audioIsPlaying == 0 && audioIsEnded != mixAudioViews.size) {
            now = binding.viewTimeMixAudio.pixelsToMillisecs(scrollPos).toInt()
            mixViewsPlaying.clear()
        }

        mHandler.post(runnableWaveForm)
        multiMixAudioViewListener?.isPlay(true)
    }

    /**
     * Swaps the selected clip for a new file at the same index, clears that index from both maps,
     * and reloads with true so that the load count stays unchanged.
     */
    fun replaceMixAudioView(activity: Activity, path: String, duration: Long) {
        fileNames.removeAt(indexViewSelect)
        fileNames.add(indexViewSelect, path)

        if (mixViewsPlaying.contains(mixAudioViews[indexViewSelect])) {
            mixViewsPlaying.remove(mixAudioViews[indexViewSelect])
        }

        binding.rootMixAudio.removeView(
            mixAudioViews[indexViewSelect]
        )
        mixAudioViews[indexViewSelect].stopMediaPlayer()
        mixAudioViews.removeAt(indexViewSelect)

        hashMapDuration[path] = duration

        hashMapEndPosition.remove(indexViewSelect)
        hashMapStartPosition.remove(indexViewSelect)

        loadFromFile(activity, path, indexViewSelect, true)
    }

    /**
     * Renders the mix with FFmpeg asynchronously and returns at once; the execution id goes to
     * callback, and progress and completion go to saveFileListener.
     */
    fun saveFile(callback: ((Long) -> Unit)? = null) {
        // Nothing is written when create() returns false for the output directory.
        if (!File(Const.PATH_SAVE_AUDIO).create()) {
            return
        }

        val newPath = Const.PATH_SAVE_AUDIO + System.currentTimeMillis() + ".mp3"

        var filter = ""
        val arguments = mutableListOf("-y")
        var inputi = 0
        var samplerate = 0
        var maxDuration = 0L
        // Input i gets the chain atrim, fade in, fade out, volume, then silence of length offset
        // concatenated in front, labelled aout i; trim times are converted from milliseconds to
        // seconds.
        fileNames.forEach { fileName ->
            arguments.add("-i")
            arguments.add(fileName)

            // atrim keeps the input timestamps, so the fade-in starts at the trim start; for a
            // 2000–5000 ms trim with a 1 s fade-out, the fade-out starts at 4.0 s.
            filter += "[$inputi:a]atrim=start=" +
                    (mixAudioViews[inputi].getmPlayStartMsec() / 1000.0).toString() + ":end=" +
                    (mixAudioViews[inputi].getmPlayEndMsec() / 1000.0).toString() + "," +
                    "afade=t=in:st=" + (mixAudioViews[inputi].getmPlayStartMsec() / 1000.0).toString() + ":d=" +
                    mixAudioViews[inputi].currentFadeIn.toString() + "," +
                    "afade=t=out:st=" + ((mixAudioViews[inputi].getmPlayEndMsec() / 1000.0) -
                    mixAudioViews[inputi].currentFadeOut).toString() + ":d=" +
                    mixAudioViews[inputi].currentFadeOut.toString() + "," +
                    "volume=" + mixAudioViews[inputi].currentVolume.toString() + "[a$inputi];" +
                    "aevalsrc=0:d=" + (mixAudioViews[inputi].alphaMills / 1000.0).toString() + "" +
                    "[s" + inputi.toString() + "];" +
                    "[s$inputi][a$inputi]concat=n=2:v=0:a=1[aout$inputi];"
            inputi++

            val duration = mixAudioViews[inputi - 1].getmPlayEndMsec() +
                    mixAudioViews[inputi - 1].alphaMills -
                    mixAudioViews[inputi - 1].getmPlayStartMsec()

            if (duration > maxDuration) {
                maxDuration = duration
            }
        }

        // The counter samplerate numbers the aout labels 0 to n − 1 in the same order as the
        // inputs.
        var listOutput = ""
        fileNames.forEach {
            listOutput += "[aout$samplerate]"
            samplerate++
        }

        // Mixes all delayed clips, and the output lasts as long as the longest of them.
        filter += "${listOutput}amix=inputs=${fileNames.size}:duration=longest[afinal]"

        arguments.add("-filter_complex")
        arguments.add(filter)
        arguments.add("-map")
        arguments.add("[afinal]")
        arguments.add(newPath)

        val executionId = FFmpeg.executeAsync(
            arguments.toTypedArray()
        ) { _, returnCode ->
            Config.enableStatisticsCallback(null)
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                newPath.scanner(context)
                saveFileListener?.done(File(newPath), maxDuration)
            }
        }
        callback?.invoke(executionId)

        // Progress percentage = encoded time × 100 / mix length; for example, 15000 of 60000 ms
        // gives 25.
        Config.enableStatisticsCallback { statistics ->
            saveFileListener?.progress(
                (statistics.time * 100f / maxDuration).toInt()
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {
        binding.horizontalScrollMix.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    isDragging = true
                    mHandler.removeCallbacks(runnableWaveForm)
                }
                MotionEvent.ACTION_UP -> {
                    isDragging = false
                    playWhenTouchUp()
                }
            }
            false
        }
    }

    /**
     * Pauses everything and moves the playhead to the selected clip's start.
     */
    fun updateViewWhenStartScrollFadeIn() {
        pauseMediaPlayer()

        val startPoint = mixAudioViews[indexViewSelect].alphaPosition
        binding.horizontalScrollMix.scrollTo(
            startPoint,
            0
        )
    }

    fun canZoomIn(): Boolean {
        return binding.viewTimeMixAudio.canZoomIn()
    }

    fun canZoomOut(): Boolean {
        return binding.viewTimeMixAudio.canZoomOut()
    }

    /**
     * This and the accessors below act on the selected clip and throw an index error if no clip
     * exists.
     */
    fun changeVolume(value: Float) {
        mixAudioViews[indexViewSelect].changeVolume(value)
    }

    fun getItemCountFadeIn(): Int {
        return mixAudioViews[indexViewSelect].itemCountFadeIn
    }

    fun getFadeIn(): Float {
        return mixAudioViews[indexViewSelect].currentFadeIn
    }

    fun getItemCountFadeOut(): Int {
        return mixAudioViews[indexViewSelect].itemCountFadeOut
    }

    fun getFadeOut(): Float {
        return mixAudioViews[indexViewSelect].currentFadeOut
    }

    fun getVolume(): Float {
        return mixAudioViews[indexViewSelect].currentVolume
    }

    /**
     * Empty, because position is driven by the ticker rather than by the clip's reports.
     */
    override fun onCurrentPosition(position: Int) {
    }

    override fun pause() {
    }

    /**
     * Restores the fade-in saved by setTempFadeIn.
     */
    fun resetFadeIn() {
        mixAudioViews[indexViewSelect].currentFadeIn = mixAudioViews[indexViewSelect].tempFadeIn
    }

    /**
     * Restores the fade-out saved by setTempOut.
     */
    fun resetFadeOut() {
        mixAudioViews[indexViewSelect].currentFadeOut = mixAudioViews[indexViewSelect].tempFadeOut
    }

    /**
     * Passes the clip's current volume back to changeVolume.
     */
    fun resetVolume() {
        mixAudioViews[indexViewSelect].changeVolume(mixAudioViews[indexViewSelect].currentVolume)
    }

    fun setFadeIn(setFadeIn: Float) {
        mixAudioViews[indexViewSelect].currentFadeIn = setFadeIn
    }

    fun setFadeOut(fadeout: Float) {
        mixAudioViews[indexViewSelect].currentFadeOut = fadeout
    }

    fun getMultiMixAudioViewListener(): MultiMergeAudioViewListener? {
        return multiMixAudioViewListener
    }

    fun setMultiMixAudioViewListener(listener: MultiMergeAudioViewListener?) {
        multiMixAudioViewListener = listener
    }

    fun getSaveFileListener(): SaveFileListener? {
        return saveFileListener
    }

    fun setSaveFileListener(listener: SaveFileListener?) {
        saveFileListener = listener
    }

    /**
     * Saves the current fade-in so that resetFadeIn can restore it later.
     */
    fun setTempFadeIn() {
        mixAudioViews[indexViewSelect].tempFadeIn = mixAudioViews[indexViewSelect].currentFadeIn
    }

    /**
     * Saves the current fade-out so that resetFadeOut can restore it later.
     */
    fun setTempOut() {
        mixAudioViews[indexViewSelect].tempFadeOut = mixAudioViews[indexViewSelect].currentFadeOut
    }

    /**
     * Sets the stored volume without calling changeVolume; saveFile reads this value.
     */
    fun setVolume(volume: Float) {
        mixAudioViews[indexViewSelect].currentVolume = volume
    }
}
