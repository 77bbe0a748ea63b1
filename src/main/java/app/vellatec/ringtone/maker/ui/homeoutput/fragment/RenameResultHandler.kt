/*
 * After a successful rename, tells the adapter to replace the item captured at construction with
 * the renamed media from the callback. A failed rename changes nothing.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import app.vellatec.ringtone.maker.model.BaseMedia

internal class RenameResultHandler(
    private val fragment: BaseMediaFragment,
    private val media: BaseMedia,
) : Function2<Boolean, BaseMedia?, Unit> {

    override operator fun invoke(isSuccess: Boolean, media: BaseMedia?) {
        if (isSuccess) {
            fragment.adapter.updateRename(media, this.media)
        }
    }
}
