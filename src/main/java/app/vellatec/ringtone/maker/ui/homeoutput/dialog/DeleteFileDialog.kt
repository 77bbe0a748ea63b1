/*
 * Confirmation dialog for deleting files that reports the user's choice to the caller through
 * deleteAction, as ACTION_DELETE or ACTION_CANCEL_PROCESS. Before showing it, the caller sets the
 * description and whether a progress view appears. onShowDialog then puts the layout back in its
 * confirm state. With progress on, pressing delete switches to a loading view. The caller then
 * drives updateProcess for each file and finishes with updateSuccess, which plays a done animation
 * and dismisses when it ends.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.dialog

import android.animation.Animator
import android.content.Context
import androidx.annotation.StringRes
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.DialogDeleteBinding
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.visible
import com.well.designsystem.view.dialog.BaseAlertDialog

class DeleteFileDialog(context: Context, private val deleteAction: (Int) -> Unit) :
    BaseAlertDialog<DialogDeleteBinding>(
        context,
        R.layout.dialog_delete
    ) {

    companion object {
        /**
         * Codes handed to deleteAction, so one callback can tell a delete request from a cancel of
         * a running delete.
         */
        const val ACTION_DELETE = 1
        const val ACTION_CANCEL_PROCESS = 2
    }

    /**
     * Read only in onShowDialog, so a value set while the dialog is already showing applies from
     * the next show.
     */
    var descriptionResId: Int? = null
    /**
     * When false, delete closes the dialog at once and the caller gets no progress view to update.
     */
    var showProcess = true

    init {
        binding.tvCancel.onClick {
            dismiss()
        }

        binding.tvDelete.onClick {
            // The caller is told first, whatever showProcess is, so deletion starts before the
            // layout switches.
            deleteAction(ACTION_DELETE)
            if (showProcess) {
                binding.animProcess.playAnimation()
                binding.viewStart.gone()
                binding.viewProgress.visible()
                binding.viewLoad.visible()
                binding.animDone.gone()
            } else {
                dismiss()
            }
        }

        binding.tvCancelLoading.onClick {
            // The dialog closes before the caller hears of the cancel; stopping the deletion
            // itself is left to the caller.
            dismiss()
            deleteAction.invoke(ACTION_CANCEL_PROCESS)
        }
    }

    override fun onShowDialog() {
        // Reset on every show, so a reused dialog opens on the confirm view rather than the
        // progress view left from an earlier run.
        binding.viewStart.visible()
        binding.viewProgress.gone()
        descriptionResId?.let {
            binding.tvTitleDelete.text = context.getString(it)
        }
    }

    override fun onDismissDialog() {
    }

    fun setIsShowProcess(isShow: Boolean) {
        showProcess = isShow
    }

    fun setTextDes(@StringRes textDes: Int) {
        descriptionResId = textDes
    }

    fun updateProcess(currentFile: Int, allFile: Int) {
        // Fills the two format arguments of des_delete_process in order, e.g. currentFile 3 and
        // allFile 10.
        binding.tvProgress.text =
            binding.root.context.getString(R.string.des_delete_process, currentFile, allFile)
    }

    fun updateSuccess() {
        binding.animProcess.cancelAnimation()
        binding.viewLoad.gone()
        binding.animDone.visible()
        binding.animDone.playAnimation()
        // Clearing old listeners first keeps repeated calls from stacking several dismiss
        // listeners on the same animation view.
        binding.animDone.removeAllAnimatorListeners()
        binding.animDone.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The dialog closes only after the done animation has finished playing.
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }
}
