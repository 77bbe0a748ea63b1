/*
 * Applies a loaded media list. It toggles the empty-state view, fills the adapter and hides the
 * loading spinner. It then publishes the list size as a fragment result under "key_media_size" for
 * listeners.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import android.os.Bundle
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.show

internal class MediaListLoadedHandler(
    private val fragment: BaseMediaFragment,
) : Function1<List<BaseMedia>, Unit> {

    override operator fun invoke(data: List<BaseMedia>) {
        fragment.binding.viewNoData.show(data.isEmpty())
        fragment.adapter.setData(data)
        fragment.binding.progressFileMedia.gone()
        Bundle().let {
            it.putInt("key_media_size", data.size)
            fragment.setFragmentResult("key_media_size", it)
        }
    }
}
