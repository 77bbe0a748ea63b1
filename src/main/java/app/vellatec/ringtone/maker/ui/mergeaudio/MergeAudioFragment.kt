/*
 * Hosts the multi-file merge editor. It seeds the merge view from a JSON list of media in the
 * arguments, adds or replaces tracks with the file returned from the selection screen, and routes
 * toolbar taps and property dialogs to the view. Listener callbacks from the view decide which
 * buttons are enabled. Save results are posted to the UI thread before the fragment shows progress
 * or navigates. The isAdd flag must be set before navigating away, because it decides whether the
 * returned file is appended or replaces the current one.
 */
package app.vellatec.ringtone.maker.ui.mergeaudio

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentMergeAudioBinding
import app.vellatec.ringtone.maker.dialog.BasicDialog
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ActionListener
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ScrollListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.mergeaudio.viewmodel.MergeAudioViewModel
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import galrovan.merge.MultiMergeAudioViewListener
import galrovan.merge.SaveFileListener
import unnamed.ProgressRunnable

class MergeAudioFragment : BaseFragment<FragmentMergeAudioBinding, MergeAudioViewModel>() {

    companion object {
        /**
         * Kept in the companion so it is shared across instances; the trim button toggles it and
         * onDestroyView clears it, so a new screen starts outside trim mode.
         */
        var isTrimMode = false
    }

    /**
     * Set on the first fade-in drag step so updateViewWhenStartScrollFadeIn runs once per drag,
     * and cleared when the drag settles.
     */
    private var isScrolling: Boolean = false
    /**
     * Remembers which button opened the selection screen; the fragment-result handler reads it
     * when the file comes back.
     */
    private var isAdd = false
    /**
     * -1 means no FFmpeg run is tracked; onDestroy cancels only positive ids.
     */
    var executionId: Long = -1L

    override fun getLayoutRes(): Int {
        return R.layout.fragment_merge_audio
    }

    override fun viewLoading(): View {
        return binding.viewLoadingAds.viewLoading
    }

    override fun viewModelClass(): Class<MergeAudioViewModel> {
        return MergeAudioViewModel::class.java
    }

    override fun initData() {
        // Receives the file picked on the selection screen; the loading overlay stays up until the
        // view reports isLoadFileDone.
        listenFragmentResult("key_audio_select_from_merge") { data ->
            // The typed getSerializable overload only exists from API 33 on
            val listSelected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializable(
                    "key_data_media_from_select_file",
                    BaseMedia::class.java
                )
            } else {
                data.getSerializable("key_data_media_from_select_file") as? BaseMedia
            }
            listSelected?.let { media ->
                activity?.let { ctx ->
                    binding.viewSavingMergeAudio.visible()
                    // Appending means at least one track exists, so replace is made usable even if
                    // it was dimmed.
                    if (isAdd) {
                        binding.tvReplaceMergeAudio.isEnabled = true
                        binding.tvReplaceMergeAudio.alpha = 1.0f
                        binding.mergeAudioView.addMergeAudioView(
                            ctx,
                            media.path,
                            media.duration
                        )

                    } else {
                        binding.mergeAudioView.replaceMergeAudioView(
                            ctx,
                            media.path,
                            media.duration
                        )
                    }
                }
            }
        }

        // Restores the initial track list from the arguments only when isCreate() is false and
        // both checks pass.
        if (isCreate() == false && MTCore.isn() && Cpc.kp()) {
            val mediaString = arguments?.getString("key_data_media_from_select_file")
            mediaString?.let { data ->
                val listMedia = Gson().fromJson<List<BaseMedia>>(data, object : TypeToken<List<BaseMedia>>() {}.type)
                // Add stays enabled below five tracks: four seeded files leave it on, five or more
                // disable it.
                setStatButtonAdd(listMedia.size < 5)
                activity?.let { ctx ->
                    binding.viewSavingMergeAudio.visible()
                    binding.mergeAudioView.init(
                        ctx, listMedia.map { media ->
                            binding.mergeAudioView.hashMapDuration[media.path] =
                                media.duration
                            media.path
                        })
                }
            }

        }
    }

    override fun initView() {
        setupClickListener()
        // Registered as a lifecycle observer so the view receives the fragment's lifecycle events.
        lifecycle.addObserver(binding.mergeAudioView)

        binding.mergeAudioView.multiMergeAudioViewListener = (object :
            MultiMergeAudioViewListener {
            override fun isLoadFileDone() {
                binding.viewSavingMergeAudio.gone()
                setStateButtonZoom()

            }

            override fun isPlay(isPlay: Boolean) {
                binding.ivPlayMergeAudio.isSelected = isPlay
            }

            // Add is disabled when the view reports it is full, and every other editing button is
            // enabled because a track now exists.
            override fun addFile(isFull: Boolean) {
               setStatButtonAdd(!isFull)
                setStateExceptButtonAdd(true)
            }

            // When the last track is removed, every editing button except add is dimmed.
            override fun deleteFile(isEmpty: Boolean) {
                setStateExceptButtonAdd(!isEmpty)
            }

            override fun viewSelected(position: Int) {}
        })
        binding.mergeAudioView.saveFileListener = (object : SaveFileListener {
            // Posted with runOnUiThread so the navigation and progress work runs on the main
            // thread; nothing happens if the fragment has no activity.
            override fun done(file: File, duration: Long) {
                activity?.let { act ->
                    act.runOnUiThread(SaveFileDoneAction(duration, this@MergeAudioFragment, file))
                }
            }

            override fun progress(progress: Int) {
                activity?.let { act ->
                    act.runOnUiThread(ProgressRunnable(this@MergeAudioFragment, progress))

                }
            }

        })
    }

    private fun setupClickListener() {
        // Each zoom tap is followed by a refresh of both zoom buttons, since one step can reach
        // either limit.
        binding.ivZoomInMergeAudio.onClick {
            this@MergeAudioFragment.binding.mergeAudioView.handleZoom(false)
            setStateButtonZoom()
        }
        binding.ivZoomOutMergeAudio.onClick {
            this@MergeAudioFragment.binding.mergeAudioView.handleZoom(true)
            setStateButtonZoom()

        }
        binding.ivBackMergeAudio.onClick {
            this@MergeAudioFragment.binding.mergeAudioView.backMergeAudioView()
        }
        binding.ivNextMergeAudio.onClick {
            this@MergeAudioFragment.binding.mergeAudioView.nextMergeAudioView()
        }
        binding.tvTrimMergeAudio.onClick {
            // The shared flag is flipped first so notifyTrimMode sees the new mode.
            isTrimMode = !isTrimMode
            this@MergeAudioFragment.binding.mergeAudioView.notifyTrimMode()
        }
        binding.tvDeleteMergeAudio.onClick {
            showDialogConfirmDelete()
        }
        binding.tvReplaceMergeAudio.onClick {
            // isAdd must be set before navigating because the result handler reads it.
            isAdd = false
            navigateToSelectAudio()
        }
        binding.tvAddAudioMergeAudio.onClick {
            // Setting isAdd to true makes the returned file be appended rather than replace the
            // current one.
            isAdd = true
            navigateToSelectAudio()
        }

        // play() returns the new playing state, which selects or clears the icon.
        binding.ivPlayMergeAudio.onClick { view ->
            view.isSelected = this@MergeAudioFragment.binding.mergeAudioView.play()
        }
        binding.tvVolumeMergeAudio.onClick {
            showDialog(
                itemCount = 51,
                title = R.string.volume,
                tag = "edit_volume_dialog",
                currentValue = binding.mergeAudioView.getVolume()
            )
        }
        binding.tvFadeInMergeAudio.onClick {
            showDialog(
                itemCount = binding.mergeAudioView.getItemCountFadeIn(),
                title = R.string.fade_in, tag = "edit_fade_in_dialog",
                currentValue = binding.mergeAudioView.getFadeIn()
            )

        }
        binding.tvFadeOutMergeAudio.onClick {
            showDialog(
                itemCount = binding.mergeAudioView.getItemCountFadeOut(),
                title = R.string.fade_out,
                tag = "edit_fade_out_dialog",
                currentValue = binding.mergeAudioView.getFadeOut()
            )
        }
        binding.tvSaveMergeAudio.onClick {
            // Merges whose total from getDuration is 1000 or less are refused with a toast.
            if (binding.mergeAudioView.getDuration() <= 1000L) {
                toast(R.string.file_too_short)
            } else {
                // Playback is paused before saving, then the overlay is shown;
                // MergeAudioExecutionIdSetter receives this fragment, whose executionId onDestroy
                // cancels.
                this@MergeAudioFragment.binding.mergeAudioView.pauseMediaPlayer()
                this@MergeAudioFragment.binding.mergeAudioView.saveFile(MergeAudioExecutionIdSetter(this@MergeAudioFragment))
                binding.viewSavingMergeAudio.visible()
            }
        }
        binding.ivBackToolbarMergeAudio.onClick {
            handleBackPress()
        }
    }

    private fun navigateToSelectAudio() {
        val bundle = Bundle()
        bundle.putBoolean(
            "key_type_select",
            false
        )
        replaceFragment(
            R.id.audioSelectFileFromMergeFragment,
            bundle
        )
    }

    private fun setStatButtonAdd(isEnable: Boolean) {
        binding.tvAddAudioMergeAudio.isEnabled = isEnable
        // Disabled buttons are drawn at half opacity.
        binding.tvAddAudioMergeAudio.alpha = if (isEnable) 1.0f else 0.5f
    }

    /**
     * Each zoom button is enabled only when the view can still zoom in the direction that button's
     * handleZoom call takes.
     */
    private fun setStateButtonZoom() {
        binding.ivZoomInMergeAudio.isEnabled = this.binding.mergeAudioView.canZoomOut()
        binding.ivZoomInMergeAudio.alpha = if (this.binding.mergeAudioView.canZoomOut()) 1.0f else 0.5f
        binding.ivZoomOutMergeAudio.isEnabled = this.binding.mergeAudioView.canZoomIn()
        binding.ivZoomOutMergeAudio.alpha = if (!this.binding.mergeAudioView.canZoomIn()) 0.5f else 1.0f
    }

    /**
     * Toggles every editing control except add, which follows the track-count limit separately.
     */
    private fun setStateExceptButtonAdd(isEnable: Boolean) {
        val alpha = if (isEnable) 1.0f else 0.5f
        binding.tvReplaceMergeAudio.isEnabled = isEnable
        binding.tvReplaceMergeAudio.alpha = alpha
        binding.tvTrimMergeAudio.isEnabled = isEnable
        binding.tvTrimMergeAudio.alpha = alpha
        binding.tvVolumeMergeAudio.isEnabled = isEnable
        binding.tvVolumeMergeAudio.alpha = alpha
        binding.tvFadeInMergeAudio.isEnabled = isEnable
        binding.tvFadeInMergeAudio.alpha = alpha
        binding.tvFadeOutMergeAudio.isEnabled = isEnable
        binding.tvFadeOutMergeAudio.alpha = alpha
        binding.tvDeleteMergeAudio.isEnabled = isEnable
        binding.tvDeleteMergeAudio.alpha = alpha
        binding.tvSaveMergeAudio.isEnabled = isEnable
        binding.tvSaveMergeAudio.alpha = alpha
    }

    private fun showDialog(
        itemCount: Int,
        @StringRes title: Int,
        tag: String,
        currentValue: Float,
        valueOffset: Float = 0f
    ) {
        val dialog = EditAudioPropertiesDialog()
        dialog.itemCount = itemCount
        dialog.valueOffset = valueOffset
        dialog.title = getString(title)
        // Converts the current value to a column index by subtracting the offset, dividing by the
        // column spacing and truncating; with a spacing of 0.1, a value of 0.55 and offset 0 gives
        // column 5.
        dialog.currentPosition =
            ((currentValue - dialog.valueOffset) / dialog.spaceColum).toInt()
        dialog.scrollListener = object : ScrollListener {
            // Called when scrolling settles: fade-in is applied and playback restarts at 0, which
            // also ends the drag flag; fade-out is applied without replay.
            override fun scrolled(value: Float, tag: String?) {
                if (tag == "edit_fade_in_dialog") {
                    isScrolling = false
                    binding.mergeAudioView.setFadeIn(value)
                    binding.mergeAudioView.play(0)
                } else if (tag == "edit_fade_out_dialog") {
                    binding.mergeAudioView.setFadeOut(value)
                }
            }

            // Called during scrolling: volume changes live on every step, while fade-in only
            // prepares the view once per drag.
            override fun scrollIng(value: Float, tag: String?) {
                if (tag == "edit_volume_dialog") {
                    this@MergeAudioFragment.binding.mergeAudioView.changeVolume(value)
                } else if (tag == "edit_fade_in_dialog") {
                    if (!isScrolling) {
                        isScrolling = true
                        this@MergeAudioFragment.binding.mergeAudioView.updateViewWhenStartScrollFadeIn()
                    }
                }
            }

        }
        dialog.actionListener = object : ActionListener {
            // Cancel rolls back the property named by the dialog tag through the view's matching
            // reset method.
            override fun cancel(tag: String?) {
                when (tag) {
                    "edit_volume_dialog" -> {
                        binding.mergeAudioView.resetVolume()
                    }

                    "edit_fade_in_dialog" -> {
                        binding.mergeAudioView.resetFadeIn()
                    }

                    "edit_fade_out_dialog" -> {
                        binding.mergeAudioView.resetFadeOut()
                    }
                }
            }

            // Confirm commits the value through updateValueAudioProperties.
            override fun done(value: Float, tag: String?) {
                updateValueAudioProperties(value, tag)
            }

        }
        dialog.show(childFragmentManager, tag)
    }

    private fun showDialogConfirmDelete() {
        val dialog = BasicDialog(
            binding.root.context,
            {
                // A deletion brings the track count below the limit, so add is re-enabled.
                binding.mergeAudioView.deleteMergeAudioView()
                setStatButtonAdd(true)
            }
        )
        dialog.setTitle(R.string.des_delete_dialog_audio)
        dialog.show()
    }

    private fun updateValueAudioProperties(value: Float, tag: String?) {
        // Volume is committed with the dialog's value; fades ignore it and call setTempFadeIn or
        // setTempOut after setFadeIn or setFadeOut ran during scrolling; an unknown tag shows a
        // retry toast.
        when (tag) {
            "edit_volume_dialog" -> {
                binding.mergeAudioView.setVolume(value)
            }

            "edit_fade_in_dialog" -> {
                binding.mergeAudioView.setTempFadeIn()
            }

            "edit_fade_out_dialog" -> {
                binding.mergeAudioView.setTempOut()
            }

            else -> {
                toast("Try again")
            }
        }
    }


    override fun handleBackPress() {
        // The base handling runs first, then the exit confirmation is shown.
        super.handleBackPress()
        showDialogExit()
    }

    override fun onDestroy() {
        // Cancels a save still running in FFmpeg when the fragment is destroyed.
        if (executionId > 0) {
            FFmpeg.cancel(executionId)
        }
        super.onDestroy()
    }


    override fun onDestroyView() {
        isTrimMode = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops when the screen pauses, and the play icon is cleared to match.
        this.binding.mergeAudioView.pauseMediaPlayer()
        binding.ivPlayMergeAudio.isSelected = false
    }

    override fun onResume() {
        super.onResume()
        // The merge view's touch handling is set up again each time the screen resumes.
        this.binding.mergeAudioView.setTouchListener()
    }
}
