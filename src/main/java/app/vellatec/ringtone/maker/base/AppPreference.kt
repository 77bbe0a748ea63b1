/*
 * Wraps one private SharedPreferences file with typed accessors for app flags, a stored file-list
 * string, arbitrary string keys and per-type first-open-download flags. Each setter writes with
 * apply(), which saves in the background, while later reads through the same preferences object
 * already see the new value.
 */
package app.vellatec.ringtone.maker.base

import android.content.Context
import android.content.SharedPreferences

class AppPreference(context: Context) {
    companion object {
        /**
         * The first time open app
         */
        private const val KEY_IS_FIRST_TIME = "key_is_first_time"
        private const val KEY_IS_RATE = "key_is_rate"
        private const val KEY_IS_PURCHASED = "key_is_purchased"

        const val DEFAULT_STRING = ""
        private const val KEY_IS_LIST_FILE = "key_is_list_file"
        private const val PRE_NAME =
            "app.vellatec.ringtones.musicmaker.mp3converter.ringtonemaker.mp3.musiceditor.audioeditor"

    }

    val preferences: SharedPreferences =
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)

    var listFile: String?
        get() = preferences.getString(KEY_IS_LIST_FILE, DEFAULT_STRING)
        set(files) = preferences.edit().putString(KEY_IS_LIST_FILE, files).apply()

    /**
     * Returns defaultValue when the key has never been stored.
     */
    fun getString(key: String, defaultValue: String = DEFAULT_STRING): String {
        return preferences.getString(key, defaultValue)!!
    }

    /**
     * Each type gets its own flag: for type "mp3" the key is "key_first_open_download_mp3". The
     * flag reads true until setFirstOpenDownload is called with the same type.
     */
    fun isFirstOpenDownload(type: String): Boolean {
        val keyFirstOpenDownload = "key_first_open_download_$type"
        return preferences.getBoolean(keyFirstOpenDownload, true)
    }

    /**
     * Reads true until something stores false, so a fresh install counts as a first open.
     */
    var isFirstTime: Boolean
        get() = preferences.getBoolean(KEY_IS_FIRST_TIME, true)
        set(isFirstTime) = preferences.edit().putBoolean(KEY_IS_FIRST_TIME, isFirstTime).apply()

    /**
     * Unset means false, so a fresh install reads as not purchased.
     */
    var isPurchased: Boolean
        get() = preferences.getBoolean(KEY_IS_PURCHASED, false)
        set(isPurchased) = preferences.edit().putBoolean(KEY_IS_PURCHASED, isPurchased).apply()

    var isRated: Boolean
        get() = preferences.getBoolean(KEY_IS_RATE, false)
        set(isShow) = preferences.edit().putBoolean(KEY_IS_RATE, isShow).apply()

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Must build exactly the key that isFirstOpenDownload reads, or the flag would never turn
     * false.
     */
    fun setFirstOpenDownload(type: String) {
        preferences.edit().putBoolean("key_first_open_download_$type", false).apply()
    }
}
