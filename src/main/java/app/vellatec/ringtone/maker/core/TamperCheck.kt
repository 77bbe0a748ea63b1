package app.vellatec.ringtone.maker.core

import android.os.Process

/**
 * The check that ends the app: when the installed app does not carry the release signature (see
 * Cpc), it kills its own process and reports false, so the caller stops there.
 */
object TamperCheck {

    @JvmStatic
    fun verifyOrKill(): Boolean {
        if (Cpc.isReleaseSigned()) return true
        // Callers pass no activity, so the process itself is ended, the way Android ends an app.
        Process.killProcess(Process.myPid())
        return false
    }
}
