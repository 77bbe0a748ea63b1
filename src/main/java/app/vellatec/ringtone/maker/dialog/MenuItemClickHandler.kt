/*
 * Turns a view click into the adapter's onItemClick call with its stored menu item, ignoring the
 * clicked view.
 */
package app.vellatec.ringtone.maker.dialog

import android.view.View
import app.vellatec.ringtone.maker.model.ItemMenu

class MenuItemClickHandler(val optionCallback: MenuOptionDialog.MenuAdapter, val menuItem: ItemMenu) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        optionCallback.onItemClick.invoke(menuItem)
    }
}
