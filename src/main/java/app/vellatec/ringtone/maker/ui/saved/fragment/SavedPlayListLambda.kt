/*
 * Serializes the adapter's entire current list to JSON and bundles it with the clicked index, so
 * the screen opened by the fragment's clickItem can rebuild the list and start at that position.
 */
package app.vellatec.ringtone.maker.ui.saved.fragment

import android.os.Bundle
import app.vellatec.ringtone.maker.model.BaseMedia
import com.google.gson.Gson

internal class SavedPlayListLambda(val savedFragment: FragmentSaved) : Function3<BaseMedia, Boolean, Int, Unit> {
    override fun invoke(p1: BaseMedia, p2: Boolean, p3: Int) {
        val gson = Gson()
        val json = gson.toJson(savedFragment.adapter.data())
        val data = Bundle().apply {
            putString("key_list_audio", json)
            putInt("key_position_audio_in_list", p3)
        }
        savedFragment.clickItem(data)
    }
}
