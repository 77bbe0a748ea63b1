/*
 * Converts one or more picked videos to MP3 audio with FFmpeg. With one video, it lets the user
 * trim and adjust the result in TrimAudioView and save it; with several, it converts them all
 * straight into the save folder and opens the saved-audio screen. initData reads the JSON media
 * list from the arguments and picks a path: one item goes through importFile(path, callback) into
 * a cache MP3 that loads into the trim view, while several go through handleImportFile, which
 * chains conversions by index and collects results in viewModel.dataConvertDone. The FFmpeg
 * statistics callback registered in initData drives the percentage text, and TrimAudioView
 * listener callbacks keep button states and time labels in step with the markers. onDestroyView
 * sets isDestroyView so late FFmpeg callbacks stop before touching the view.
 */
package app.vellatec.ringtone.maker.ui.videotoaudio

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.annotation.StringRes
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentVideoToAudioBinding
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ActionListener
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ScrollListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.videotoaudio.viewmodel.VideoToAudioViewModel
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.folderCacheMedia
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.nameNotExtension
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import galrovan.trim.TrimAudioView
import galrovan.trim.TrimAudioViewListener

class VideoToAudioFragment: BaseFragment<FragmentVideoToAudioBinding, VideoToAudioViewModel>(), TrimAudioViewListener{
    /**
     * Set only on the single-item path; saveFile clones it as the saved entry and skips navigation
     * while it is null.
     */
    private var currentData: BaseMedia? = null
    /**
     * True while the single-item import conversion runs, so updateSaveProgress shows the import
     * message instead of the save message.
     */
    private var importFile = false
    /**
     * Checked first in the FFmpeg completion callbacks so they return before touching binding once
     * the view is gone.
     */
    private var isDestroyView = false


    /**
     * Cache MP3 produced by the single-item import; saveFile reads it as input and takes the
     * output extension from it. Empty until the import succeeds.
     */
    private var currentPath: String = ""
    /**
     * Base of the saved file name; initData replaces it with the picked item's title without its
     * extension.
     */
    private var currentName: String = "video_to_audio"
    /**
     * Batch counter prefix for the save message, e.g. the third of five items gives "(3/5)".
     */
    private var textCountFileDone: String = ""
    /**
     * -1 means unknown, and updateSaveProgress then falls back to the trim view's duration; only
     * the batch path sets it.
     */
    private var currentDuration = -1
    private var executionId: Long = -1L

    /**
     * Builds a timestamped MP3 path in the media cache folder, with characterBonus placed before
     * the extension; returns null when there is no context or no folder path.
     */
    private fun createNewPath(characterBonus: String = ""): String? {
        return context?.folderCacheMedia()?.path?.let { path ->
            "$path/video_to_audio_${System.currentTimeMillis()}${characterBonus}.mp3"
        }
    }

    /**
     * Each enable helper pairs isEnabled with half alpha, so a disabled button also looks dimmed.
     */
    private fun enableIvBack(isEnable: Boolean) {
        binding.ivBackTrimAudio.isEnabled = isEnable
        binding.ivBackTrimAudio.alpha = if (isEnable) 1f else 0.5f
    }
    private fun enableIvMinusViewStartTimeTrimAudio(isEnable: Boolean) {
        binding.ivMinusViewStartTimeTrimAudio.isEnabled = isEnable
        binding.ivMinusViewStartTimeTrimAudio.alpha = if (isEnable) 1f else 0.5f
    }
    private fun enableIvNext(isEnable: Boolean) {
        binding.ivNextTrimAudio.isEnabled = isEnable
        binding.ivNextTrimAudio.alpha = if (isEnable) 1f else 0.5f
    }
    private fun enableIvPlay(isEnable: Boolean) {
        binding.ivPlayTrimAudio.isEnabled = isEnable
        binding.ivPlayTrimAudio.alpha = if (isEnable) 1f else 0.5f
    }
    private fun enableIvPlusViewEndTimeTrimAudio(isEnable: Boolean) {
        binding.ivPlusViewEndTimeTrimAudio.isEnabled = isEnable
        binding.ivPlusViewEndTimeTrimAudio.alpha = if (isEnable) 1f else 0.5f
    }

    /**
     * Converts list[index] to MP3 in the save folder and starts the next index from the completion
     * callback, so conversions run one at a time in list order. index must be a valid position in
     * list.
     */
    private fun handleImportFile(list: List<BaseMedia>, index: Int) {
        val item: BaseMedia = list[index]
        // Gives the progress percentage this item's length as its scale.
        currentDuration = item.duration.toInt()
        textCountFileDone = "(${index + 1}/${list.size})"
        // The timestamp keeps output names distinct when two items share a title.
        val fileOutName = "${item.title.nameNotExtension(item.extension)}_${System.currentTimeMillis()}"
        val fileOutPath = "${Const.PATH_SAVE_AUDIO}${fileOutName}.mp3"
        // -y overwrites an existing output, -vn drops the video stream, and libmp3lame encodes the
        // audio.
        executionId = FFmpeg.executeAsync(
            arrayOf("-y", "-i", item.path, "-vn", "-acodec", "libmp3lame", fileOutPath)
        ) { it, rc ->
            if (isDestroyView) {
                // Stops the chain here, so no later item starts after the view is destroyed.
                FFmpeg.cancel()
                return@executeAsync
            }
            if (rc == RETURN_CODE_SUCCESS) {
                // A clone keeps the source list item unchanged while the result carries the new
                // path and name.
                viewModel.dataConvertDone.add(item.clone().apply {
                    path = fileOutPath
                    title = fileOutName
                })
                fileOutPath.scanner(context)
            } else {
                // A failed item is only reported; the chain still goes on to the next index.
                FFmpeg.cancel(it)
                toast(context?.getString(R.string.error_convert_file))
            }
            // True while another item remains: with three items, indexes 0 and 1 continue and
            // index 2 finishes the batch.
            if (index <= list.size - 2) {
                handleImportFile(list = list, index = index + 1)
            } else {
                // At least one success passes all results as JSON to the saved-audio screen after
                // the interstitial; if every item failed, the user is sent back.
                if (viewModel.dataConvertDone.size > 0) {
                    binding.viewSaving.gone()
                    showAdsInter {
                        val bundle = Bundle().apply {
                            putString(
                                "key_data_media_saved_file",
                                Gson().toJson(viewModel.dataConvertDone)
                            )
                        }
                        replaceFragment(
                            R.id.fragmentSavedAudio,
                            bundle,
                            true
                        )
                    }
                } else {
                    toast(context?.getString(R.string.error_convert_file))
                    onBack()
                }
            }
        }
    }

    /**
     * Converts the video into a cache MP3 for trimming and reports through callback. With no cache
     * path, the callback gets false and an empty path and FFmpeg is not started.
     */
    private fun importFile(pathVideo: String, callback: (b: Boolean, pathSave: String) -> Unit) {
        importFile = true
        binding.tvSaveFile.text = ""
        binding.viewSaving.visible()
        val pathFileNew = createNewPath() ?: return callback(false, "")
        FFmpeg.executeAsync(
            arrayOf("-y", "-i", pathVideo, "-vn", "-acodec", "libmp3lame", pathFileNew)
        ) { _, rc ->
            if (isDestroyView) return@executeAsync
            binding.viewSaving.gone()
            importFile = false
            if (rc == RETURN_CODE_SUCCESS) {
                callback(true, pathFileNew)
            } else {
                // A failure still hands over the path, but with false.
                callback(false, pathFileNew)
            }
        }
    }

    /**
     * Encodes the marked selection of currentPath in one FFmpeg pass into the save folder, then
     * opens the saved-audio screen with a one-item list. Returns at once when the save folder
     * cannot be made.
     */
    fun saveFile(){
        if (!create(File(Const.PATH_SAVE_AUDIO))) {
            return
        }
        val name = "${currentName}_${System.currentTimeMillis()}"
        // Keeps the input's extension, which is mp3 for the cache file from importFile.
        val n = getFileExtension(currentPath)
        val fileDestinationPath = "${Const.PATH_SAVE_AUDIO}${name}.$n"

        binding.trimAudioView.mPlayStartMsec
        binding.trimAudioView.mPlayEndMsec
        binding.trimAudioView.duration

        // One filter graph: fade in, fade out before the end marker, volume, trim to the markers and tempo
        // (marker times in seconds with their milliseconds, so a selection to the end keeps its last second)
        val filter =
            "[0:a]afade=t=in:st=${binding.trimAudioView.mPlayStartMsec / 1000.0}:d=${binding.trimAudioView.currentFadeIn},afade=t=out:st=${
                (binding.trimAudioView.mPlayEndMsec / 1000.0 - binding.trimAudioView.currentFadeOut)
            }:d=${binding.trimAudioView.currentFadeOut},volume=${binding.trimAudioView.currentVolume},atrim=start=${
                (binding.trimAudioView
                    .mPlayStartMsec / 1000.0)
            }:end=${
                (binding
                    .trimAudioView.mPlayEndMsec / 1000.0)
            },atempo=${binding.trimAudioView.currentSpeed}[aout]"
        // afade runs before atrim, so both fade start times are on the source timeline. For
        // example, markers at 5000 and 20000 ms with a 2 s fade out give afade out st=18.0, atrim
        // then keeps 5.0 to 20.0 s, and atempo changes the length after the cut. -map [aout]
        // writes only the filtered audio.
        executionId =
            FFmpeg.executeAsync(
                arrayOf("-y", "-i", currentPath, "-filter_complex", filter, "-map", "[aout]", fileDestinationPath)
            ) { _, returnCode ->
            if (returnCode == RETURN_CODE_SUCCESS) {
                fileDestinationPath.scanner(context)
                currentData?.let { item ->
                    val bundle = Bundle().apply {
                        val data = item.clone().apply {
                            title = name
                            path = fileDestinationPath
                            // Stores the trim view's currentDuration, so the saved entry carries
                            // the edited length, not the source length.
                            duration = binding.trimAudioView.currentDuration
                        }
                        putString("key_data_media_saved_file", Gson().toJson(listOf(data)))
                    }
                    replaceFragment(
                        R.id.fragmentSavedAudio,
                        bundle
                    )
                }
                toast(context?.getString(R.string.save_file_success, "\"$fileDestinationPath\""))
                binding.viewSaving.gone()
            } else {
                toast(context?.getString(R.string.error_convert_file))
                binding.viewSaving.gone()
            }
        }
    }

    /**
     * The buttons are cross-wired: ivZoomIn runs waveformZoomOut and is enabled by canZoomOut, and
     * ivZoomOut the reverse, so each button's state matches the action it triggers.
     */
    private fun setStateButtonZoom() {
        binding.ivZoomInTrimAudio.isEnabled = binding.trimAudioView.canZoomOut()
        binding.ivZoomInTrimAudio.alpha = if (binding.trimAudioView.canZoomOut()) 1f else 0.5f
        binding.ivZoomOutTrimAudio.isEnabled = binding.trimAudioView.canZoomIn()
        binding.ivZoomOutTrimAudio.alpha = if (binding.trimAudioView.canZoomIn()) 1f else 0.5f
    }

    private fun setupClickListener() {
        binding.ivZoomInTrimAudio.onClick {
            binding.trimAudioView.waveformZoomOut()
            setStateButtonZoom()
        }
        binding.ivZoomOutTrimAudio.onClick {
            binding.trimAudioView.waveformZoomIn()
            setStateButtonZoom()
        }
        binding.ivPlayTrimAudio.onClick {
            // Read before onPlay toggles playback, so selected means playing after the click.
            binding.ivPlayTrimAudio.isSelected = !binding.trimAudioView.mIsPlaying
            binding.trimAudioView.onPlay()
        }
        // Volume always offers 51 steps. The fade dialogs take their step counts from the trim
        // view, and a count of zero shows the fade error toast instead.
        binding.tvVolumeTrimAudio.onClick {
            showDialog(
                itemCount = 51,
                title = R.string.volume,
                tag = tag_dialog_volume,
                currentValue = binding.trimAudioView.currentVolume
            )
        }
        binding.tvFadeInTrimAudio.onClick {
            val itemCount = binding.trimAudioView.itemCountFadeIn
            if (itemCount > 0) {
                showDialog(
                    itemCount = itemCount,
                    title = R.string.fade_in,
                    tag = tag_dialog_fade_in,
                    currentValue = binding.trimAudioView.currentFadeIn
                )
            } else {
                toast(context?.getString(R.string.fade_in_out_error))
            }
        }

        binding.tvFadeOutTrimAudio.onClick {
            val itemCount = binding.trimAudioView.itemCountFadeOut
            if (itemCount > 0) {
                showDialog(
                    itemCount = itemCount,
                    title = R.string.fade_out,
                    tag = tag_dialog_fade_out,
                    currentValue = binding.trimAudioView.currentFadeOut
                )
            } else {
                toast(context?.getString(R.string.fade_in_out_error))
            }
        }

        // The four nudge buttons differ only in the marker position passed and the two flags: the
        // second flag is true for the minus buttons, and the third is true for the start marker.
        binding.ivMinusViewStartTimeTrimAudio.setOnClickListener {
            binding.trimAudioView.moveMarkerView(binding.trimAudioView.mStartPos, true, true)
        }
        binding.ivPlusViewStartTimeTrimAudio.setOnClickListener {
            binding.trimAudioView.moveMarkerView(binding.trimAudioView.mStartPos, false, true)
        }
        binding.ivMinusViewEndTimeTrimAudio.setOnClickListener {
            binding.trimAudioView.moveMarkerView(binding.trimAudioView.mEndPos, true, false)
        }
        binding.ivPlusViewEndTimeTrimAudio.setOnClickListener {
            binding.trimAudioView.moveMarkerView(binding.trimAudioView.mEndPos, false, false)
        }

        binding.tvSaveTrimAudio.onClick {
            // Selections under one second are refused, e.g. markers at 4200 and 5000 ms give 800.
            if ((binding.trimAudioView.mPlayEndMsec - binding.trimAudioView.mPlayStartMsec) < 1000) {
                toast(R.string.file_too_short)
                return@onClick
            }
            binding.tvSaveFile.text = ""
            binding.viewSaving.visible()
            // Playback is paused before encoding, and saveFile runs only after the interstitial
            // step.
            binding.trimAudioView.handlePause()
            showAdsInter { saveFile() }
        }

        binding.ivBackToolbarTrimAudio.onClick {
            handleBackPress()
        }
        // An empty handler consumes taps, so controls under the saving overlay cannot be used.
        binding.viewSaving.onClick {}

        binding.ivBackTrimAudio.onClick {
            binding.trimAudioView.gotoStart()
        }
        // After jumping to the end, Next is disabled unless middle mode is on and playback is
        // selected.
        binding.ivNextTrimAudio.onClick {
            if (!binding.trimAudioView.isTrimMiddleMode()) {
                enableIvNext(false)
            } else {
                if (!binding.ivPlayTrimAudio.isSelected) {
                    enableIvNext(false)
                }
            }
            binding.trimAudioView.gotoEnd()
        }
    }

    /**
     * Opens a stepped value dialog for one property. valueOffset defaults to 0, so most callers
     * map the value straight to an item index.
     */
    private fun showDialog(
        itemCount: Int,
        @StringRes title: Int,
        tag: String,
        currentValue: Float,
        valueOffset: Float = 0f
    ) {
        val dlg = EditAudioPropertiesDialog()
        dlg.itemCount = itemCount
        dlg.valueOffset = valueOffset
        dlg.title = getString(title)
        // Converts the stored value to a wheel index by subtracting valueOffset, dividing by the
        // dialog's spaceColum and truncating toward zero.
        dlg.currentPosition = ((currentValue - dlg.valueOffset) / dlg.spaceColum).toInt()
        // Speed and volume are previewed live while scrolling, and fade in only refreshes the
        // view; fade out has no preview.
        dlg.scrollListener = object : ScrollListener {
            override fun scrollIng(value: Float, tag: String?) {
                when (tag) {
                    tag_dialog_speed -> {
                        binding.trimAudioView.changeSpeed(value)
                    }
                    tag_dialog_fade_in -> {
                        binding.trimAudioView.updateViewWhenStartScrollFadeIn()
                    }
                    tag_dialog_volume -> {
                        binding.trimAudioView.changeVolume(value)
                    }
                }
            }

            override fun scrolled(value: Float, tag: String?) {
                when (tag) {
                    tag_dialog_fade_in -> {
                        // When MTCore.isn() and Cpc.kp() both return true, playback restarts from
                        // 0 ms after the fade-in wheel stops.
                        if (MTCore.isn() && Cpc.kp()) {
                            binding.trimAudioView.seekMediaPlayer(0)
                            binding.trimAudioView.onPlay()
                        }
                    }
                }
            }

        }
        dlg.actionListener = object : ActionListener {
            // The preview changed the player but not the stored values, so cancel reapplies the
            // stored volume or speed.
            override fun cancel(tag: String?) {
                when (tag) {
                    tag_dialog_volume -> {
                        binding.trimAudioView.changeVolume(binding.trimAudioView.currentVolume)
                    }

                    tag_dialog_speed -> {
                        binding.trimAudioView.changeSpeed(binding.trimAudioView.currentSpeed)
                    }
                }
            }

            override fun done(value: Float, tag: String?) {
                // Only done commits the chosen value.
                updateValueAudioProperties(value, tag)
            }

        }
        dlg.show(childFragmentManager, tag)
    }

    /**
     * Stores a committed dialog value on the trim view by tag; an unknown tag gets a toast and no
     * change.
     */
    private fun updateValueAudioProperties(value: Float, tag: String?) {
        when (tag) {
            tag_dialog_fade_in -> {
                binding.trimAudioView.currentFadeIn = value
            }

            tag_dialog_fade_out -> {
                binding.trimAudioView.currentFadeOut = value
            }

            tag_dialog_speed -> {
                binding.trimAudioView.currentSpeed = value
            }

            tag_dialog_volume -> {
                binding.trimAudioView.currentVolume = value
            }

            else -> {
                toast("Try again")
            }
        }
    }

    /**
     * Computes the percent as stat.time / duration * 100, rounded, e.g. 45000 of 60000 ms gives
     * 75. Any result below 0 or above 100 shows as 100. Nothing updates unless the duration is
     * positive and MTCore.isn() and Cpc.kp() both return true.
     */
    private fun updateSaveProgress(stat: Statistics) {
        // Batch items set currentDuration; on the single path it stays -1, so the trim view's
        // duration is used.
        val dur = (if (currentDuration >= 0) currentDuration.toLong() else binding.trimAudioView.duration).toLong()
        if (dur > 0 && MTCore.isn() && Cpc.kp()) {
            var percent = (stat.time / dur.toFloat() * 100.0f).roundToInt()
            if (percent < 0 || percent > 100) {
                percent = 100
            }
            if (importFile) {
                binding.tvSaveFile.text =
                    binding.tvSaveFile.context.getString(R.string.import_video_percent, "$percent%")
            } else {
                binding.tvSaveFile.text = binding.tvSaveFile.context.getString(
                    R.string.save_sounds_percent,
                    textCountFileDone,
                    "$percent%"
                )
            }
        }
    }

    /**
     * These tags name the dialogs and are matched in the listeners and updateValueAudioProperties.
     */
    companion object {
        const val tag_dialog_fade_in = "edit_fade_in_dialog"
        const val tag_dialog_fade_out = "edit_fade_out_dialog"
        const val tag_dialog_volume = "edit_volume_dialog"
        const val tag_dialog_speed = "edit_speed_dialog"
    }

    /**
     * Returns the text after the last dot in lower case, e.g. "clip.MP3" gives "mp3", or an empty
     * string when there is no dot.
     */
    fun getFileExtension(fileName: String): String {
        val extension = fileName.substringAfterLast('.', "")
        return extension.lowercase(Locale.ROOT)
    }
    /**
     * Runs the base back handling first, then asks for exit confirmation.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        showDialogExit()
    }
    /**
     * Returns at once when isCreate() is true. The statistics callback is registered before any
     * conversion so progress reaches the labels. An empty list, or MTCore.isn() returning false,
     * leaves the screen idle.
     */
    override fun initData() {
        if (isCreate()) return
        Config.enableStatisticsCallback(::onFFmpegStatistics)
        arguments?.getString("key_data_media_from_select_file")?.let { jsonString ->
            val data: MutableList<BaseMedia> =
                Gson().fromJson(jsonString, object : TypeToken<List<BaseMedia>>() {}.type)
            if (data.isNotEmpty() && MTCore.isn()) {
                if (data.size > 1) {
                    importFile(data)
                } else {
                    val item: BaseMedia = data[0]
                    currentData = item
                    binding.trimAudioView.duration = item.duration
                    // Initial marker ratios are set before the file loads.
                    binding.trimAudioView.setRatioStart(0.1f, 0.9f)
                    currentName = item.title.nameNotExtension(item.extension)
                    importFile(item.path) { b: Boolean, path: String ->
                        if (b) {
                            currentPath = path
                            // Loads the cache MP3 with the original item's duration.
                            binding.trimAudioView.loadFromFile(path, item.duration)
                        } else {
                            // A failed import leaves the screen.
                            onBack()
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts each FFmpeg statistics update to the UI thread, since it writes to views; the update
     * is dropped when there is no activity.
     */
    private fun onFFmpegStatistics(stat: Statistics) {
        activity?.runOnUiThread {
            updateSaveProgress(stat)
        }
    }

    /**
     * The trim view observes the fragment lifecycle, and it gets the display density before the
     * listener and clicks are wired.
     */
    override fun initView() {
        val metrics = DisplayMetrics()
        lifecycle.addObserver(binding.trimAudioView)
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        binding.trimAudioView.mDensity = metrics.density
        loadGui()
        setupClickListener()
    }

    /**
     * Shows the start and end marker times and their difference once the waveform is loaded.
     */
    override fun loadFileFinish() {
        binding.tvStartTimeTrimAudio.text = Utils.formatMilliseconds(binding.trimAudioView.mPlayStartMsec)
        binding.tvEndTimeTrimAudio.text =
            Utils.formatMilliseconds(binding.trimAudioView.mPlayEndMsec)
        binding.tvDurationVideoToAudio.text =
            Utils.formatMilliseconds(binding.trimAudioView.mPlayEndMsec - binding.trimAudioView.mPlayStartMsec)
        setStateButtonZoom()
    }

    /**
     * In middle mode, the transport buttons disable only when both markers sit at the extremes;
     * otherwise they disable when the two markers coincide.
     */
    override fun markerViewTouchEnd(changeByMarker: Boolean) {
        enableIvMinusViewStartTimeTrimAudio(!binding.trimAudioView.isMinMarkerStart())
        enableIvPlusViewEndTimeTrimAudio(!binding.trimAudioView.isMaxMarkerEnd())
        if (binding.trimAudioView.isTrimMiddleMode()) {
            enableIvNext(!binding.trimAudioView.isMaxMarkerEnd() || !binding.trimAudioView.isMinMarkerStart())
            enableIvBack(!binding.trimAudioView.isMaxMarkerEnd() || !binding.trimAudioView.isMinMarkerStart())
            enableIvPlay(!binding.trimAudioView.isMaxMarkerEnd() || !binding.trimAudioView.isMinMarkerStart())
        } else {
            enableIvNext(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
            enableIvBack(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
            enableIvPlay(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
        }

        binding.tvStartTimeTrimAudio.text = Utils.formatMilliseconds(binding.trimAudioView.mPlayStartMsec)
        binding.tvEndTimeTrimAudio.text =
            Utils.formatMilliseconds(binding.trimAudioView.mPlayEndMsec)
        binding.tvDurationVideoToAudio.text =
            Utils.formatMilliseconds(binding.trimAudioView.mPlayEndMsec - binding.trimAudioView.mPlayStartMsec)
    }

    override fun mediaPlayPause() {
        // Next stays enabled on pause unless playback reached the end.
        enableIvNext(!binding.trimAudioView.isEnded)
        binding.ivPlayTrimAudio.isSelected = false
    }

    override fun mediaPlayPlay() {
        binding.ivPlayTrimAudio.isSelected = true
        enableIvNext(true)
    }

    override fun onDestroy() {
        // Clears the global statistics callback so Config no longer calls into this fragment.
        Config.enableStatisticsCallback(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Running jobs are cancelled first, and the flag makes any completion callback that still
        // arrives return early.
        FFmpeg.cancel()
        isDestroyView = true
        binding.trimAudioView.handlePause()
        super.onDestroyView()
    }



    /**
     * While a marker is touched, the horizontal scroll parent is kept from taking the gesture;
     * waveFormTouchMove hands it back.
     */
    override fun viewTouchStart() {
        binding.horizontalViewTrimAduio.requestDisallowInterceptTouchEvent(true)
    }

    override fun waveFormTouchMove() {
        binding.horizontalViewTrimAduio.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * Clears earlier results and starts the batch at index 0; nothing runs when the save folder
     * cannot be made.
     */
    private fun importFile(list: List<BaseMedia>) {
        if (create(File(Const.PATH_SAVE_AUDIO))) {
            binding.viewSaving.visible()
            viewModel.dataConvertDone.clear()
            handleImportFile(list = list, index = 0)
        }
    }

    private fun loadGui() {
        // Registers this fragment for marker, load and playback callbacks.
        binding.trimAudioView.trimAudioViewListener = this
    }

    override fun getLayoutRes() = R.layout.fragment_video_to_audio

    override fun viewLoading() = binding.viewLoadingAds.viewLoading

    override fun viewModelClass() = VideoToAudioViewModel::class.java
}
