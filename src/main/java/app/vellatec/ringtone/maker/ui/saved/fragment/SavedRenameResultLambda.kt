/*
 * Handles a rename result: only on success are the returned media and the original passed to the
 * adapter's updateRename, and on failure the list stays as is.
 */
package app.vellatec.ringtone.maker.ui.saved.fragment

import app.vellatec.ringtone.maker.model.BaseMedia

internal class SavedRenameResultLambda(val savedFragment: FragmentSaved, val media: BaseMedia) : Function2<Boolean, BaseMedia?, Unit> {
    override fun invoke(p1: Boolean, p2: BaseMedia?) {
        if (p1) {
            savedFragment.adapter.updateRename(
                p2,
                media
            )
        }
    }
}
