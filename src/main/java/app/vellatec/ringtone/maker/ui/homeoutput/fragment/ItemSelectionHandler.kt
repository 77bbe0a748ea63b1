/*
 * Handles taps on list items in two ways. A plain tap saves the whole adapter list as JSON in
 * preferences, then passes the tapped position to selectData. A selection tap refreshes the bottom
 * bar and syncs the select-all state and selected count to whichever parent fragments exist.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import android.os.Bundle
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.download.fragment.DownloadParentFragment
import app.vellatec.ringtone.maker.utils.show
import com.google.gson.Gson

internal class ItemSelectionHandler(
    private val fragment: BaseMediaFragment,
) : Function3<BaseMedia, Boolean, Int, Unit> {

    override operator fun invoke(data: BaseMedia, isSelect: Boolean, position: Int) {
        if (!isSelect) {
            // The list is saved before selectData runs, so the bundled position indexes into this
            // saved list.
            fragment.appPreference.listFile = (Gson().toJson(fragment.adapter.data()))
            Bundle().let {
                it.putInt("key_position_audio_in_list", position)
                fragment.selectData(it)
            }
        } else {
            fragment.updateViewBottom()
            val mediaOnSelect = fragment.adapter.data().filter { it.isSelect }
            // Share stays visible only for zero or one selected item, and only under a download
            // parent.
            if (fragment.getParentFragment() is DownloadParentFragment) fragment.binding.viewShare.show(mediaOnSelect.size <= 1)
            // An empty list also counts as all selected, since 0 equals 0.
            if (mediaOnSelect.size == fragment.adapter.data().size) {
                fragment.mainFragment?.selectAll()
                fragment.downloadFragment?.selectAll()
            } else {
                fragment.mainFragment?.unSelectAll()
                fragment.downloadFragment?.unSelectAll()
            }
            fragment.mainFragment?.updateFileSelected(mediaOnSelect.size)
            fragment.downloadFragment?.updateFileSelected(mediaOnSelect.size)
        }
    }
}
