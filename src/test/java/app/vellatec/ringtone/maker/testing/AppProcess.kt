package app.vellatec.ringtone.maker.testing

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.ads.config.AdsInventoryItem
import app.vellatec.ringtone.maker.ads.cp.CPCampaignConfig
import app.vellatec.ringtone.maker.purchase.BillingApplication
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.util.ReflectionHelpers

/**
 * What a device's process start and end do around each test: Firebase's init provider (which Robolectric
 * doesn't run) starts Firebase for this test's application, and the Koin that MainApplication starts ends
 * with the process, as does the view-model factory held for the process's application.
 */
class AppProcess : ExternalResource() {
    /** Robolectric keeps static state across tests; a process's singletons that hold preferences end with it. */
    private fun forgetSingletons() {
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("com.google.firebase.messaging.TopicsStore"), "clearCaches")
        AdsConfigPreferences.instance = null
        CPCampaignConfig.instance = null
        AdsInventoryItem.EMPTY = AdsInventoryItem()
    }

    override fun before() {
        // FileProvider's path cache starts empty in a new process (the storage folder here differs per test).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        forgetSingletons()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        // The view-model factory a process makes once for its application is made anew for this one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    override fun after() {
        stopKoin()
        forgetSingletons()
        // MainApplication.onCreate makes the billing singleton, so it goes only when the process ends.
        ReflectionHelpers.setStaticField(BillingApplication::class.java, "instance", null)
    }
}
