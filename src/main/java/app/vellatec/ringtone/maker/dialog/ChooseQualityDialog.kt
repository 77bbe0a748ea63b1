/*
 * Lets the user pick a bit rate and a sample rate from two radio groups and hands the choice to a
 * callback. On confirm, getCurrentAction reads the checked buttons and the resulting (sample rate,
 * bit rate) pair goes to action if one is set; the dialog then dismisses. Cancel only dismisses.
 * setAction wraps an Action into that lambda and swaps the pair into onSave's (bitRate,
 * sampleRate) order.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.Context
import android.widget.RadioButton
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogChooseQualityBinding
import app.vellatec.ringtone.maker.utils.onClick
import com.well.designsystem.view.dialog.BaseAlertDialog

class ChooseQualityDialog(context: Context) : BaseAlertDialog<DialogChooseQualityBinding>(
    context, R.layout.dialog_choose_quality
) {

    /**
     * The pair is ordered (sample rate, bit rate), as built by getCurrentAction. If this is null,
     * confirm only dismisses.
     */
    var action: ((Pair<Int, Int>) -> Unit)? = null

    interface Action {
        fun onSave(bitRate: Int, sampleRate: Int)
        fun onDismiss()
    }

    fun setAction(action: Action) {
        // it.second is the bit rate and it.first is the sample rate. This class never calls
        // Action.onDismiss.
        this.action = { action.onSave(it.second, it.first) }
    }

    init {
        binding.tvCancel.onClick {
            dismiss()
        }

        binding.tvConfirm.onClick {
            action?.invoke(getCurrentAction())
            dismiss()
        }
    }

    // Returns (sample rate in Hz, bit rate in kbps) from the checked radio buttons
    private fun getCurrentAction(): Pair<Int, Int> {
        val rdgBitRate = binding.rdgBitRate
        // Stays 128 if no child is checked or the checked id matches no case. For example,
        // checking rdb320kbs gives 320. If several children were checked, the last one in child
        // order would win.
        var bitRate = 128
        for (index in 0 until rdgBitRate.childCount) {
            val child = rdgBitRate.getChildAt(index)
            if (child is RadioButton && child.isChecked) {
                when (child.id) {
                    R.id.rdb128kbs -> bitRate = 128
                    R.id.rdb192kbs -> bitRate = 192
                    R.id.rdb256kbs -> bitRate = 256
                    R.id.rdb320kbs -> bitRate = 320
                    R.id.rdb64kbs -> bitRate = 64
                    R.id.rdb96kbs -> bitRate = 96
                }
            }
        }

        val rdgSampleRate = binding.rdgSampleRate
        // Uses the same fallback rule, giving 22050 Hz when nothing matches. For example, checking
        // rdb44khz gives 44100.
        var sampleRate = 22050
        for (index in 0 until rdgSampleRate.childCount) {
            val child = rdgSampleRate.getChildAt(index)
            if (child is RadioButton && child.isChecked) {
                when (child.id) {
                    R.id.rdb11khz -> sampleRate = 11025
                    R.id.rdb16khz -> sampleRate = 16000
                    R.id.rdb22khz -> sampleRate = 22050
                    R.id.rdb32khz -> sampleRate = 32000
                    R.id.rdb44khz -> sampleRate = 44100
                    R.id.rdb8khz -> sampleRate = 8000
                }
            }
        }

        return sampleRate to bitRate
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }

}
