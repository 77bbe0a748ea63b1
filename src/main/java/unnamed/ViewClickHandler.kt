/*
 * Click handler where kind 0 dismisses a UrlCopiedDialog and any other kind calls the fragment's
 * trimAudioView moveMarkerView with its current mEndPos, true and false.
 */
package unnamed

import android.view.View
import app.vellatec.ringtone.maker.dialog.UrlCopiedDialog
import app.vellatec.ringtone.maker.ui.videotoaudio.VideoToAudioFragment

class ViewClickHandler(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 0) {
            val fragment = target as VideoToAudioFragment
            fragment.binding.trimAudioView.run { moveMarkerView(mEndPos, true, false) }
        } else {
            val dialog = target as UrlCopiedDialog
            dialog.dismiss()
        }
    }
}
