/*
 * initDB runs the success callback inside a coroutine launched on viewModelScope, which is tied to
 * this view model's lifetime.
 */
package app.vellatec.ringtone.maker.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AppViewModel(application: Application) : BaseViewModel(application) {

    fun initDB(success: () -> Unit) {
        viewModelScope.launch {
            success()
        }
    }

}
