// Stand-in for com.lib.crossexchange.config.CPCrossExInventoryManager (family-apps library, served by no
// registry): holds the count of family apps not yet seen. No catalogue of family apps reaches it here, so the
// count is the stored one, and it drops to zero once the family-apps screen is opened.
package com.lib.crossexchange.config

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CPCrossExInventoryManager private constructor() {

    private val newAppCount = MutableLiveData<Int>()
    val countNewApp: LiveData<Int> get() = newAppCount

    fun initConfig(context: Context) {
        newAppCount.postValue(CPCrossExPreferences.getInstance(context).getInt(CPCrossExPreferences.KEY_NEW_APP, 0))
    }

    internal fun markSeen(context: Context) {
        CPCrossExPreferences.getInstance(context).putInt(CPCrossExPreferences.KEY_NEW_APP, 0)
        newAppCount.postValue(0)
    }

    companion object {
        private val instance = CPCrossExInventoryManager()

        @JvmStatic
        fun get() = instance
    }
}
