/*
 * Shows a full-screen dialog that loads one media file into a trimming view, plays it and returns
 * the chosen start and end times in milliseconds. Callers pass the media and volume through
 * setData and set callback. Callback fires only when Done is tapped with a long enough range.
 * Closing, confirming and destroying the view each release the view's media player.
 */
package app.vellatec.ringtone.maker.dialog

import android.os.Bundle
import android.widget.Toast
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseDialogFragment
import app.vellatec.ringtone.maker.databinding.DialogTrimBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.onClick

class TrimDialog : BaseDialogFragment<DialogTrimBinding>() {
    /**
     * Stays null until setData runs; while it is null, initView loads nothing into the trim view.
     */
    private var data: BaseMedia? = null
    var callback: ((Long, Long) -> Unit)? = null
    private var currentVolume = 1f

    override fun getLayoutRes(): Int {
        return R.layout.dialog_trim
    }

    override fun initData() {}
    override fun initView() {
        data?.let { media ->
            binding.trimAudioView.apply {
                duration = media.duration
                setRatioStart(0.1F, 0.9f)
                loadFromFile(
                    media.path,
                    media.duration
                ) {
                    // Inside the callback given to loadFromFile, playback starts and the volume
                    // passed to setData is applied to the view.
                    onPlay()
                    currentVolume = this@TrimDialog.currentVolume
                    changeVolume(this@TrimDialog.currentVolume)
                }
            }
        }
        binding.ivDismiss.onClick {
            binding.trimAudioView.releaseMediaPlayer()
            dismiss()
        }
        binding.ivDone.onClick {
            // Example: a start of 2000 and an end of 2800 give 800, which is under 1000, so a
            // toast shows and callback is not called.
            val mStart = binding.trimAudioView.mPlayStartMsec
            val mEnd = binding.trimAudioView.mPlayEndMsec
            // Selections shorter than one second are rejected; the dialog stays open and keeps playing
            if (mEnd - mStart < 1000) {
                Toast.makeText(
                    requireContext(),
                    R.string.file_too_short,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                binding.trimAudioView.releaseMediaPlayer()
                callback?.invoke(mStart, mEnd)
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because DialogFragment applies a style only before it builds its
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        getDialog()?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        binding.trimAudioView.releaseMediaPlayer()
        super.onDestroyView()
    }

    fun setData(data: BaseMedia?, volume: Float) {
        this.currentVolume = volume
        this.data = data
    }
}
