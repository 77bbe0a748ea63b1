/*
 * Wraps a one-argument function as a LiveData observer, passing each changed value to it and
 * exposing it as the function delegate.
 */
package app.vellatec.ringtone.maker.ui.playaudio.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (kotlin.Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate() = function

    /**
     * Equal to any observer adapter wrapping the same function instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = function.hashCode()
}
