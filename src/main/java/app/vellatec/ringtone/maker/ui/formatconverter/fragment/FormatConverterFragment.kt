/*
 * Converts a list of audio items, passed as JSON in the fragment arguments, to one chosen format
 * (wav, mp3, aac or flac) with mobile-ffmpeg, and then opens the saved-audio screen with the
 * results. initView fills the adapter and viewModel.data, and the format buttons set
 * viewModel.extensionTarget. The save button starts handleSaveFile at index 0, and each ffmpeg
 * completion callback starts the next item, so only one conversion runs at a time. A global
 * statistics callback reads currentDuration and textCountFileDone, which are set for each item, to
 * show progress. isDestroyView and executionId let the chain stop once the view is gone.
 */
package app.vellatec.ringtone.maker.ui.formatconverter.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentFomatConvertBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.boostvolume.adapter.PlayAudioAdapter
import app.vellatec.ringtone.maker.ui.formatconverter.viewmodel.FormatConverterViewModel
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.nameNotExtension
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.setBgTint
import app.vellatec.ringtone.maker.utils.textColor
import app.vellatec.ringtone.maker.utils.visible

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import kotlin.math.roundToInt

class FormatConverterFragment : BaseFragment<FragmentFomatConvertBinding, FormatConverterViewModel>() {
    companion object {
        /**
         * Argument key whose value is a JSON array of BaseMedia.
         */
        private const val FILE_NAME = "key_data_media_from_select_file"
        const val EXTENSION_WAV = "wav"
        const val EXTENSION_MP3 = "mp3"
        const val EXTENSION_AAC = "aac"
        const val EXTENSION_FLAC = "flac"
    }

    /**
     * Set in onDestroyView and checked in the ffmpeg callback, so a conversion finishing after the
     * view is destroyed does not touch the binding or start the next item.
     */
    private var isDestroyView = false
    /**
     * Stays -1 until the first conversion starts, and onDestroyView cancels only a positive id.
     */
    private var executionId: Long = -1
    private val adapter by lazy { PlayAudioAdapter(emptyMediaItemCallback) }
    /**
     * Counter text such as "(2/5)" that is placed in the progress string.
     */
    private var textCountFileDone = ""
    /**
     * Duration of the item being converted, and -1 before any item starts.
     */
    private var currentDuration = -1

    override fun getLayoutRes(): Int = R.layout.fragment_fomat_convert

    override fun initData() {}

    override fun viewModelClass(): Class<FormatConverterViewModel> =
        FormatConverterViewModel::class.java

    override fun initView() {
        // If parsing fails, the exception is only printed and the lists stay empty, so saveFile
        // then does nothing.
        arguments?.getString(FILE_NAME)?.let {
            try {
                val type = object : TypeToken<List<BaseMedia>>() {}.type
                val list: List<BaseMedia> = Gson().fromJson(it, type)
                adapter.setData(list)
                viewModel.data.clear()
                viewModel.data.addAll(list)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.rvAudio.adapter = adapter
        binding.ivBack.onClick {
            handleBackPress()
        }
        binding.tvWav.onClick { clickViewQuality(binding.tvWav) }
        binding.tvMp3.onClick { clickViewQuality(binding.tvMp3) }
        binding.tvAac.onClick { clickViewQuality(binding.tvAac) }
        binding.tvFlac.onClick { clickViewQuality(binding.tvFlac) }
        binding.tvSave.onClick { saveFile(viewModel.data) }
        // Preselects WAV so extensionTarget is set before the first save.
        clickViewQuality(binding.tvWav)
        adapter.error = { toast(context?.getString(it)) }
        setupDes()
        // The callback is process-wide and arrives off the main thread, so the text update is
        // posted to the UI thread, and onDestroy removes the callback.
        Config.enableStatisticsCallback { statistics ->
            activity?.runOnUiThread {
                updateSaveProgress(statistics)
            }
        }
    }

    override fun onDestroy() {
        adapter.clearMedia()
        Config.enableStatisticsCallback(null)
        super.onDestroy()
    }

    override fun handleBackPress() {
        super.handleBackPress()
        onBack()
    }

    private fun updateSaveProgress(statistics: Statistics) {
        // Example: statistics.time 15000 against a duration of 30000 gives 50%. With
        // currentDuration -1 the divisor is 1, so any time of 1 or more is shown as 100%.
        val duration = if (currentDuration >= 0) currentDuration.toLong() else 1L
        if (duration > 0 && MTCore.isn() && Cpc.kp()) {
            // Values outside 0..100 are shown as 100% below.
            val percent = (statistics.time.toFloat() / duration * 100).roundToInt()
            binding.tvSaveFile.text = binding.tvSaveFile.context.getString(
                R.string.save_sounds_percent,
                textCountFileDone,
                "${if (percent in 0..100) percent else 100}%")
        }
    }


    override fun onDestroyView() {
        // Cancels only a conversion that has actually been started.
        if (executionId > 0) {
            FFmpeg.cancel(executionId)
        }
        isDestroyView = true
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        adapter.pauseAudio()
    }

    /**
     * Resets all four buttons to the unselected colours, then highlights the tapped one. Only the
     * four known ids change extensionTarget.
     */
    private fun clickViewQuality(view: TextView) {
        val colorPr01 = R.color.pr01
        val colorLight02 = R.color.light02
        val colorPr04 = R.color.pr04
        val primary = R.color.primary
        binding.tvWav.setBgTint(colorPr04)
        binding.tvWav.textColor(colorLight02)

        binding.tvMp3.setBgTint(colorPr04)
        binding.tvMp3.textColor(colorLight02)

        binding.tvAac.setBgTint(colorPr04)
        binding.tvAac.textColor(colorLight02)

        binding.tvFlac.setBgTint(colorPr04)
        binding.tvFlac.textColor(colorLight02)

        view.setBgTint(colorPr01)
        view.textColor(primary)

        when (view.id) {
            R.id.tvWav -> viewModel.extensionTarget = EXTENSION_WAV
            R.id.tvMp3 -> viewModel.extensionTarget = EXTENSION_MP3
            R.id.tvAac -> viewModel.extensionTarget = EXTENSION_AAC
            R.id.tvFlac -> viewModel.extensionTarget = EXTENSION_FLAC
        }
    }

    private fun saveFile(data: List<BaseMedia>) {
        adapter.pauseAudio()
        // Conversion starts only for a non-empty list and when create returns true for the save
        // folder.
        if (data.isNotEmpty() && create(File(Const.PATH_SAVE_AUDIO))) {
            binding.viewSaving.visible()
            // Clears results from an earlier run so that only this run's outputs are passed on.
            viewModel.dataConvertDone.clear()
            handleSaveFile(data, 0)
        }
    }

    private fun handleSaveFile(data: List<BaseMedia>, index: Int) {
        val item = data[index]
        // The millisecond suffix keeps repeated saves of the same title from colliding, for
        // example "song_<millis>.mp3".
        val nameFile = "${item.title.nameNotExtension(item.extension)}_${System.currentTimeMillis()}"
        val pathNew = "${Const.PATH_SAVE_AUDIO}$nameFile.${viewModel.extensionTarget}"
        // Arguments are passed separately so quotes in file names cannot break the command
        val command = if (viewModel.extensionTarget == EXTENSION_WAV) {
            arrayOf("-y", "-i", item.path.toString(), pathNew)
        } else {
            arrayOf("-y", "-i", item.path.toString(), "-c:a", viewModel.extensionTarget, pathNew)
        }
        // Stored before starting so the statistics callback can compute a percentage for this
        // item.
        currentDuration = item.duration.toInt()
        textCountFileDone = "(${index + 1}/${data.size})"
        // The callback runs when this item finishes, and handleSaveFile is called again from
        // inside it to start the next item.
        executionId = FFmpeg.executeAsync(command) { id, returnCode ->
            if (isDestroyView) {
                FFmpeg.cancel()
                return@executeAsync
            }
            // On success a clone pointing at the new file is recorded, and the file is passed to
            // scanner.
            if (returnCode == RETURN_CODE_SUCCESS) {
                viewModel.dataConvertDone.add(
                    item.clone().apply {
                        path = pathNew
                        title = nameFile
                        extension = viewModel.extensionTarget
                    }
                )
                pathNew.scanner(context)
            } else {
                FFmpeg.cancel(id)
                toast(context?.getString(R.string.error_convert_file))
            }
            // This is true while a later item exists. For size 3, indexes 0 and 1 continue and
            // index 2 finishes.
            if (index <= data.size - 2) {
                handleSaveFile(data, index = index + 1)
            } else {
                // Done
                if (viewModel.dataConvertDone.size > 0) {
                    binding.viewSaving.gone()
                    showAdsInter {
                        val bundle = Bundle()
                        bundle.putString(
                            "key_data_media_saved_file",
                            Gson().toJson(viewModel.dataConvertDone)
                        )
                        replaceFragment(R.id.fragmentSavedAudio, bundle, true)
                    }
                } else {
                    toast(context?.getString(R.string.error_convert_file))
                    onBack()
                }
            }
        }
    }

    /**
     * Builds the description as the first string, a space and then the second string, which is
     * coloured, underlined and clickable. It returns early without a context.
     */
    private fun setupDes() {
        val context = context ?: return
        val spannableStringBuilder = SpannableStringBuilder(
            StringBuilder()
                .append(context.resources.getString(R.string.des_format_convert_1).trim { it <= ' ' })
                .append(' ')
                .toString()
        )
        // Start offset of the second string. The three spans below all cover the same range.
        val positionUnderline = spannableStringBuilder.length
        spannableStringBuilder.append(
            context.resources.getString(R.string.des_format_convert_2).trim { it <= ' ' }
        )
        val lastPositionUnderline = spannableStringBuilder.length
        val myShow = object : ClickableSpan() {
            override fun onClick(widget: View) {
                sendFeedback()
            }
        }
        spannableStringBuilder.setSpan(
            myShow,
            positionUnderline,
            lastPositionUnderline,
            0
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)),
            positionUnderline,
            lastPositionUnderline,
            0
        )
        spannableStringBuilder.setSpan(
            UnderlineSpan(),
            positionUnderline,
            lastPositionUnderline,
            0
        )

        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight hides the tap highlight.
        binding.tvAdvance.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAdvance.highlightColor = Color.TRANSPARENT
        binding.tvAdvance.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Opens a feedback email with ACTION_SENDTO and a mailto URI. If no app handles it, it retries
     * with ACTION_SEND and type message/rfc822 through a chooser, and it prints exceptions instead
     * of rethrowing them.
     */
    private fun sendFeedback() {
        val context = context ?: return
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: MUSIC CUTTER")
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.des_send_format))
        try {
            context.startActivity(intent)
        } catch (ex: Exception) {
            try {
                intent.action = Intent.ACTION_SEND
                intent.type = "message/rfc822"
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.setting_choose_app)))
            } catch (ex1: Exception) {
                ex1.printStackTrace()
            }
            ex.printStackTrace()
        }
    }

}
