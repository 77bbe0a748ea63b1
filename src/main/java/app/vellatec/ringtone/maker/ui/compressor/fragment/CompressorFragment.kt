/*
 * Compresses a list of audio files, passed in as JSON in the fragment arguments, into MP3 files
 * with FFmpeg at a chosen bit rate and sample rate. initView parses the list into the adapter and
 * the view model, wires the quality buttons and the advanced dialog, and registers an FFmpeg
 * statistics callback that updates the percent label. initData applies the mid preset once the
 * view model reports its setup done. Saving handles one file at a time: each FFmpeg completion
 * callback records its result and starts the next index, and after the last file the collected
 * outputs go as JSON to the saved-audio screen. executionId and isDestroyView let view teardown
 * stop the running job.
 */
package app.vellatec.ringtone.maker.ui.compressor.fragment

import android.os.Bundle
import android.widget.TextView
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentCompressorBinding
import app.vellatec.ringtone.maker.dialog.ChooseQualityDialog
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.compressor.viewmodel.CompressorViewModel
import app.vellatec.ringtone.maker.ui.homeoutput.adapter.MediaAdapter
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.nameNotExtension
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.setBgTint
import app.vellatec.ringtone.maker.utils.textColor
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlin.math.roundToInt

class CompressorFragment : BaseFragment<FragmentCompressorBinding, CompressorViewModel>() {

  /**
   * Created lazily on first use in initView, with a no-op callback and the more-options icon
   * hidden, so the list is display only.
   */
  private val adapter: MediaAdapter by lazy {
    MediaAdapter(NoOpMediaCallback).apply {
      isShowIconMoreOption = false
    }
  }

  /**
   * Stays -1 until the first FFmpeg job starts; onDestroyView cancels only when it is positive.
   */
  private var executionId = -1L
  /**
   * Set in onDestroyView so that a completion callback arriving later cancels FFmpeg instead of
   * touching the destroyed binding or starting the next file.
   */
  private var isDestroyView = false

  /**
   * Holds a prefix such as "(2/5)" for the file being converted, shown in front of the percent.
   */
  private var textCountFileDone = ""

  /**
   * Duration of the file being converted, used as the percent denominator; -1 until the first file
   * starts.
   */
  private var currentDuration = -1

  override fun getLayoutRes(): Int
    = R.layout.fragment_compressor

  /**
   * Presets pair a sample rate in Hz with a bit rate in kbit/s, the units the FFmpeg command
   * passes to -ar and -b:a.
   */
  companion object {
    const val SAMPLE_RATE_LOW = 11025
    const val SAMPLE_RATE_MID = 22050
    const val SAMPLE_RATE_HIGH = 44100
    const val BIT_RATE_LOW = 96
    const val BIT_RATE_MID = 128
    const val BIT_RATE_HIGH = 256
    const val POSITION_LOW = 1
    const val POSITION_MID = 2
    const val POSITION_HIGH = 3
  }

  private fun updateSaveProgress(statistics: Statistics) {
    // Falls back to 1 while the duration is unknown, which avoids dividing by zero; the percent
    // then clamps to 100.
    val durationMax = if (currentDuration < 0) 1L else currentDuration.toLong()
    if (durationMax > 0 && MTCore.isn() && Cpc.kp()) {
      // Example: a time of 15000 with a duration of 60000 gives 0.25 * 100, rounded to 25.
      val percent = (statistics.time / durationMax.toFloat() * 100).roundToInt()
      // Values outside 0..100, such as when the reported time runs past the duration, show as 100.
      val percentSafe = if (percent in 0..100) percent else 100
      binding.tvSaveFile.setText(
        binding.tvSaveFile.context.getString(
          R.string.save_sounds_percent,
          textCountFileDone,
          "$percentSafe%"
        )
      )
    }
  }

  override fun viewModelClass(): Class<CompressorViewModel> {
    return CompressorViewModel::class.java
  }

  override fun initData() {
    viewModel.setUpDataDone.observe(viewLifecycleOwner) {
      // Hides the loading overlay and applies the mid preset, so the view model rates and the size
      // text are set before any save.
      if (it) {
        binding.viewSaving.gone()
        clickViewQuality(binding.tvMid)
      }
    }
  }

  override fun initView() {
    // If the JSON is missing or cannot be parsed, the adapter and the view model data stay as they
    // were.
    arguments?.getString("key_data_media_from_select_file")?.let { data ->
      try {
        val type = object : TypeToken<List<BaseMedia>>() {}.type
        val listData: List<BaseMedia> = Gson().fromJson(data, type)
        adapter.setData(listData)
        viewModel.data.clear()
        viewModel.data.addAll(listData)

        viewModel.setupTotalTime(listData)
        viewModel.updateBitRateSampleRate()

      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    // The overlay stays up until setUpDataDone reports true in initData.
    binding.viewSaving.visible()
    binding.rvAudio.adapter = adapter

    binding.tvLow.onClick {
      clickViewQuality(binding.tvLow)
    }

    binding.tvMid.onClick {
      clickViewQuality(binding.tvMid)
    }

    binding.tvHigh.onClick {
      clickViewQuality(binding.tvHigh)
    }

    binding.tvSave.onClick {
      //save file
      saveFile(viewModel.data)
    }

    binding.ivBack.onClick {
      handleBackPress()
    }

    binding.tvAdvance.onClick {
      // The dialog's rates overwrite whichever preset was chosen; the size label is picked by
      // matching the bit rate against the preset constants, and any other value is labelled
      // custom.
      val chooseQualityDialog = ChooseQualityDialog(it.context)
      chooseQualityDialog.setAction(object : ChooseQualityDialog.Action {
        override fun onSave(bitRate: Int, sampleRate: Int) {
          viewModel.sampleRate = sampleRate
          viewModel.bitRate = bitRate
          when (bitRate) {
            BIT_RATE_LOW -> {
              binding.tvDes.setText(
                requireContext().getString(
                  R.string.des_compressor_size,
                  requireContext().getString(R.string.low),
                  Utils.formatFileSize(viewModel.getNewSize(bitRate, sampleRate))
                )
              )
            }

            BIT_RATE_MID -> {
              binding.tvDes.setText(
                requireContext().getString(
                  R.string.des_compressor_size,
                  requireContext().getString(R.string.high),
                  Utils.formatFileSize(viewModel.getNewSize(bitRate, sampleRate))
                )
              )
            }

            BIT_RATE_HIGH -> {
              binding.tvDes.setText(
                requireContext().getString(
                  R.string.des_compressor_size,
                  requireContext().getString(R.string.mid),
                  Utils.formatFileSize(viewModel.getNewSize(bitRate, sampleRate))
                )
              )
            }

            else -> {
              binding.tvDes.setText(
                requireContext().getString(
                  R.string.des_compressor_size,
                  requireContext().getString(R.string.custom),
                  Utils.formatFileSize(viewModel.getNewSize(bitRate, sampleRate))
                )
              )
            }
          }
        }

        override fun onDismiss() {
        }
      })
      chooseQualityDialog.show()
    }

    // progress updates arrive off the main thread
    Config.enableStatisticsCallback { statistics ->
      activity?.runOnUiThread {
        // The callback is registered globally in FFmpeg Config, so it stays in place until
        // onDestroy clears it.
        updateSaveProgress(statistics)
      }
    }

  }

  fun saveFile(data: List<BaseMedia>) {
    // Does nothing if the list is empty or the output directory cannot be created; clearing
    // dataConvertDone keeps results from an earlier run out of this one.
    if (data.isNotEmpty() && File(Const.PATH_SAVE_AUDIO).create()) {
      binding.viewSaving.visible()
      viewModel.dataConvertDone.clear()
      handleSaveFile(data, 0)
    }
  }

  private fun handleSaveFile(data: List<BaseMedia>, position: Int) {
    // saveFile starts at index 0 and each completion callback moves on by one, so position is
    // always a valid index.
    val beforeMedia = data[position]
    val name =
      beforeMedia.title.nameNotExtension(beforeMedia.extension) + "_" + System.currentTimeMillis()
    val path = "${Const.PATH_SAVE_AUDIO}${name}.mp3"
    // -y overwrites any existing output; the bit rate goes in with a k suffix, e.g. "128k", and
    // the sample rate as plain Hz, e.g. "22050".
    val cmd = arrayOf(
      "-y",
      "-i",
      beforeMedia.path,
      "-c:a",
      "libmp3lame",
      "-b:a",
      "${viewModel.bitRate}k",
      "-ar",
      "${viewModel.sampleRate}",
      path
    )
    // Updated before the job starts so that progress for this file is measured against its own
    // duration and count.
    currentDuration = beforeMedia.duration.toInt()
    textCountFileDone = "(${position + 1}/${data.size})"
    executionId = FFmpeg.executeAsync(cmd) { callbackExecutionId, returnCode ->
      if (isDestroyView) {
        // Stops FFmpeg and returns without recording a result or starting the next file.
        FFmpeg.cancel()
        return@executeAsync
      }

      if (returnCode == Config.RETURN_CODE_SUCCESS) {
        val file = File(path)
        // The clone keeps the source metadata and replaces only path, title and size with those of
        // the new file.
        viewModel.dataConvertDone.add(beforeMedia.clone().apply {
          this.path = path
          this.title = name
          this.size = file.length()
        })
        path.scanner(context)
      } else {
        // A failed file is only reported; the chain still goes on to the next index.
        FFmpeg.cancel(callbackExecutionId)
        toast(context?.getString(R.string.error_convert_file))
      }
      // Example with 3 files: positions 0 and 1 satisfy position <= 1 and move on, so position 2
      // is the last one.
      if (position <= data.size - 2) {
        handleSaveFile(data, position + 1)
      } else {
        // Navigates only if at least one file succeeded; if all of them failed, shows the error
        // and goes back.
        if (viewModel.dataConvertDone.size > 0) {
          binding.viewSaving.gone()
          viewModel.setOldQuality()
          showAdsInter {
            val bundle = Bundle()
            val gson = Gson()
            bundle.putString(
              "key_data_media_saved_file",
              gson.toJson(viewModel.dataConvertDone)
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
   * Resets all three buttons to the unselected colours, highlights the tapped one, then stores its
   * preset rates and its index 0 to 2 in the view model and shows the estimated new size. A view
   * with any other id only changes the highlight.
   */
  fun clickViewQuality(view: TextView) {
    binding.tvLow.setBgTint(R.color.pr04)
    binding.tvLow.textColor(R.color.light02)

    binding.tvMid.setBgTint(R.color.pr04)
    binding.tvMid.textColor(R.color.light02)

    binding.tvHigh.setBgTint(R.color.pr04)
    binding.tvHigh.textColor(R.color.light02)

    view.setBgTint(R.color.pr01)
    view.textColor(R.color.primary)

    //save sample,bitRate

    when (view.id) {
      R.id.tvLow -> {
        //low
        viewModel.sampleRate = SAMPLE_RATE_LOW
        viewModel.bitRate = BIT_RATE_LOW
        viewModel.positionQuality = 0
        binding.tvDes.setText(
          binding.tvDes.context.getString(
            R.string.des_compressor_size,
            binding.root.context.getString(R.string.low),
            Utils.formatFileSize(
              viewModel.getNewSize(
                BIT_RATE_LOW,
                SAMPLE_RATE_LOW
              )
            )
          )
        )
      }

      R.id.tvMid -> {
        //high
        viewModel.sampleRate = SAMPLE_RATE_MID
        viewModel.bitRate = BIT_RATE_MID
        viewModel.positionQuality = 1
        binding.tvDes.setText(
          binding.tvDes.context.getString(
            R.string.des_compressor_size,
            binding.root.context.getString(R.string.high),
            Utils.formatFileSize(
              viewModel.getNewSize(
                BIT_RATE_MID,
                SAMPLE_RATE_MID
              )
            )
          )
        )
      }

      R.id.tvHigh -> {
        //mid
        viewModel.sampleRate = SAMPLE_RATE_HIGH
        viewModel.bitRate = BIT_RATE_HIGH
        viewModel.positionQuality = 2
        binding.tvDes.setText(
          binding.tvDes.context.getString(
            R.string.des_compressor_size,
            binding.root.context.getString(R.string.mid),
            Utils.formatFileSize(
              viewModel.getNewSize(
                BIT_RATE_HIGH,
                SAMPLE_RATE_HIGH
              )
            )
          )
        )
      }
    }


  }

  override fun handleBackPress() {
    super.handleBackPress()
    onBack()
  }

  override fun onDestroyView() {
    // Cancels only when a job has been started.
    if (executionId > 0) {
      FFmpeg.cancel(executionId)
    }
    isDestroyView = true
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Clears the global statistics callback so that it no longer refers to this fragment.
    Config.enableStatisticsCallback(null)
    super.onDestroy()
  }


}
