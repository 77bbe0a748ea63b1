package app.vellatec.ringtone.maker.language

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the language screen. On the first run (fromSetting false) it goes on to the premium
 * screen; from the settings it returns.
 */
object SetupLanguage {

    @JvmStatic
    fun startLanguage(context: Context, fromSetting: Boolean) {
        val intent = Intent(context, LanguageActivity::class.java)
            .putExtra(LanguageActivity.KEY_FROM_SETTING, fromSetting)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
