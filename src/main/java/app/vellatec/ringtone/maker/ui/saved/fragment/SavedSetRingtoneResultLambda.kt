/*
 * Shows a toast for a set-ringtone result: the success text appears only when the result and both
 * MTCore.isn() and Cpc.kp() are true, and the error text appears otherwise.
 */
package app.vellatec.ringtone.maker.ui.saved.fragment

import android.content.Context
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore

internal class SavedSetRingtoneResultLambda(val savedFragment: FragmentSaved, val context: Context) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1 && MTCore.isn() && Cpc.kp()) {
            savedFragment.toast(context.getString(R.string.set_ringtone_successfully))
        } else {
            savedFragment.toast(context.getString(R.string.error_set_ringtone))
        }
    }
}
