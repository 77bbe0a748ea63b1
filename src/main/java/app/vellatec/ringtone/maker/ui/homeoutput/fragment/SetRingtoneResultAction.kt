/*
 * Callback object for a ringtone-set attempt that shows a success or error toast through the
 * fragment.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import android.content.Context
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore

class SetRingtoneResultAction(
    private val fragment: BaseMediaFragment,
    private val context: Context,
): (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // && short-circuits: isn() runs only when success is true, and kp() only when isn() also
        // returned true; any false yields the error toast.
        val ok = success && MTCore.isn() && Cpc.kp()
        if (ok) fragment.toast(
            context.getString(R.string.set_ringtone_successfully)
        ) else fragment.toast(
            context.getString(R.string.error_set_ringtone)
        )
    }
}
