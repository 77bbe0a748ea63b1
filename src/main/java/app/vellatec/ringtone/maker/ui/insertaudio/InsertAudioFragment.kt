/*
 * Builds a screen where one audio clip is loaded into insertAudioView, a second clip can be added
 * or removed, and the result is saved. The first clip comes from a JSON list in the arguments in
 * initData, and the added clip comes back as a fragment result from the file picker. Buttons call
 * the view directly. Volume and fade values go through EditAudioPropertiesDialog, whose callbacks
 * are told apart only by their tag string. The view reports loading, playback, selection and save
 * progress through two listeners set in initView, and these toggle the saving overlay and the
 * button states.
 */
package app.vellatec.ringtone.maker.ui.insertaudio

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.core.TamperCheck
import app.vellatec.ringtone.maker.databinding.FragmentInsertAudioBinding
import app.vellatec.ringtone.maker.dialog.BasicDialog
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ActionListener
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ScrollListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import galrovan.merge.MultiMergeAudioViewListener
import galrovan.merge.SaveFileListener
import unnamed.SaveCompleteRunnable
import unnamed.SaveProgressRunnable

/**
 * Cleared by the fade-in dialog's scrolled callback, so updateViewWhenStartScrollFadeIn runs once
 * per scroll gesture rather than on every scrollIng event.
 */
class InsertAudioFragment : BaseFragmentNoneVM<FragmentInsertAudioBinding>() {
    private var isScrolling = false
    /**
     * Stays -1 until something assigns it; onDestroy cancels only positive values.
     */
    var executionId = -1L

    /**
     * A disabled view is also drawn at half opacity so the state is visible.
     */
    private fun enableOrDisableView(view: View, isEnable: Boolean) {
        if (!isEnable) {
            view.isEnabled = false
            view.alpha = 0.5f
        } else {
            view.isEnabled = true
            view.alpha = 1f
        }
    }

    /**
     * The zoom-in icon follows canZoomOut and the zoom-out icon follows canZoomIn, matching the
     * handleZoom(false) and handleZoom(true) calls below. This runs after each zoom and after
     * loading finishes.
     */
    private fun setStateButtonZoom() {
        binding.ivZoomInInsertAudio.isEnabled = binding.insertAudioView.canZoomOut()
        binding.ivZoomInInsertAudio.alpha = if (binding.insertAudioView.canZoomOut()) 1f else 0.5f
        binding.ivZoomOutInsertAudio.isEnabled = binding.insertAudioView.canZoomIn()
        binding.ivZoomOutInsertAudio.alpha = if (binding.insertAudioView.canZoomIn()) 1f else 0.5f
    }

    private fun setupClickListener() {
        binding.ivPlayInsertAudio.onClick {
            binding.insertAudioView.play()
        }

        binding.tvAddAudioInsertAudio.onClick {
            val bundle = Bundle().also {
                it.putBoolean("key_type_select", false)
            }
            // The play icon is deselected before leaving for the picker, because the chosen clip
            // comes back through the "key_audio_select_from_merge" result listened for in
            // initData.
            binding.ivPlayInsertAudio.isSelected = false
            replaceFragment(
                R.id.audioSelectFileFromMergeFragment,
                bundle,
            )
        }

        binding.tvDeleteInsertAudio.onClick {
            showDialogConfirmDelete()
        }

        binding.ivZoomInInsertAudio.onClick {
            binding.insertAudioView.handleZoom(false)
            setStateButtonZoom()
        }

        binding.ivZoomOutInsertAudio.onClick {
            binding.insertAudioView.handleZoom(true)
            setStateButtonZoom()
        }

        binding.tvVolumeInsertAudio.onClick {
            showDialog(
                itemCount = 51,
                title = R.string.volume,
                tag = "edit_volume_dialog",
                currentValue = binding.insertAudioView.getVolume(),
            )
        }

        binding.tvFadeInInsertAudio.onClick {
            showDialog(
                itemCount = binding.insertAudioView.getItemCountFadeIn(),
                title = R.string.fade_in,
                tag = "edit_fade_in_dialog",
                currentValue = binding.insertAudioView.getFadeIn()
            )
        }

        binding.tvFadeOutInsertAudio.onClick {
            showDialog(
                itemCount = binding.insertAudioView.getItemCountFadeOut(),
                title = R.string.fade_out,
                tag = "edit_fade_out_dialog",
                currentValue = binding.insertAudioView.getFadeOut()
            )
        }

        binding.tvSaveInsertAudio.onClick {
            binding.insertAudioView.pauseMediaPlayer()
            // The saving overlay is shown right after the save starts, and the save listener from
            // initView then reports progress and completion.
            binding.insertAudioView.saveFile(
                action = InsertAudioExecutionIdSetter(
                    fragment = this@InsertAudioFragment
                )
            )
            binding.viewSavingInsertAudio.visible()
        }

        binding.ivBackInsertAudio.onClick {
            binding.insertAudioView.backInsertAudioView()
        }

        binding.ivNextInsertAudio.onClick {
            binding.insertAudioView.nextInsertAudioView()
        }

        binding.ivBackToolbarInsertAudio.onClick {
            handleBackPress()
        }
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
        // Turns the stored value into a column index in the dialog. For example, with the default
        // offset 0 and a spaceColum of 0.5, a value of 2.0 gives index 4; toInt truncates toward
        // zero.
        dialog.currentPosition = ((currentValue - dialog.valueOffset) / dialog.spaceColum).toInt()
        dialog.scrollListener = object : ScrollListener {
            override fun scrollIng(value: Float, tag: String?) {
                // Volume is applied live on every scroll step. Fade-in only marks the start of a
                // scroll here, and its value is applied in scrolled.
                if (tag == "edit_volume_dialog") {
                    binding.insertAudioView.changeVolume(value)
                } else if (tag == "edit_fade_in_dialog" && !isScrolling) {
                    isScrolling = true
                    binding.insertAudioView.updateViewWhenStartScrollFadeIn()
                }
            }

            override fun scrolled(value: Float, tag: String?) {
                if (tag == "edit_fade_in_dialog") {
                    isScrolling = false
                    binding.insertAudioView.setFadeIn(value)
                    // Playback is started again with play(0) once the new fade-in is set.
                    binding.insertAudioView.play(0)
                } else if ((tag == "edit_fade_out_dialog")) {
                    binding.insertAudioView.setFadeOut(value)
                }
            }
        }
        dialog.actionListener = object : ActionListener {
            override fun cancel(tag: String?) {
                // Cancelling restores the property the dialog was opened for; any other tag leaves
                // everything unchanged.
                when (tag) {
                    "edit_volume_dialog" -> {
                        binding.insertAudioView.resetVolume()
                    }

                    "edit_fade_in_dialog" -> {
                        binding.insertAudioView.resetFadeIn()
                    }

                    "edit_fade_out_dialog" -> {
                        binding.insertAudioView.resetFadeOut()
                    }
                }
            }

            override fun done(value: Float, tag: String?) {
                updateValueAudioProperties(value, tag)
            }
        }
        dialog.show(childFragmentManager, tag)
    }

    private fun showDialogConfirmDelete() {
        // On confirm the added clip is removed, Add is enabled again and Delete is disabled, so
        // only one clip can be added at a time.
        val dialog = BasicDialog(
            context = binding.root.context,
            action = {
                binding.insertAudioView.deleteInsertAudioView()
                enableOrDisableView(binding.tvAddAudioInsertAudio, true)
                enableOrDisableView(binding.tvDeleteInsertAudio, false)
            }
        )
        dialog.setTitle(R.string.des_delete_dialog_audio)
        dialog.show()
    }

    private fun updateValueAudioProperties(value: Float, tag: String?) {
        // Volume commits the dialog value. Fade-in and fade-out commit what the view already holds
        // from scrolling, so the passed value is ignored for them. An unknown tag only shows a
        // toast.
        when (tag) {
            "edit_volume_dialog" -> binding.insertAudioView.setVolume(value)
            "edit_fade_in_dialog" -> binding.insertAudioView.setTempFadeIn()
            "edit_fade_out_dialog" -> binding.insertAudioView.setTempOut()
            else -> toast("Try again")
        }
    }

    override fun handleBackPress() {
        super.handleBackPress()
        showDialogExit()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_insert_audio

    override fun viewLoading(): View {
        return binding.viewLoadingAds.viewLoading
    }

    override fun initData() {
        // This is registered before the early returns below, so a picked clip is still received
        // when the argument loading is skipped.
        listenFragmentResult("key_audio_select_from_merge"){
            // From API 33 the typed getSerializable overload is used. Older versions cast with
            // as?, so a missing or non-BaseMedia value gives null and nothing happens.
            val selectedMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("key_data_media_from_select_file", BaseMedia::class.java)
            } else {
                it.getSerializable("key_data_media_from_select_file") as? BaseMedia
            }
            selectedMedia?.let { media ->
                binding.viewSavingInsertAudio.visible()
                enableOrDisableView(binding.tvAddAudioInsertAudio, false)
                enableOrDisableView(binding.tvDeleteInsertAudio, true)
                binding.insertAudioView.addView(media.path, media.duration)
            }
        }

        // When isCreate() is true, or either check fails, the base clip is not loaded from the
        // arguments again.
        if (isCreate()) return
        if (!MTCore.isn()) return
        if (!TamperCheck.verifyOrKill()) return

        // The argument holds a JSON array of BaseMedia. Only the first entry is used, and an empty
        // array loads nothing.
        arguments?.getString("key_data_media_from_select_file")?.let {
            val gson = Gson()
            val listMusic = gson.fromJson<List<BaseMedia>>(it, object : TypeToken<List<BaseMedia>>() {}.type)
            if (listMusic.isEmpty()) return
            if (!TamperCheck.verifyOrKill()) return
            val media = listMusic[0]
            binding.viewSavingInsertAudio.visible()
            binding.insertAudioView.init(media.path, media.duration)
        }
    }

    override fun initView() {
        setupClickListener()

        // Registering the view as an observer lets it receive this fragment's lifecycle events.
        lifecycle.addObserver(binding.insertAudioView)
        binding.insertAudioView.multiInsertAudioViewListener = object : MultiMergeAudioViewListener {
            override fun addFile(isFull: Boolean) {

            }

            override fun deleteFile(isEmpty: Boolean) {

            }

            override fun isLoadFileDone() {
                binding.viewSavingInsertAudio.gone()
                setStateButtonZoom()
            }

            override fun isPlay(isPlay: Boolean) {
                binding.ivPlayInsertAudio.isSelected = isPlay
            }

            override fun viewSelected(index: Int) {
                // Delete is enabled only when the view reports index 1 as selected.
                if (index == 1) {
                    enableOrDisableView(binding.tvDeleteInsertAudio, true)
                } else {
                    enableOrDisableView(binding.tvDeleteInsertAudio, false)
                }
            }
        }

        binding.insertAudioView.saveFileListener = object : SaveFileListener {
            override fun done(file: File, duration: Long) {
                // Save callbacks are posted with runOnUiThread so that view work runs on the main
                // thread; if the fragment has no activity, the update is dropped.
                activity?.runOnUiThread(SaveCompleteRunnable(this@InsertAudioFragment, file, duration))
            }

            override fun progress(progress: Int) {
                activity?.runOnUiThread(SaveProgressRunnable(progress, 0, this@InsertAudioFragment))
            }
        }
    }

    override fun onDestroy() {
        if (executionId > 0L) {
            FFmpeg.cancel(executionId)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops when the screen is paused, and the play icon is reset to match.
        binding.insertAudioView.pauseMediaPlayer()
        binding.ivPlayInsertAudio.isSelected = false
    }

    override fun onResume() {
        super.onResume()
        // The view's touch listener is set again on every resume.
        binding.insertAudioView.setTouchListener()
    }

}
