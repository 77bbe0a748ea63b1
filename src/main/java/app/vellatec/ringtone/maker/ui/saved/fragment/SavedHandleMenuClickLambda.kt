/*
 * Forwards a chosen menu entry to the fragment together with the adapter's first item; with an
 * empty list nothing happens.
 */
package app.vellatec.ringtone.maker.ui.saved.fragment

import app.vellatec.ringtone.maker.model.ItemMenu

internal class SavedHandleMenuClickLambda(val savedFragment: FragmentSaved) : Function1<ItemMenu, Unit> {
    override fun invoke(p1: ItemMenu) {
        val list = savedFragment.adapter.data()
        if (list.isNotEmpty())
            savedFragment.handleClickMenu(
                p1, list[0]
            )
    }
}
