/*
 * Application that starts Koin with appPreferenceModule, forces light mode, and observes the whole
 * process lifecycle.
 */
package app.vellatec.ringtone.maker.base

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class BaseApplication: MultiDexApplication(), LifecycleEventObserver {
    companion object {
        /**
         * Holds the latest process lifecycle event. It reads ON_ANY until the first event arrives.
         */
        var appState: Lifecycle.Event = Lifecycle.Event.ON_ANY
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Registers this object, so onStateChanged receives process-wide events such as ON_START
        // and ON_STOP.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        startKoin {
            androidContext(this@BaseApplication)
            modules(appPreferenceModule)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        appState = event
        event.name
    }
}
