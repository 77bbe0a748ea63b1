/*
 * Opens the fragment's menu dialog for the given media; the position argument is not passed on.
 */
package app.vellatec.ringtone.maker.ui.saved.fragment

import app.vellatec.ringtone.maker.model.BaseMedia

internal class SavedShowMenuDialogLambda(val savedFragment: FragmentSaved) : Function2<BaseMedia, Int, Unit> {
    override fun invoke(p1: BaseMedia, p2: Int) {
        savedFragment.showMenuDialog(p1)
    }
}
