// Stand-in for ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl (locale helper library,
// served by no registry): wraps an activity's base context in the saved locale. The saved locale is the one
// that the app's IntroActivity.persist writes (its preference file and keys), the one store of a chosen
// language in the app; with none saved the context is returned as it is.
package ralveza.training.localize.helper.core

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class LocaleHelperActivityDelegateImpl private constructor() {

    fun attachBaseContext(context: Context?): Context? {
        val preferences = context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) ?: return context
        val language = preferences.getString(SELECTED_LANGUAGE, null) ?: return context
        val locale = Locale(language, preferences.getString(SELECTED_COUNTRY, "") ?: "")
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    companion object {
        private const val PREFERENCES = "com.ralveza.intro.intro.IntroActivity"
        private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
        private const val SELECTED_COUNTRY = "Locale.Helper.Selected.Country"
        private val instance = LocaleHelperActivityDelegateImpl()

        @JvmStatic
        fun getInstance() = instance
    }
}
