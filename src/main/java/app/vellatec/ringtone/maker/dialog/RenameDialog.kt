/*
 * An alert dialog that asks for a new name and passes the trimmed entry to renameAction. When
 * shown, the field is prefilled with oldName. The confirm button is tinted and enabled only while
 * the field holds text. An entry that Utils flags against the characters "#?%" is rejected with a
 * toast, and the dialog stays open.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.Context
import android.widget.Toast
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogRenameBinding
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.getTextOnChange
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.setBgTint
import com.well.designsystem.view.dialog.BaseAlertDialog

class RenameDialog(context: Context, renameAction: (String) -> Unit) :
    BaseAlertDialog<DialogRenameBinding>(context, R.layout.dialog_rename) {

    override fun onShowDialog() {
        binding.edtRename.setText(oldName)
    }

    override fun onDismissDialog() {}

    @JvmField
    var oldName: String = ""
    /**
     * Returns this so the call can be chained. It must be called before showing, because
     * onShowDialog copies oldName into the field.
     */
    fun setOldName(name: String): RenameDialog {
        this.oldName = name
        return this
    }

    init {
        binding.tvCancel.onClick {
            dismiss()
        }

        binding.tvConfirm.onClick {
            // Leading and trailing spaces are removed, so "  song " becomes "song". A null text
            // ends the click without doing anything.
            val oldNameWhenRename = binding.edtRename.text?.trim()?.toString() ?: return@onClick

            if (Utils.checkTextsHaveCommonChars(oldNameWhenRename, "#?%")) {
                Toast.makeText(
                    it.context,
                    it.context.getText(R.string.rename_contain_error),
                    Toast.LENGTH_SHORT
                ).show()
                return@onClick
            }
            // The dialog is dismissed before the callback runs, so the callback sees a closed
            // dialog.
            dismiss()
            renameAction.invoke(oldNameWhenRename)
        }

        binding.edtRename.getTextOnChange {
            if (it.isNullOrEmpty()) {
                binding.tvConfirm.apply {
                    setBgTint(R.color.bg_rename_non)
                    isEnabled = false
                }
            } else {
                binding.tvConfirm.apply {
                    setBgTint(R.color.primary)
                    isEnabled = true
                }
            }
        }

        // Clears the field so the user can type a fresh name.
        binding.ivClear.onClick {
            binding.edtRename.setText("")
        }
    }

}
