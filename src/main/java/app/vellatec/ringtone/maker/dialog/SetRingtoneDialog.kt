/*
 * An alert dialog whose radio group lets the user choose which sound slot to set. Confirm passes
 * the code from currentAction to the action callback and closes the dialog. Cancel only closes it.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.Context
import android.widget.RadioButton
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogSetRingtoneBinding
import app.vellatec.ringtone.maker.utils.onClick
import com.well.designsystem.view.dialog.BaseAlertDialog

class SetRingtoneDialog(context: Context, action: (Int) -> Unit) :
    BaseAlertDialog<DialogSetRingtoneBinding>(context, R.layout.dialog_set_ringtone) {

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }

    init {

        for (i in 0 until binding.rdgSetRingtone.childCount) {
            binding.rdgSetRingtone.getChildAt(i)
        }

        binding.tvCancel.onClick {
            dismiss()
        }

        binding.tvConfirm.onClick {

            // The code is worked out at the moment of the tap, so it reflects the button checked
            // at that time.
            action(currentAction())
            dismiss()

        }
    }

    // 1 = ringtone, 2 = notification, 4 = alarm; the first checked known button wins
    private fun currentAction(): Int {
        // Children are scanned in layout order, and any child that is not a RadioButton is
        // skipped.
        for (i in 0 until binding.rdgSetRingtone.childCount) {
            val rdb = binding.rdgSetRingtone.getChildAt(i)
            if (rdb is RadioButton) {
                if (rdb.isChecked) {
                    when (rdb.id) {
                        R.id.rdbDefaultRingtone -> {
                            return 1
                        }
                        R.id.rdbAlarm -> {
                            return 4
                        }
                        R.id.rdbNotification -> {
                            return 2
                        }
                    }
                }
            }
        }
        // If no button is checked or the checked id is not one of the three, the result is 1, the
        // same as the default ringtone choice.
        return 1
    }
}
