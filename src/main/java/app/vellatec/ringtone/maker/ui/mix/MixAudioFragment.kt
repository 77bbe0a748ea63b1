/*
 * Drives a multi-track audio mixing screen whose tracks, playback, zoom, fades, volume and export
 * all live in binding.mixAudioView, while this fragment turns button taps and dialog callbacks
 * into calls on that view and keeps button states in step with it. The starting track list arrives
 * as a JSON array in the arguments. Further files come back one at a time from the file-selection
 * screen, and isAdd decides whether each is appended or replaces the current track. Saving shows a
 * busy overlay, and the view's progress and done callbacks are posted to the UI thread through
 * runnables. The static MergeAudioFragment.isTrimMode flag is shared with that other screen and is
 * cleared again in onDestroyView.
 */
package app.vellatec.ringtone.maker.ui.mix

import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentMixAudioBinding
import app.vellatec.ringtone.maker.dialog.BasicDialog
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ActionListener
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ScrollListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.mergeaudio.MergeAudioFragment
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import galrovan.merge.MultiMergeAudioViewListener
import galrovan.merge.SaveFileListener
import unnamed.MixProgressUpdater
import unnamed.SaveMixAudioRunnable

class MixAudioFragment : BaseFragmentNoneVM<FragmentMixAudioBinding>() {
    override fun getLayoutRes() = R.layout.fragment_mix_audio

    /**
     * Set by the add and replace buttons just before navigating, and read when the selection
     * result arrives to choose between addMixAudioView and replaceMixAudioView.
     */
    private var isAdd = false
    /**
     * Makes updateViewWhenStartScrollFadeIn run once per fade-in drag: the first scrollIng sets
     * it, and scrolled clears it.
     */
    private var isScrolling = false
    /**
     * -1 means no FFmpeg run to cancel; onDestroy cancels only positive ids, and the field is
     * public so other code can store the id.
     */
    var executionId: Long = -1

    /**
     * The chosen file comes back through the "key_audio_select_from_merge" result listener
     * registered in initData.
     */
    private fun navigateToSelectAudio() {
        val bundle = Bundle()
        bundle.putBoolean("key_type_select", false)
        replaceFragment(R.id.audioSelectFileFromMergeFragment, bundle)
    }

    private fun setStatButtonAdd(isEnable: Boolean) {
        binding.tvAddAudioMixAudio.isEnabled = isEnable
        binding.tvAddAudioMixAudio.alpha = if (isEnable) 1.0f else 0.5f
    }

    /**
     * The names are crossed: the zoom-in icon follows canZoomOut and calls handleZoom(false), and
     * the zoom-out icon follows canZoomIn and calls handleZoom(true). Rerun after every zoom and
     * once loading finishes.
     */
    private fun setStateButtonZoom() {
        binding.ivZoomInMixAudio.isEnabled = binding.mixAudioView.canZoomOut()
        binding.ivZoomInMixAudio.alpha = if (binding.mixAudioView.canZoomOut()) 1.0f else 0.5f

        binding.ivZoomOutMixAudio.isEnabled = binding.mixAudioView.canZoomIn()
        binding.ivZoomOutMixAudio.alpha = if (binding.mixAudioView.canZoomIn()) 1.0f else 0.5f
    }

    /**
     * Every editing button and save are toggled together, with add left alone; this is called with
     * true after a file is added and with !isEmpty after a delete.
     */
    private fun setStateExceptButtonAdd(isEnable: Boolean) {
        binding.tvReplaceMixAudio.isEnabled = isEnable
        binding.tvReplaceMixAudio.alpha = if (isEnable) 1.0f else 0.5f

        binding.tvTrimMixAudio.isEnabled = isEnable
        binding.tvTrimMixAudio.alpha = if (isEnable) 1.0f else 0.5f

        binding.tvVolumeMixAudio.isEnabled = isEnable
        binding.tvVolumeMixAudio.alpha = if (isEnable) 1.0f else 0.5f

        binding.tvFadeInMixAudio.isEnabled = isEnable
        binding.tvFadeInMixAudio.alpha = if (isEnable) 1.0f else 0.5f

        binding.tvFadeOutMixAudio.isEnabled = isEnable
        binding.tvFadeOutMixAudio.alpha = if (isEnable) 1.0f else 0.5f

        binding.tvDeleteMixAudio.isEnabled = isEnable
        binding.tvDeleteMixAudio.alpha = if (isEnable) 1.0f else 0.5f

        binding.tvSaveMixAudio.isEnabled = isEnable
        binding.tvSaveMixAudio.alpha = if (isEnable) 1.0f else 0.5f
    }

    private fun setupClickListener() {
        binding.ivZoomInMixAudio.onClick {
            binding.mixAudioView.handleZoom(false)
            setStateButtonZoom()
        }
        binding.ivZoomOutMixAudio.onClick {
            binding.mixAudioView.handleZoom(true)
            setStateButtonZoom()
        }
        binding.ivBackMixAudio.onClick {
            binding.mixAudioView.backMixAudioView()
        }
        binding.ivNextMixAudio.onClick {
            binding.mixAudioView.nextMixAudioView()
        }
        binding.tvTrimMixAudio.onClick {
            // The flag is static on MergeAudioFragment, so the view is told to redraw after each
            // toggle.
            MergeAudioFragment.isTrimMode = !MergeAudioFragment.isTrimMode
            binding.mixAudioView.notifyTrimMode()
        }
        binding.tvDeleteMixAudio.onClick {
            showDialogConfirmDelete()
        }
        binding.tvReplaceMixAudio.onClick {
            isAdd = false
            navigateToSelectAudio()
        }
        binding.tvAddAudioMixAudio.onClick {
            isAdd = true
            navigateToSelectAudio()
        }
        binding.ivPlayMixAudio.onClick {
            binding.mixAudioView.play()
        }
        binding.tvVolumeMixAudio.onClick {
            // Volume uses a fixed count of 51 columns, while the fade dialogs ask the view for
            // their counts; every dialog uses offset 0.
            showDialog(
                51,
                R.string.volume,
                "edit_volume_dialog",
                binding.mixAudioView.getVolume(),
                0f
            )
        }
        binding.tvFadeInMixAudio.onClick {
            showDialog(
                binding.mixAudioView.getItemCountFadeIn(),
                R.string.fade_in,
                "edit_fade_in_dialog",
                binding.mixAudioView.getFadeIn(),
                0f
            )
        }
        binding.tvFadeOutMixAudio.onClick {
            showDialog(
                binding.mixAudioView.getItemCountFadeOut(),
                R.string.fade_out,
                "edit_fade_out_dialog",
                binding.mixAudioView.getFadeOut(),
                0f
            )
        }
        binding.tvSaveMixAudio.onClick {
            val duration = binding.mixAudioView.getDuration()
            // Any duration under 1000, for example 999, only shows a toast and never starts a
            // save.
            val tooShort = duration < 1000L

            if (tooShort) {
                toast(R.string.file_too_short)
            } else {
                // The overlay stays up while SaveFileListener, set in initView, reports progress
                // and completion.
                binding.mixAudioView.saveFile(MixAudioExecutionIdUpdater(this))
                binding.viewSavingMixAudio.visible()
            }
        }
        binding.ivBackToolbarMixAudio.onClick {
            handleBackPress()
        }
    }

    /**
     * tag is both the dialog's fragment tag and the key that every scroll, cancel and done
     * callback switches on.
     */
    private fun showDialog(
        itemCount: Int,
        @StringRes title: Int,
        tag: String,
        currentValue: Float,
        valueOffset: Float
    ) {
        val editAudioPropertiesDialog = EditAudioPropertiesDialog().apply {
            this.itemCount = itemCount
            this.valueOffset = valueOffset
            this.title = this@MixAudioFragment.getString(title)
            // Turns the current value into a column index; with offset 0 and a spaceColum of 0.5,
            // a value of 2.5 gives column 5, and toInt drops any fraction.
            this.currentPosition =
                ((currentValue - this.valueOffset) / this.spaceColum).toInt()

            scrollListener = (object : ScrollListener {
                // Volume changes live while dragging, fade-in only triggers its one-time start
                // update, and fade-out does nothing until the scroll ends.
                override fun scrollIng(value: Float, tag: String?) {
                    when (tag) {
                        "edit_volume_dialog" -> {
                            this@MixAudioFragment.binding.mixAudioView.changeVolume(value)
                        }

                        "edit_fade_in_dialog" -> {
                            if (!isScrolling) {
                                isScrolling = true
                                this@MixAudioFragment.binding.mixAudioView.updateViewWhenStartScrollFadeIn()
                            }
                        }
                    }
                }

                // When a scroll ends, fade-in commits its value and replays, fade-out commits its
                // value, and volume has nothing to do here.
                override fun scrolled(value: Float, tag: String?) {
                    when (tag) {
                        "edit_fade_in_dialog" -> {
                            isScrolling = false
                            this@MixAudioFragment.binding.mixAudioView.setFadeIn(value)
                            this@MixAudioFragment.binding.mixAudioView.playWhenTouchUp()
                        }

                        "edit_fade_out_dialog" -> {
                            this@MixAudioFragment.binding.mixAudioView.setFadeOut(value)
                        }
                    }
                }
            })

            actionListener = (object : ActionListener {
                // Cancelling restores the property the dialog was editing.
                override fun cancel(tag: String?) {
                    when (tag) {
                        "edit_volume_dialog" -> {
                            this@MixAudioFragment.binding.mixAudioView.resetVolume()
                        }

                        "edit_fade_in_dialog" -> {
                            this@MixAudioFragment.binding.mixAudioView.resetFadeIn()
                        }

                        "edit_fade_out_dialog" -> {
                            this@MixAudioFragment.binding.mixAudioView.resetFadeOut()
                        }
                    }
                }

                override fun done(value: Float, tag: String?) {
                    updateValueAudioProperties(value, tag)
                }
            })
        }
        editAudioPropertiesDialog.show(childFragmentManager, tag)
    }

    private fun showDialogConfirmDelete() {
        val context = binding.root.context
        // The lambda runs only on confirmation; after the delete there is room again, so add is
        // re-enabled.
        BasicDialog(context) {
            binding.mixAudioView.deleteMixAudioView()
            setStatButtonAdd(true)
        }.apply {
            setTitle(R.string.des_delete_dialog_audio)
            show()
        }
    }

    /**
     * Volume is stored from value, while the fade branches commit the temporary fades already
     * applied during scrolling and ignore value; an unknown tag only shows a toast.
     */
    private fun updateValueAudioProperties(value: Float, tag: String?) {
        when (tag) {
            "edit_volume_dialog" -> {
                binding.mixAudioView.setVolume(value)
            }

            "edit_fade_in_dialog" -> {
                binding.mixAudioView.setTempFadeIn()
            }

            "edit_fade_out_dialog" -> {
                binding.mixAudioView.setTempOut()
            }

            else -> {
                toast("Try again")
            }
        }
    }

    override fun handleBackPress() {
        super.handleBackPress()
        showDialogExit(false, false)
    }

    override fun initData() {
        // API 33 and later use the typed getSerializable, and older versions cast the deprecated
        // result, giving null on a type mismatch.
        listenFragmentResult("key_audio_select_from_merge") { bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("key_data_media_from_select_file", BaseMedia::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("key_data_media_from_select_file") as? BaseMedia
            }
            if (data != null) {
                // When the fragment is no longer attached, the returned file is dropped.
                val activity = activity ?: return@listenFragmentResult
                // The overlay is hidden again by isLoadFileDone once the view finishes loading.
                binding.viewSavingMixAudio.visible()

                if (isAdd) {
                    // Adding a file makes replace usable, so it is enabled here without touching
                    // the other buttons.
                    binding.tvReplaceMixAudio.isEnabled = true
                    binding.tvReplaceMixAudio.alpha = 1.0f
                    binding.mixAudioView.addMixAudioView(activity, data.path, data.duration)
                } else {
                    binding.mixAudioView.replaceMixAudioView(activity, data.path, data.duration)
                }
            }
        }

        // The initial load runs only when isCreate() returns false and both MTCore.isn() and
        // Cpc.kp() return true.
        if (!isCreate() && MTCore.isn() && Cpc.kp()) {
            val dataKeySelectFile = arguments?.getString("key_data_media_from_select_file")

            if (dataKeySelectFile != null) {
                val listSelect = Gson().fromJson<List<BaseMedia>>(
                    dataKeySelectFile,
                    object : TypeToken<List<BaseMedia>>() {}.type
                )
                // The limit is five tracks: four selected files leave add enabled, and five
                // disable it.
                setStatButtonAdd(listSelect.size < 5)
                activity?.let {
                    binding.viewSavingMixAudio.visible()
                    // Each duration is stored in hashMapDuration under its path before init, so
                    // the view receives durations along with the path list.
                    val pathList = listSelect.map { file ->
                        binding.mixAudioView.hashMapDuration[file.path] = file.duration
                        file.path
                    }
                    binding.mixAudioView.init(it, pathList)
                }
            }
        }
    }

    override fun initView() {
        setupClickListener()

        // The view observes this fragment's lifecycle directly.
        lifecycle.addObserver(binding.mixAudioView)

        binding.mixAudioView.setMultiMixAudioViewListener(object : MultiMergeAudioViewListener {
            // A full view disables add, and any added file enables the other edit buttons.
            override fun addFile(isFull: Boolean) {
                setStatButtonAdd(!isFull)
                setStateExceptButtonAdd(true)
            }

            override fun viewSelected(index: Int) {

            }

            // Zoom limits depend on the loaded tracks, so they are refreshed before the overlay is
            // hidden.
            override fun isLoadFileDone() {
                setStateButtonZoom()
                binding.viewSavingMixAudio.gone()
            }

            override fun deleteFile(isEmpty: Boolean) {
                setStateExceptButtonAdd(!isEmpty)
            }

            override fun isPlay(isPlay: Boolean) {
                binding.ivPlayMixAudio.isSelected = isPlay
            }
        })

        binding.mixAudioView.setSaveFileListener(object : SaveFileListener {
            // These callbacks go through runOnUiThread before touching views and are skipped if
            // the fragment has no activity.
            override fun progress(progress: Int) {
                activity?.runOnUiThread(MixProgressUpdater(this@MixAudioFragment, progress))
            }

            override fun done(file: File, duration: Long) {
                activity?.runOnUiThread(
                    SaveMixAudioRunnable(this@MixAudioFragment, file, duration)
                )
            }
        })
    }

    override fun onDestroy() {
        // Cancels a pending FFmpeg run before teardown so it does not keep running after the
        // fragment is gone.
        if (executionId > 0) FFmpeg.cancel(executionId)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears the shared static flag so the merge screen does not start in trim mode.
        MergeAudioFragment.isTrimMode = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen leaves the foreground and resets the play icon to match.
        binding.mixAudioView.pauseMediaPlayer()
        binding.ivPlayMixAudio.isSelected = false
    }
}
