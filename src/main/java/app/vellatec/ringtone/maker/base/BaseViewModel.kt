/*
 * Base for view models: scopeLaunch runs blocks in viewModelScope with a handler that clears
 * loadingStatus, prints the error and calls the caller's callback, while the SingleLiveEvent
 * fields carry loading, logout, message and timeout signals to screens.
 */
package app.vellatec.ringtone.maker.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

open class BaseViewModel(
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * The renamed getter avoids a JVM signature clash with getAppPreference below.
     */
    @get:JvmName("injectedAppPreference")
    private val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    /**
     * Starts false so observers see "not loading" until a task sets it.
     */
    val loadingStatus = SingleLiveEvent<Boolean>().apply { value = false }
    val logOut = SingleLiveEvent<Boolean>().apply { value = false }
    val message = SingleLiveEvent<Any>()
    val connectTimeOut = SingleLiveEvent<Boolean>()

    enum class LoadFail {
        TIME_OUT, FAIL
    }

    open fun handleTimeOut(){

    }

    /**
     * Assigning the value to itself makes LiveData notify observers again, for example after
     * changing a list it holds in place; call it only on the main thread.
     */
    fun <T> MutableLiveData<T>.notifyObserver() {
        this.value = this.value
    }

    fun scopeLaunch(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        error: ((throwable: Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The handler is part of the coroutine's context, so an uncaught throw from block reaches
        // it instead of crashing the app.
        viewModelScope.launch(context = dispatcher + handlerException { error?.invoke(it) }) { block.invoke(this) }
    }

    open fun handlerException(actionFail: ((e: Throwable) -> Unit)? = null): CoroutineExceptionHandler {
        return object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, e: Throwable) {
                // postValue is used because the handler may run off the main thread.
                loadingStatus.postValue(false)
                e.printStackTrace()
                actionFail?.invoke(e)
            }
        }
    }

    val coroutineExceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    fun getAppPreference(): AppPreference {
        return appPreference
    }
}
