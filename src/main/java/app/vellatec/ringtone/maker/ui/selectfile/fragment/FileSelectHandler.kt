/*
 * Callback for a tap on a file row. When isError is false, that one file finishes selection at
 * once. Otherwise the tap goes to the view model's multi-select handling, which updates the Next
 * button and the count shown in the title.
 */
package app.vellatec.ringtone.maker.ui.selectfile.fragment

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia

class FileSelectHandler(private val fragment: BaseSelectFileFragment) :
    (BaseMedia, Boolean, Int) -> Unit {
    override fun invoke(media: BaseMedia, isError: Boolean, position: Int) {
        if (!isError) {
            fragment.handleDoneSelect(
                listOf(media),
                fragment.typeHandle
            )
        } else {
            fragment.viewModel.handleFileSelect(media)
            fragment.updateViewNext(fragment.viewModel.dataSelected.isNotEmpty())
            fragment.context?.let { c ->
                fragment.binding.tvTitleToolbar.text =
                    c.getString(
                        R.string.selected_file,
                        fragment.viewModel.dataSelected.size
                    )
            }
            // Merging allows at most 5 files
            if (fragment.typeHandle == 1) {
                // Example: in merge mode, a tap that brings the count to 5 with the file selected
                // sets the flag. This code never clears it.
                if (fragment.viewModel.dataSelected.size >= 5 && media.isSelect) {
                    fragment.adapter.isMaxSizeSelect = true
                }
            }
        }
    }


}
