/*
 * Handles delete progress callbacks for a media list fragment. The isFinished flag is fixed per
 * instance: an unfinished handler refreshes each reported item in the adapter and skips null
 * media, while a finished one either marks the dialog successful or shows its progress count.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import app.vellatec.ringtone.maker.model.BaseMedia

internal class DeleteProgressHandler(
    private val isFinished: Boolean,
    private val fragment: BaseMediaFragment,
) : Function4<Int, Int, BaseMedia?, Boolean, Unit> {

    override fun invoke(
        progress: Int,
        total: Int,
        baseMedia: BaseMedia?,
        isSuccess: Boolean,
    ) {
        when {
            isFinished.not() && baseMedia !== null -> {
                fragment.adapter.updateDeleteItem(baseMedia)
            }
            isFinished -> {
                if (isSuccess) {
                    fragment.dialogDelete?.updateSuccess()
                    // A type() of 2 sends an AUDIO change notification, and any other value sends
                    // VIDEO.
                    fragment.mainActivity?.notificationFileChange(if (fragment.type() == 2) BaseMedia.Type.AUDIO else BaseMedia.Type.VIDEO)
                } else {
                    fragment.dialogDelete?.updateProcess(progress, total)
                }
            }
        }
    }
}
