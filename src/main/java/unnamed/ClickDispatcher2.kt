/*
 * Handles a click by running one of two actions on target, chosen by kind.
 */
package unnamed

import android.view.View
import app.vellatec.ringtone.maker.dialog.DeniedPermissionDialog
import app.vellatec.ringtone.maker.ui.videotoaudio.VideoToAudioFragment

class ClickDispatcher2(val target: Any, val kind: Int) :
    View.OnClickListener {

    // kind selects which click action runs on target
    override fun onClick(view: View?) {
        when (kind) {
            // Runs the optional dismiss callback, if set, before closing the dialog.
            0 -> (target as DeniedPermissionDialog).let { it.actionDismiss?.invoke(); it.dismiss() }
            else -> (target as VideoToAudioFragment).binding.trimAudioView.run { moveMarkerView(mStartPos, true, true) }
        }
    }
}
