package app.vellatec.ringtone.maker.testing

import android.app.Application
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.ads.config.AdsInventoryItem
import app.vellatec.ringtone.maker.ads.cp.CPCampaignConfig
import app.vellatec.ringtone.maker.purchase.BillingApplication
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

/**
 * What a device's process start and end do around each test: Firebase's init provider and androidx.startup's
 * (which Robolectric doesn't run) start Firebase and the process lifecycle for this test's application, and the
 * Koin that MainApplication starts ends with the process, as does the view-model factory held for the process's
 * application.
 */
class AppProcess : ExternalResource() {
    /** Robolectric keeps static state across tests; a process's singletons that hold preferences end with it. */
    private fun forgetSingletons() {
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("com.google.firebase.messaging.TopicsStore"), "clearCaches")
        AdsConfigPreferences.instance = null
        CPCampaignConfig.instance = null
        AdsInventoryItem.EMPTY = AdsInventoryItem()
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        // A new process's lifecycle has counted no started or resumed activity.
        ProcessLifecycleOwner.get().let { owner ->
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
                .forEach { (field, value) -> ReflectionHelpers.setField(owner, field, value) }
        }
    }

    override fun before() {
        // FileProvider's path cache starts empty in a new process (the storage folder here differs per test).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        forgetSingletons()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The view-model factory a process makes once for its application is made anew for this one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    override fun after() {
        // The ended process's application hears no later lifecycle.
        (ApplicationProvider.getApplicationContext<Application>() as? LifecycleObserver)?.let(ProcessLifecycleOwner.get().lifecycle::removeObserver)
        stopKoin()
        forgetSingletons()
        // MainApplication.onCreate makes the billing singleton, so it goes only when the process ends.
        ReflectionHelpers.setStaticField(BillingApplication::class.java, "instance", null)
    }
}
