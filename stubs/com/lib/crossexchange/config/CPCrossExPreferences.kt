// Stand-in for com.lib.crossexchange.config.CPCrossExPreferences (family-apps library, served by no registry):
// the library's own preference store.
package com.lib.crossexchange.config

import android.content.Context
import android.content.SharedPreferences

class CPCrossExPreferences private constructor(private val preferences: SharedPreferences) {

    fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    companion object {
        const val KEY_NEW_APP = "key_new_app_cross_exchange"

        @JvmStatic
        fun getInstance(context: Context) = CPCrossExPreferences(
            context.applicationContext.getSharedPreferences("cp_cross_exchange", Context.MODE_PRIVATE)
        )
    }
}
