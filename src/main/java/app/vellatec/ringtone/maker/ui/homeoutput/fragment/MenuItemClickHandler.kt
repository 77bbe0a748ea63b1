/*
 * Runs a popup menu choice against the item at one fixed list position. Ids 0 and 6 wrap that item
 * in a one-element JSON list and open the trim or video-to-audio screen. Ids 1 to 4 share, rename,
 * set as ringtone or delete it. Ids 5 and any other unlisted id do nothing.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import android.os.Bundle
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.ItemMenu
import com.google.gson.Gson

internal class MenuItemClickHandler(
    private val fragment: BaseMediaFragment,
    private val position: Int,
) : Function1<ItemMenu, Unit> {

    /**
     * The item is looked up by position only when clicked, so the position must still be a valid
     * adapter index at that moment.
     */
    override operator fun invoke(data: ItemMenu) {
        when (data.id) {
            0 -> {
                val bundle = Bundle()
                bundle.putString(
                    "key_data_media_from_select_file",
                    Gson().toJson(listOf(fragment.adapter.data()[position]))
                )
                fragment.replaceFragment(R.id.trimAudioFragment, bundle)
            }
            1 -> {
                fragment.shareFile(listOf(fragment.adapter.data()[position]))
            }
            2 -> {
                fragment.showDialogRename(fragment.adapter.data()[position])
            }
            3 -> {
                fragment.handleSetRingTone(fragment.adapter.data()[position])
            }
            4 -> {
                fragment.showDialogDelete(listOf(fragment.adapter.data()[position]), false)
            }
            6 -> {
                val bundle = Bundle()
                bundle.putString(
                    "key_data_media_from_select_file",
                    Gson().toJson(listOf(fragment.adapter.data()[position]))
                )
                fragment.replaceFragment(R.id.videoToAudioFragment, bundle)
            }
        }
    }
}
