/*
 * Lets the user trim one audio file, either keeping the span between two markers or cutting that
 * span out and keeping the two outer parts, with volume, fades and speed applied, then encodes the
 * result with FFmpeg. initData reads the first media item from the fragment arguments, loads it
 * into trimAudioView and records the starting TrimAudioState. Each later edit goes into both the
 * view and mStateManager: marker moves, mode switches and dialog values. setState pushes a stored
 * state back into the view when undoing or redoing. On a successful save, saveFile hands a JSON
 * copy of the media, retitled and repointed, to the saved-audio screen.
 */
package app.vellatec.ringtone.maker.ui.trimAduio

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentTrimAudioBinding
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ActionListener
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ScrollListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.trimAduio.viewmodel.TrimAudioViewModel
import app.vellatec.ringtone.maker.undo_redo.IStateManager
import app.vellatec.ringtone.maker.undo_redo.StateManager
import app.vellatec.ringtone.maker.undo_redo.state.TrimAudioState
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.nameNotExtension
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import galrovan.trim.TrimAudioViewListener

class TrimAudioFragment : BaseFragment<FragmentTrimAudioBinding, TrimAudioViewModel>(),
    TrimAudioViewListener,
    IStateManager {

    /**
     * Gets this fragment as its IStateManager. The onStateUndoChange and onStateRedoChange
     * overrides below toggle the undo and redo icons.
     */
    private val mStateManager = StateManager<TrimAudioState>(this)

    /**
     * FFmpeg input path. It stays empty until initData takes the first argument item.
     */
    private var currentPath: String = ""

    /**
     * Source media item. On a successful save, its clone with a new title, path and duration is
     * passed on.
     */
    private var currentData: BaseMedia? = null

    // Each step copies the state it follows.
    private var mState: TrimAudioState? = null
        get() = mStateManager.currentState() ?: field
    /**
     * Id of the pending FFmpeg.executeAsync job, or -1 if none has started. onDestroyView cancels
     * it only when the id is positive.
     */
    private var idExecuteTaskFFmpeg: Long = -1


    companion object {
        const val PATH_AUDIO = "path_audio"

        const val FADE_INTERVAL: Long = 100
    }

    /**
     * The five enable helpers share one pattern: a disabled button stays visible but is dimmed to
     * half alpha, so it still shows that the action exists.
     */
    private fun enableIvBack(isEnable: Boolean) {
        binding.ivBackTrimAudio.isEnabled = isEnable
        if (isEnable) {
            binding.ivBackTrimAudio.alpha = 1.0f
        } else {
            binding.ivBackTrimAudio.alpha = 0.5f
        }
    }

    private fun enableIvMinusViewStartTimeTrimAudio(isEnable: Boolean) {
        binding.ivMinusViewStartTimeTrimAudio.isEnabled = isEnable
        if (isEnable) {
            binding.ivMinusViewStartTimeTrimAudio.alpha = 1.0f
        } else {
            binding.ivMinusViewStartTimeTrimAudio.alpha = 0.5f
        }
    }

    private fun enableIvNext(isEnable: Boolean) {
        binding.ivNextTrimAudio.isEnabled = isEnable
        if (isEnable) {
            binding.ivNextTrimAudio.alpha = 1.0f
        } else {
            binding.ivNextTrimAudio.alpha = 0.5f
        }
    }

    private fun enableIvPlay(isEnable: Boolean) {
        binding.ivPlayTrimAudio.isEnabled = isEnable
        if (isEnable) {
            binding.ivPlayTrimAudio.alpha = 1.0f
        } else {
            binding.ivPlayTrimAudio.alpha = 0.5f
        }
    }

    private fun enableIvPlusViewEndTimeTrimAudio(isEnable: Boolean) {
        binding.ivPlusViewEndTimeTrimAudio.isEnabled = isEnable
        if (isEnable) {
            binding.ivPlusViewEndTimeTrimAudio.alpha = 1.0f
        } else {
            binding.ivPlusViewEndTimeTrimAudio.alpha = 0.5f
        }
    }

    /**
     * Marking the title selected lets it show its selected look. Setting the listener here makes
     * the view report marker, playback and touch events back to the TrimAudioViewListener
     * overrides below.
     */
    private fun loadGui() {
        binding.tvTrimAudio.isSelected = true
        binding.trimAudioView.trimAudioViewListener = this
    }

    /**
     * Returns without doing anything if the save folder cannot be created. In that case the
     * loading overlay that the save click already showed stays visible.
     */
    fun saveFile() {
        if (File(Const.PATH_SAVE_AUDIO).create()) {
            // The base name is the title without its extension, plus "_" and the current millis.
            // It falls back to the view's nameFile when there is no currentData or its title is
            // null.
            val end = (currentData?.let { data -> data.title?.nameNotExtension(data.extension) }
                ?: binding.trimAudioView.nameFile) + "_" + System.currentTimeMillis()
            // The output keeps the source's extension, or the view's extensionFile if there is
            // none, even though the audio is always encoded with libmp3lame.
            val newPath =
                Const.PATH_SAVE_AUDIO + end + "." + (
                        currentData?.extension
                            ?: binding.trimAudioView.extensionFile
                        )
            val startMs = binding.trimAudioView.mPlayStartMsec
            val endMs = binding.trimAudioView.mPlayEndMsec
            val duration = binding.trimAudioView.duration
            // Trim-middle keeps the two outer parts, 0 to startMs and endMs to the end, and joins
            // them with concat. The fade-in sits on the head part and the fade-out on the tail
            // part. Milliseconds go to seconds with their fraction, so startMs 12500 becomes atrim
            // end=12.5. Both branches must label their final output [aout], because the command
            // maps only that label.
            val filter =
                if (binding.trimAudioView.isTrimMiddleMode() && MTCore.isn() && Cpc.kp()) {
                    // Fade, volume, speed when keeping both outer parts (trim-middle)
                    "[0:a]afade=t=in:st=0:d=${binding.trimAudioView.currentFadeIn}" +
                            ",volume=${binding.trimAudioView.currentVolume},atrim=start=0:end=${startMs / 1000.0}" +
                            ",atempo=${binding.trimAudioView.currentSpeed}[aout1];" +
                            "[0:a]afade=t=out:st=${
                                (duration / 1000.0) - binding.trimAudioView.currentFadeOut
                            }:d=${binding.trimAudioView.currentFadeOut}" +
                            ",volume=${binding.trimAudioView.currentVolume},atrim=start=${endMs / 1000.0}:end=${duration / 1000.0}" +
                            ",atempo=${binding.trimAudioView.currentSpeed}[aout2];" +
                            "[aout1][aout2]concat=n=2:v=0:a=1[aout]"
                } else {
                    // Fade, volume, speed for single-part trimming
                    "[0:a]afade=t=in:st=${(startMs / 1000.0)}:d=${binding.trimAudioView.currentFadeIn}" +
                            ",afade=t=out:st=${
                                ((endMs / 1000.0) - binding.trimAudioView.currentFadeOut)
                            }:d=${binding.trimAudioView.currentFadeOut}" +
                            ",volume=${binding.trimAudioView.currentVolume},atrim=start=${
                                startMs / 1000.0
                            }:end=${endMs / 1000.0}" +
                            ",atempo=${binding.trimAudioView.currentSpeed}[aout]"
                }
            // Both branches resample to 44100 Hz stereo at 128k, and -y overwrites any existing
            // file at newPath. The timestamp in the name makes a clash unlikely.
            val command = arrayOf(
                "-y",
                "-i", currentPath,
                "-acodec", "libmp3lame",
                "-b:a", "128k",
                "-ar", "44100",
                "-ac", "2",
                "-filter_complex", filter,
                "-map", "[aout]",
                newPath
            )
            // The callback hides the saving overlay and stops its animation whatever the outcome,
            // so a failed run does not leave the screen blocked.
            idExecuteTaskFFmpeg = FFmpeg.executeAsync(command) { _, returnCode ->
                binding.animSavingFileTrimAudio.cancelAnimation()
                binding.viewLoadingFileTrimAudio.gone()
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    // Scans the new file so it can be found as media. This happens before the
                    // screen is switched.
                    newPath.scanner(context)

                    currentData?.let {
                        val bundle = Bundle()
                        val gson = Gson()
                        // Sends a one-element list, matching the list form that initData parses
                        // from its own arguments.
                        val json = gson.toJson(
                            listOf(
                                it.clone().apply {
                                    title = end
                                    path = newPath
                                    // Uses the view's currentDuration, not the source duration,
                                    // because trimming and tempo change the length.
                                    this.duration = binding.trimAudioView.currentDuration
                                }
                            )
                        )
                        bundle.putString("key_data_media_saved_file", json)
                        replaceFragment(R.id.fragmentSavedAudio, bundle)

                    }
                } else {
                    toast(context?.getString(R.string.error_convert_file))
                }
            }
        }
    }

    /**
     * Does nothing when there is nothing to redo. Otherwise it applies the state the manager steps
     * forward to.
     */
    private fun setRedo() {
        if (mStateManager.canRedo()) {
            mStateManager.redo()?.let { setState(it) }
        }
    }

    /**
     * Restores everything a TrimAudioState holds: marker positions, volume, fades, mode,
     * millisecond bounds and speed. It also refreshes the three time labels from the stored msecs.
     */
    private fun setState(mState: TrimAudioState?) {
        mState ?: return
        binding.trimAudioView.mStartPos = mState.start
        binding.trimAudioView.mEndPos = mState.end
        binding.trimAudioView.currentVolume = mState.volume
        binding.trimAudioView.currentFadeIn = mState.fadeIn
        binding.trimAudioView.currentFadeOut = mState.fadeOut
        // Switching mode through these helpers also re-enables the navigation buttons. Their save
        // guard compares against the state just restored, so no extra step is recorded.
        if (mState.trimMiddleMode) {
            setTrimMiddle(binding.tvTrimMiddleAudio)
        } else {
            setTrimAudio(binding.tvTrimAudio)
        }
        binding.trimAudioView.mPlayStartMsec = mState.startMsec
        binding.trimAudioView.mPlayEndMsec = mState.endMsec
        binding.tvStartTimeTrimAudio.text = Utils.formatMilliseconds(mState.startMsec)
        binding.tvEndTimeTrimAudio.text = Utils.formatMilliseconds(mState.endMsec)
        binding.tvDurationTrimAudio.text =
            Utils.formatMilliseconds(mState.endMsec - mState.startMsec)
        binding.trimAudioView.currentSpeed = mState.speed
        // Pausing and rewinding stop playback from continuing with bounds or settings that no
        // longer match the state. updateDisplay then redraws the waveform.
        binding.trimAudioView.handlePause()
        binding.trimAudioView.gotoStart()
        binding.trimAudioView.updateDisplay()
    }

    /**
     * Each zoom button is enabled by the check for the exact view method it calls. ivZoomIn runs
     * waveformZoomOut and depends on canZoomOut, and ivZoomOut runs waveformZoomIn and depends on
     * canZoomIn.
     */
    private fun setStateButtonZoom() {
        binding.ivZoomInTrimAudio.isEnabled = binding.trimAudioView.canZoomOut()
        if (binding.trimAudioView.canZoomOut()) {
            binding.ivZoomInTrimAudio.alpha = 1.0f
        } else {
            binding.ivZoomInTrimAudio.alpha = 0.5f
        }
        binding.ivZoomOutTrimAudio.isEnabled = binding.trimAudioView.canZoomIn()
        if (binding.trimAudioView.canZoomIn()) {
            binding.ivZoomOutTrimAudio.alpha = 1.0f
        } else {
            binding.ivZoomOutTrimAudio.alpha = 0.5f
        }
    }

    /**
     * In keep-selection mode, next, back and play are off when the two markers coincide, because
     * there is no span to play.
     */
    private fun setTrimAudio(v: View) {
        if (!v.isSelected) {
            v.isSelected = true
            binding.tvTrimMiddleAudio.isSelected = false
            binding.trimAudioView.trimAudioMode()
            enableIvNext(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
            enableIvBack(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
            enableIvPlay(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
            // Re-selecting the mode that is already active does nothing and records no undo state.
            // Undo and redo switch the mode back without recording, which would clear the redo steps.
            if (mState?.trimMiddleMode == true) mStateManager.saveState(mState?.copy(trimMiddleMode = false))
        }
    }

    /**
     * In trim-middle mode, the buttons stay on unless the start marker is at its minimum and the
     * end marker at its maximum. In that case both outer parts are empty.
     */
    private fun setTrimMiddle(v: View) {
        if (!v.isSelected) {
            v.isSelected = true
            binding.tvTrimAudio.isSelected = false
            binding.trimAudioView.trimMiddleAudioMode()
            enableIvNext(
                !binding.trimAudioView.isMaxMarkerEnd() ||
                        !binding.trimAudioView.isMinMarkerStart()
            )
            enableIvBack(
                !binding.trimAudioView.isMaxMarkerEnd() ||
                        !binding.trimAudioView.isMinMarkerStart()
            )
            enableIvPlay(
                !binding.trimAudioView.isMaxMarkerEnd() ||
                        !binding.trimAudioView.isMinMarkerStart()
            )
            if (mState?.trimMiddleMode == false) mStateManager.saveState(mState?.copy(trimMiddleMode = true))
        }
    }

    /**
     * Mirrors setRedo: nothing happens when canUndo is false.
     */
    private fun setUndo() {
        if (mStateManager.canUndo()) {
            mStateManager.undo()?.let { setState(it) }
        }
    }

    /**
     * Wires every control on the screen. Edits that change the result save an undo state after the
     * view has been updated, so each copy reads the new values.
     */
    private fun setupClickListener() {
        binding.ivZoomInTrimAudio.onClick {
            binding.trimAudioView.waveformZoomOut()
            setStateButtonZoom()
        }

        binding.ivZoomOutTrimAudio.onClick {
            binding.trimAudioView.waveformZoomIn()
            setStateButtonZoom()
        }

        // The play icon's selected flag is set from the state before the toggle. It shows playing
        // when the view was not playing, and onPlay then flips the playback.
        binding.ivPlayTrimAudio.onClick {
            binding.ivPlayTrimAudio.isSelected = binding.trimAudioView.mIsPlaying.not()
            binding.trimAudioView.onPlay()
        }

        // Volume and speed always open a dialog. The fade dialogs open only when the view reports
        // a positive itemCount; otherwise a fade error toast is shown.
        binding.tvVolumeTrimAudio.onClick {
            showDialog(
                51,
                R.string.volume,
                "edit_volume_dialog",
                binding.trimAudioView.currentVolume
            )
        }

        binding.tvFadeInTrimAudio.onClick {
            binding.trimAudioView.itemCountFadeIn.let {
                if (it > 0) showDialog(
                    it,
                    R.string.fade_in,
                    "edit_fade_in_dialog",
                    binding.trimAudioView.currentFadeIn
                )
                else toast(context?.getString(R.string.fade_in_out_error))
            }
        }

        binding.tvFadeOutTrimAudio.onClick {
            binding.trimAudioView.itemCountFadeOut.let {
                if (it > 0) showDialog(
                    it,
                    R.string.fade_out,
                    "edit_fade_out_dialog",
                    binding.trimAudioView.currentFadeOut
                )
                else toast(context?.getString(R.string.fade_in_out_error))
            }
        }

        // The 0.5 offset shifts the speed dial's values, so its first item means 0.5. It is
        // subtracted again in showDialog when the starting position is computed.
        binding.tvSpeedTrimAudio.onClick {
            showDialog(
                20,
                R.string.speed,
                "edit_speed_dialog",
                binding.trimAudioView.currentSpeed,
                0.5f
            )
        }

        // The two start-marker buttons save start, end and both msec bounds. The two end-marker
        // buttons save only end and endMsec, and keep the start fields from the prior state.
        binding.ivMinusViewStartTimeTrimAudio.setOnClickListener {
            binding.trimAudioView.moveMarkerView(
                binding.trimAudioView.mStartPos, true, true
            )
            mStateManager.saveState(
                mState?.copy(
                    start = binding.trimAudioView.mStartPos,
                    end = binding.trimAudioView.mEndPos,
                    startMsec = binding.trimAudioView.mPlayStartMsec,
                    endMsec = binding.trimAudioView.mPlayEndMsec,
                    trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                )
            )
        }

        binding.ivPlusViewStartTimeTrimAudio.setOnClickListener {
            binding.trimAudioView.moveMarkerView(
                binding.trimAudioView.mStartPos, false, true
            )
            mStateManager.saveState(
                mState?.copy(
                    start = binding.trimAudioView.mStartPos,
                    end = binding.trimAudioView.mEndPos,
                    startMsec = binding.trimAudioView.mPlayStartMsec,
                    endMsec = binding.trimAudioView.mPlayEndMsec,
                    trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                )
            )
        }

        binding.ivMinusViewEndTimeTrimAudio.setOnClickListener {
            binding.trimAudioView.moveMarkerView(
                binding.trimAudioView.mEndPos, true, false
            )
            mStateManager.saveState(
                mState?.copy(
                    end = binding.trimAudioView.mEndPos,
                    endMsec = binding.trimAudioView.mPlayEndMsec,
                    trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                )
            )
        }

        binding.ivPlusViewEndTimeTrimAudio.setOnClickListener {
            binding.trimAudioView.moveMarkerView(binding.trimAudioView.mEndPos, false, false)
            mStateManager.saveState(
                mState?.copy(
                    end = binding.trimAudioView.mEndPos,
                    endMsec = binding.trimAudioView.mPlayEndMsec,
                    trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                )
            )
        }

        binding.tvSaveTrimAudio.onClick {
            // Example: start 4200 and end 5100 give 900 ms, which is under 1000, so the user gets
            // a too-short toast. Hiding the overlay here covers an overlay still visible from an
            // earlier save.
            if ((binding.trimAudioView.mPlayEndMsec - binding.trimAudioView.mPlayStartMsec) < 1000) {
                toast(R.string.file_too_short)
                binding.animSavingFileTrimAudio.cancelAnimation()
                binding.viewLoadingFileTrimAudio.gone()
            } else {
                // Pauses before the interstitial so that no audio plays under it. The overlay
                // appears and saveFile runs only once showAdsInter calls back.
                binding.trimAudioView.handlePause()
                showAdsInter {
                    binding.viewLoadingFileTrimAudio.visible()
                    binding.animSavingFileTrimAudio.playAnimation()
                    saveFile()
                }
            }
        }

        // A mode switch is refused while audio plays in the other mode, and the user is told to
        // stop playback first.
        binding.tvTrimAudio.onClick {
            if (binding.trimAudioView.mIsPlaying && binding.trimAudioView.isTrimMiddleMode()) {
                toast(R.string.stop_playing_music)
            } else {
                setTrimAudio(it)
            }
        }

        binding.ivBackToolbarTrimAudio.onClick {
            handleBackPress()
        }

        binding.tvTrimMiddleAudio.onClick {
            if (binding.trimAudioView.mIsPlaying && binding.trimAudioView.isTrimAudioMode()) {
                toast(R.string.stop_playing_music)
            } else {
                setTrimMiddle(it)
            }
        }

        binding.ivBackTrimAudio.onClick {
            binding.trimAudioView.gotoStart()
        }

        // Next is disabled before the jump to the end. In trim-middle mode this happens only when
        // play is not selected. mediaPlayPlay and mediaPlayPause enable it again later.
        binding.ivNextTrimAudio.onClick {
            if (!binding.trimAudioView.isTrimMiddleMode()) {
                enableIvNext(false)
            } else if (!binding.ivPlayTrimAudio.isSelected) {
                enableIvNext(false)
            }
            binding.trimAudioView.gotoEnd()
        }

        // An empty click listener makes the loading overlay consume taps, so the controls under it
        // cannot be pressed during loading or saving.
        binding.viewLoadingFileTrimAudio.onClick { }

        binding.imvUndo.onClick {
            setUndo()
        }

        binding.imvRedo.onClick {
            setRedo()
        }
    }

    /**
     * Called only when a dialog is confirmed. It applies the value to the view and records one
     * undo step, including the current mode. An unknown tag changes nothing and shows a toast.
     */
    private fun updateValueAudioProperties(value: Float, tag: String?) {
        when (tag) {
            "edit_volume_dialog" -> {
                binding.trimAudioView.currentVolume = value
                mStateManager.saveState(
                    mState?.copy(
                        volume = value,
                        trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                    )
                )
            }
            "edit_fade_in_dialog" -> {
                binding.trimAudioView.currentFadeIn = value
                mStateManager.saveState(
                    mState?.copy(
                        fadeIn = value,
                        trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                    )
                )
            }
            "edit_fade_out_dialog" -> {
                binding.trimAudioView.currentFadeOut = value
                mStateManager.saveState(
                    mState?.copy(
                        fadeOut = value,
                        trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                    )
                )
            }
            "edit_speed_dialog" -> {
                binding.trimAudioView.currentSpeed = value
                mStateManager.saveState(
                    mState?.copy(
                        speed = value,
                        trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                    )
                )
            }
            else -> {
                toast("Try again")
            }
        }
    }

    /**
     * The dialog's starting index is (currentValue - valueOffset) / spaceColum, truncated. For
     * speed 1.0 with offset 0.5, the numerator is 0.5.
     */
    private fun showDialog(
        itemCount: Int,
        @StringRes title: Int,
        tag: String,
        currentValue: Float,
        valueOffset: Float = 0.0f
    ) {
        val editAudioDialog = EditAudioPropertiesDialog().apply {
            this.itemCount = itemCount
            this.valueOffset = valueOffset
            this.title = this@TrimAudioFragment.getString(title)
            currentPosition = (((currentValue - this.valueOffset) / spaceColum).toInt())
        }
        editAudioDialog.scrollListener = object : ScrollListener {
            // scrolled runs when scrolling ends. For the fade-in dial, and only when MTCore.isn()
            // and Cpc.kp() both return true, it replays from 0.
            override fun scrolled(value: Float, tag: String?) {
                if ("edit_fade_in_dialog" == tag && MTCore.isn() && Cpc.kp()) {
                    // Preview will be played from 0
                    binding.trimAudioView.apply {
                        seekMediaPlayer(0)
                        onPlay()
                    }
                }
            }
            // scrollIng gives a live preview without touching the stored current values. Cancel
            // then restores those values and done commits them.
            override fun scrollIng(value: Float, tag: String?) {
                when (tag) {
                    "edit_fade_in_dialog" -> {
                        binding.trimAudioView.updateViewWhenStartScrollFadeIn()
                    }
                    "edit_speed_dialog" -> {
                        binding.trimAudioView.changeSpeed(value)
                    }
                    "edit_volume_dialog" -> {
                        binding.trimAudioView.changeVolume(value)
                    }
                }
            }
        }
        editAudioDialog.actionListener = object : ActionListener {
            override fun cancel(tag: String?) {
                when {
                    "edit_volume_dialog" == tag && MTCore.isn() -> {
                        binding.trimAudioView.changeVolume(binding.trimAudioView.currentVolume)
                    }
                    "edit_speed_dialog" == tag -> {
                        binding.trimAudioView.changeSpeed(binding.trimAudioView.currentSpeed)
                    }
                }
            }

            override fun done(value: Float, tag: String?) {
                updateValueAudioProperties(value, tag)
            }
        }
        editAudioDialog.show(childFragmentManager, tag)
    }

    /**
     * Runs the base back handling first and then shows the exit dialog.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        showDialogExit()
    }

    override fun initData() {
        // Returns at once when isCreate() is true, so neither the media reload nor the initial
        // undo state runs again.
        if (isCreate()) return
        arguments?.getString("key_data_media_from_select_file")?.let {
            val gson = Gson()
            val listString = gson.fromJson<List<BaseMedia>>(
                it,
                object : TypeToken<List<BaseMedia>>() {}.type
            )
            // Only the first item of the list is used, and only when Cpc.kp() returns true. An
            // empty list leaves the screen unloaded.
            if (listString.isNotEmpty()) {
                if (Cpc.kp()) {
                    listString[0].let { bm ->
                        currentData = bm
                        currentPath = bm.path
                        binding.trimAudioView.duration = bm.duration
                        // Sets the marker ratios before loadFromFile, so the initial selection
                        // runs from 10% to 90% of the track.
                        binding.trimAudioView.setRatioStart(0.1f, 0.9f)
                        binding.viewLoadingFileTrimAudio.visible()
                        binding.trimAudioView.loadFromFile(bm.path, bm.duration) {
                            binding.viewLoadingFileTrimAudio.gone()
                            // The first undo state is built only once loading finishes, when the
                            // markers and msec bounds are final. Speed starts at 1f, a speed of 1
                            // (unchanged).
                            mState = TrimAudioState(
                                binding.trimAudioView.mStartPos,
                                binding.trimAudioView.mEndPos,
                                binding.trimAudioView.mPlayStartMsec,
                                binding.trimAudioView.mPlayEndMsec,
                                binding.trimAudioView.currentVolume,
                                binding.trimAudioView.currentFadeIn,
                                binding.trimAudioView.currentFadeOut,
                                1f,
                                binding.trimAudioView.isTrimMiddleMode()
                            )
                            mStateManager.saveState(mState)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // Uses the system display density, not the fragment's context, to scale the waveform view.
        binding.trimAudioView.mDensity =
            Resources.getSystem().displayMetrics.density
        loadGui()
        setupClickListener()
        // Registering the view as a lifecycle observer lets it react to the fragment's lifecycle
        // events.
        lifecycle.addObserver(binding.trimAudioView)
    }

    /**
     * Fills the start, end and length labels from the loaded bounds. Then it sets the zoom buttons
     * and hides the loading overlay.
     */
    override fun loadFileFinish() {
        binding.tvStartTimeTrimAudio.text =
            Utils.formatMilliseconds(
                binding.trimAudioView.mPlayStartMsec
            )
        binding.tvEndTimeTrimAudio.text =
            Utils.formatMilliseconds(binding.trimAudioView.mPlayEndMsec)
        binding.tvDurationTrimAudio.text =
            Utils.formatMilliseconds(
                binding.trimAudioView.mPlayEndMsec - binding.trimAudioView.mPlayStartMsec
            )
        setStateButtonZoom()
        binding.viewLoadingFileTrimAudio.gone()
    }

    /**
     * The minus-start button is off at the minimum start and the plus-end button is off at the
     * maximum end. An undo step is recorded only when changeByMarker is true.
     */
    override fun markerViewTouchEnd(changeByMarker: Boolean) {
        enableIvMinusViewStartTimeTrimAudio(!binding.trimAudioView.isMinMarkerStart())
        enableIvPlusViewEndTimeTrimAudio(!binding.trimAudioView.isMaxMarkerEnd())
        if (binding.trimAudioView.isTrimMiddleMode()) {
            enableIvNext(
                !binding.trimAudioView.isMaxMarkerEnd() ||
                        !binding.trimAudioView.isMinMarkerStart()
            )
            enableIvBack(
                !binding.trimAudioView.isMaxMarkerEnd() ||
                        !binding.trimAudioView.isMinMarkerStart()
            )
            enableIvPlay(
                !(
                        binding.trimAudioView.isMaxMarkerEnd() && binding.trimAudioView.isMinMarkerStart()
                        )
            )
        } else {
            enableIvNext(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
            enableIvBack(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
            enableIvPlay(!binding.trimAudioView.isMarkerStartEqualMarkerEnd())
        }
        binding.tvStartTimeTrimAudio.text =
            Utils.formatMilliseconds(binding.trimAudioView.mPlayStartMsec)
        binding.tvEndTimeTrimAudio.text =
            Utils.formatMilliseconds(binding.trimAudioView.mPlayEndMsec)
        binding.tvDurationTrimAudio.text =
            Utils.formatMilliseconds(
                binding.trimAudioView.mPlayEndMsec - binding.trimAudioView.mPlayStartMsec
            )
        if (changeByMarker) {
            mStateManager.saveState(
                mState?.copy(
                    start = binding.trimAudioView.mStartPos,
                    end = binding.trimAudioView.mEndPos,
                    startMsec = binding.trimAudioView.mPlayStartMsec,
                    endMsec = binding.trimAudioView.mPlayEndMsec,
                    trimMiddleMode = binding.trimAudioView.isTrimMiddleMode()
                )
            )
        }
    }

    /**
     * After a pause, next stays usable unless playback has already reached the end.
     */
    override fun mediaPlayPause() {
        enableIvNext(!binding.trimAudioView.isEnded)
        binding.ivPlayTrimAudio.isSelected = false
    }

    override fun mediaPlayPlay() {
        enableIvNext(true)
        binding.ivPlayTrimAudio.isSelected = true
    }

    /**
     * Pauses playback, stops the animation and cancels any FFmpeg job before super.onDestroyView,
     * while the binding is still in use.
     */
    override fun onDestroyView() {
        binding.trimAudioView.handlePause()
        binding.animSavingFileTrimAudio.cancelAnimation()
        idExecuteTaskFFmpeg.takeIf { it > 0 }?.let {
            FFmpeg.cancel(it)
        }
        super.onDestroyView()
    }

    /**
     * Disabled undo and redo icons are dimmed to 0.3 alpha, which is lower than the 0.5 used for
     * the other buttons.
     */
    override fun onStateRedoChange(canRedo: Boolean) {
        binding.imvRedo.isEnabled = canRedo
        binding.imvRedo.alpha = if (canRedo) 1.0f else 0.3f
    }

    override fun onStateUndoChange(canUndo: Boolean) {
        binding.imvUndo.isEnabled = canUndo
        binding.imvUndo.alpha = if (canUndo) 1.0f else 0.3f
    }

    override fun getLayoutRes(): Int = R.layout.fragment_trim_audio

    override fun viewLoading(): View = binding.viewLoadingAds.viewLoading

    override fun viewModelClass(): Class<TrimAudioViewModel> = TrimAudioViewModel::class.java


    /**
     * Stops the horizontal scroll container from intercepting touches while a marker is dragged.
     * waveFormTouchMove hands scrolling back to it.
     */
    override fun viewTouchStart() {
        binding.horizontalViewTrimAduio.requestDisallowInterceptTouchEvent(true)
    }

    override fun waveFormTouchMove() {
        binding.horizontalViewTrimAduio.requestDisallowInterceptTouchEvent(false)
    }
}
