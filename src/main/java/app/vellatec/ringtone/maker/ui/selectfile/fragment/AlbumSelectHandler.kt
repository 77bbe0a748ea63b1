/*
 * Clicking an album in the popup marks that album selected, reloads the file list for it, then
 * closes the popup and resets the arrow icon.
 */
package app.vellatec.ringtone.maker.ui.selectfile.fragment

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.MediaAlbum

class AlbumSelectHandler(private val fragment: BaseSelectFileFragment) : (MediaAlbum) -> Unit {
    override fun invoke(album: MediaAlbum) {
        fragment.adapterPopupWindow.itemSelectId = album.id
        fragment.viewModel.loadDataByIdAlbum(album)
        // The album name becomes the title only while nothing is selected, so a selected-file
        // count already in the title is kept.
        if (fragment.viewModel.dataSelected.isEmpty()) {
            fragment.binding.tvTitleToolbar.text = album.name
        }

        fragment.binding.ivExpand.setImageResource(R.drawable.ic_expand)
        fragment.popUp?.dismiss()
    }

}
