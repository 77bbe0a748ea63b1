/*
 * Screen that combines one audio item with a chosen picture and saves them as a video. The audio
 * item arrives as a JSON list of BaseMedia in the arguments. The view model plays it while a
 * main-thread Handler posts a runnable that keeps the seekbar and time label in sync. Each edit to
 * image, title or volume is recorded as a CreateVideoState copy in a StateManager, and undo/redo
 * push those snapshots back through setState. Saving goes through an ad callback, FFmpeg
 * statistics drive a percent label, and a successful result is passed as JSON to the saved-video
 * screen.
 */
package app.vellatec.ringtone.maker.ui.mp3tovideo.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.widget.SeekBar

import androidx.annotation.StringRes

import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentMp3ToVideoBinding
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.dialog.RenameDialog
import app.vellatec.ringtone.maker.dialog.TrimDialog
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ActionListener
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ScrollListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.mp3tovideo.viewmodel.Mp3ToVideoViewModel
import app.vellatec.ringtone.maker.undo_redo.IStateManager
import app.vellatec.ringtone.maker.undo_redo.StateManager
import app.vellatec.ringtone.maker.undo_redo.state.CreateVideoState
import app.vellatec.ringtone.maker.utils.setBgTint
import app.vellatec.ringtone.maker.utils.textColor
import app.vellatec.ringtone.maker.utils.visible
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.utils.onClick

import com.arthenica.mobileffmpeg.Config
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
class Mp3ToVideoFragment : BaseFragment<FragmentMp3ToVideoBinding, Mp3ToVideoViewModel>(),
    IStateManager {

    /**
     * Current edit snapshot. It stays null until initView loads an item, and copy calls on a null
     * state leave it null.
     */
    internal var mState: CreateVideoState? = null
    var handle = Handler(Looper.getMainLooper())
    /**
     * Built lazily so the same runnable instance can be both posted and removed. Each tick copies
     * the media position into the seekbar and viewModel.progress, refreshes the time label and
     * pauses at the end. The tick only does this while MTCore.isn() returns true.
     */
    val runnableCountTime by lazy {
        repeatTask(time = TIME_DELAY_SEEKBAR.toLong()) {
            if (MTCore.isn()) {
                binding.sbPlayAudio.progress = viewModel.getCurrentPositionMedia()
                viewModel.progress = viewModel.getCurrentPositionMedia()
                binding.tvTime.text =
                    viewModel.getTimeString(binding.sbPlayAudio.progress)

                // Check finished play
                if (viewModel.isEnd) {
                    viewModel.pauseMedia()
                }
            }
        }
    }

    override fun getLayoutRes(): Int = app.vellatec.ringtone.maker.R.layout.fragment_mp3_to_video

    override fun viewModelClass(): Class<Mp3ToVideoViewModel> = Mp3ToVideoViewModel::class.java

    override fun initData() {
        // Runs when the photo picker returns a path. A null path is ignored. A non-null path is
        // shown and saved as a new undo point.
        listenFragmentResult(
            "key_select_photo"
        ) {
            val path = it.getString("key_select_photo_data")
            if (path != null) {
                setImage(path)

                mState = mState?.copy(imagePath = path)
                mStateManager.saveState(mState)
            }
        }

        viewModel.isPlay.observe(viewLifecycleOwner) {
            val isPlay = it as Boolean
            binding.ivPlayPause.isSelected = isPlay
            // The runnable is removed before it is posted again, so at most one copy is pending on
            // the handler. Its first tick comes TIME_DELAY_SEEKBAR ms after playback starts.
            if (isPlay && MTCore.isn()) {
                handle.removeCallbacks(runnableCountTime)
                handle.postDelayed(runnableCountTime, TIME_DELAY_SEEKBAR.toLong())
            } else {
                handle.removeCallbacks(runnableCountTime)
            }
        }

        viewModel.isDone.observe(viewLifecycleOwner) {
            val isDone = it as Boolean
            // The saving overlay covers the screen until isDone turns true.
            binding.viewSaving.show(!isDone)
            if (isDone && viewModel.success) {
                // The app navigates only when saving succeeded and produced a dataVideo. The media
                // is wrapped as a one-element list, the same shape initView reads from its own
                // arguments.
                viewModel.dataVideo?.let { baseMedia ->
                    val bundle = Bundle()
                    bundle.putString("key_data_media_saved_file", Gson().toJson(listOf(baseMedia)))
                    replaceFragment(app.vellatec.ringtone.maker.R.id.fragmentSavedVideo, bundle, true)
                }
            }
        }
    }

    override fun initView() {
        // Only the first item of the decoded list is used. With an empty list, viewModel.data
        // stays unset, so updateView keeps Save disabled.
        arguments?.getString("key_data_media_from_select_file")?.let {
            val data: List<BaseMedia> =
                Gson().fromJson(it, object : TypeToken<List<BaseMedia>>() {}.type)
            if (data.isNotEmpty()) {
                val item = data[0]
                viewModel.data = item
                viewModel.totalDuration = item.duration
                // The duration is in milliseconds, while formatElapsedTime takes seconds. For
                // example, 95000 ms becomes 95 s and shows as 01:35.
                viewModel.timeMaxString = DateUtils.formatElapsedTime(item.duration / 1000)
                binding.tvTitle.text = item.title
                binding.sbPlayAudio.max = item.duration.toInt()
                binding.tvTime.text = viewModel.getTimeString(item.duration.toInt())
                viewModel.playMedia()


                // Baseline snapshot built from the item's duration and title. It is saved first so
                // that later edits have a state to undo back to.
                mState = CreateVideoState(
                    0,
                    0,
                    1f,
                    null,
                    item.duration,
                    item.title
                )
                mStateManager.saveState(mState)
            }
        }

        binding.ivBack.onClick {
            this@Mp3ToVideoFragment.handleBackPress()
        }

        binding.imvChangeImage.onClick {
            changeImage()
        }

        binding.viewAddImage.onClick {
           changeImage()
        }

        binding.imvRename.onClick {
            showDialogRename(viewModel.data)
        }

        binding.ivPlayPause.onClick {
            viewModel.playOrPause()
        }

        binding.viewVolume.onClick {
            // The volume picker has 51 steps. The tag string routes its scroll and done callbacks
            // to the volume branch in showDialog.
            showDialog(
                51,
                app.vellatec.ringtone.maker.R.string.volume,
                "edit_volume_dialog",
                viewModel.currentVolume
            )
        }

        binding.tvSave.onClick {
            showAdsInter(callback = SaveVideoAction(this))
        }

        // Swallow clicks while the saving overlay is shown
        binding.viewSaving.onClick {

        }

        // Playback is paused before the trim dialog opens. The dialog receives the current volume
        // so its preview matches the main screen.
        binding.viewTrim.onClick {
            activity?.also {
                val dialog = TrimDialog()
                dialog.setData(viewModel.data, viewModel.currentVolume)
                dialog.callback = TrimChangeHandler(this)
                viewModel.pauseMedia()
                dialog.show(it.supportFragmentManager, "dialog_trim")
            }
        }

        binding.sbPlayAudio.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) = Unit
            override fun onStartTrackingTouch(p0: SeekBar?) = Unit
            // The app seeks only when the drag ends. Seekbar progress is measured from the trim
            // start, so trimStart is added back. For example, trimStart 2000 and progress 500 give
            // a seek to 2500.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                p0?.also { seekBar ->
                    viewModel.progress = seekBar.progress
                    viewModel.seekToMedia(seekBar.progress + viewModel.trimStart.toInt())
                }
            }
        })

        // Converts FFmpeg's elapsed output time into a percentage of the audio length. For
        // example, 4500 of 9000 ms shows "50%". The text is set on the UI thread because it
        // touches views.
        Config.enableStatisticsCallback { statistics ->
            activity?.let { fragmentActivity ->
                fragmentActivity.runOnUiThread {
                    val per = (statistics.time.toFloat() / viewModel.totalDuration * 100).roundToInt()
                    binding.tvSaveFile.text =
                        fragmentActivity.getString(app.vellatec.ringtone.maker.R.string.save_sound_percent, "$per%")
                }
            }
        }

        binding.imvUndo.onClick {
            if (mStateManager.canUndo()) {
                // The StateManager result is cast back to a snapshot. setState returns early if
                // that snapshot is null.
                setState(mStateManager.undo() as CreateVideoState?)
            }
        }
        binding.imvRedo.onClick {
            if (mStateManager.canRedo()) {
                setState(mStateManager.redo() as CreateVideoState?)
            }
        }
    }

    private fun changeImage() {
        replaceFragment(app.vellatec.ringtone.maker.R.id.selectPhotoFragment)
    }

    /**
     * Stores the path before updateView runs, because updateView decides from viewModel.pathImage
     * whether Save is enabled.
     */
    private fun setImage(path: String?) {
        viewModel.pathImage = path
        Glide.with(binding.ivVideo).load(path)
            .apply(RequestOptions().centerCrop())
            .into(binding.ivVideo)
        updateView()
    }

    private fun showDialog(
        itemCount: Int,
        @StringRes title: Int,
        tag: String,
        currentValue: Float,
        valueOffset: Float = 0f
    ) {
        val dialog = EditAudioPropertiesDialog()
        with(dialog) {
            this.itemCount = itemCount
            this.valueOffset = valueOffset
            this.title = this@Mp3ToVideoFragment.getString(title)
            // Converts the stored value into a wheel index by removing the offset and dividing by
            // the dialog's column spacing.
            val currentPosition = ((currentValue - this.valueOffset) / this.spaceColum).toInt()
            this.currentPosition = currentPosition
        }
        dialog.scrollListener = object : ScrollListener {
            override fun scrolled(value: Float, tag: String?) {
            }

            // Scrolling previews the volume live without committing it. Only done updates
            // currentVolume and the undo history.
            override fun scrollIng(value: Float, tag: String?) {
                when (tag) {
                    "edit_volume_dialog" -> viewModel.updateVolume(value)
                    else -> Unit
                }
            }
        }
        dialog.actionListener = object : ActionListener {
            override fun done(value: Float, tag: String?) {
                when (tag) {
                    "edit_volume_dialog" -> {
                        viewModel.currentVolume = value
                        mState = mState?.copy(volume = value)
                        mStateManager.saveState(mState)
                    }
                    else -> Unit
                }
            }

            // Cancel restores the playing volume to the last committed value, undoing any scroll
            // preview.
            override fun cancel(tag: String?) {
                when (tag) {
                    "edit_volume_dialog" -> viewModel.updateVolume(viewModel.currentVolume)
                    else -> Unit
                }
            }
        }
        dialog.show(childFragmentManager, tag)
    }

    private fun updateView() {
        // Save is enabled, and the change-image button is shown, only once both the audio item and
        // an image path are present.
        if (viewModel.data != null && viewModel.pathImage != null) {
            binding.tvSave.setBgTint(app.vellatec.ringtone.maker.R.color.primary)
            binding.tvSave.textColor(app.vellatec.ringtone.maker.R.color.dark_bg)
            binding.tvSave.isEnabled = true
            binding.imvChangeImage.visible()
        } else {
            binding.tvSave.setBgTint(app.vellatec.ringtone.maker.R.color.pr04)
            binding.tvSave.textColor(app.vellatec.ringtone.maker.R.color.white)
            binding.tvSave.isEnabled = false
            binding.imvChangeImage.gone()
        }
    }

    override fun viewLoading(): View = binding.viewLoadingAds.viewLoading

    override fun handleBackPress() {
        super.handleBackPress()
        // After the base back handling runs, the exit confirmation dialog opens with false.
        showDialogExit(false)
    }

    private fun showDialogRename(baseMedia: BaseMedia?) {
        context?.also {
            // The new name is written onto the shared data object, so later saves pick it up. "MC"
            // is used as the prefilled name when the item has no title.
            RenameDialog(it) { newName ->
                viewModel.data?.title = newName
                binding.tvTitle.text = newName

                // Handle state
                mState = mState?.copy(title = newName)
                mStateManager.saveState(mState)
            }.setOldName(baseMedia?.title ?: "MC").show()
        }
    }

    override fun onDestroy() {
        // Releases the player, stops pending seekbar ticks and clears the global statistics
        // callback so that it no longer refers to this fragment's views.
        viewModel.clearMedia()
        handle.removeCallbacks(runnableCountTime)
        Config.enableStatisticsCallback(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused whenever the fragment leaves the foreground.
        viewModel.pauseMedia()
    }

    companion object {
        /**
         * Interval between seekbar refresh ticks, in milliseconds, as used with postDelayed.
         */
        const val TIME_DELAY_SEEKBAR = 100
    }

    //------------------Undo/Redo--------------------//

    internal val mStateManager: StateManager<CreateVideoState?> = StateManager(this)

    //handle change state
    private fun setState(state: CreateVideoState?) {
        // Restoring a snapshot pauses playback and rewinds to 0. Volume is written both as the
        // committed value and to the player, so a later dialog cancel returns to it.
        if (state == null) return

        viewModel.pauseMedia()
        viewModel.progress = 0
        viewModel.currentVolume = state.volume
        viewModel.updateVolume(state.volume)
        viewModel.trimStart = state.start
        viewModel.trimEnd = state.end
        // setImage also re-runs updateView, so an undo back to a null image disables Save again.
        setImage(state.imagePath)
        binding.tvTitle.text = state.title
        binding.sbPlayAudio.max = state.duration.toInt()
        binding.sbPlayAudio.progress = 0
        viewModel.totalDuration = state.duration
        viewModel.timeMaxString = DateUtils.formatElapsedTime(state.duration / 1000)
        binding.tvTime.text = viewModel.getTimeString(viewModel.progress)
        // Pending ticks are dropped so a stale position cannot overwrite the reset seekbar.
        handle.removeCallbacks(runnableCountTime)
    }

    /**
     * Disabled undo is dimmed to 30% alpha. The StateManager calls this whenever undo availability
     * changes.
     */
    override fun onStateUndoChange(canUndo: Boolean) {
        binding.imvUndo.isEnabled = canUndo
        binding.imvUndo.alpha = if (canUndo) 1f else 0.3f
    }

    override fun onStateRedoChange(canRedo: Boolean) {
        // Mirrors the undo button: disabled and 30% alpha when there is nothing to redo.
        binding.imvRedo.isEnabled = canRedo
        binding.imvRedo.alpha = if (canRedo) 1f else 0.3f
    }
}
