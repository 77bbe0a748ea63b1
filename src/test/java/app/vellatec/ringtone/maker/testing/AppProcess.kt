package app.vellatec.ringtone.maker.testing

import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.ads.config.AdsInventoryItem
import app.vellatec.ringtone.maker.ads.cp.CPCampaignConfig
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.util.ReflectionHelpers

/**
 * What a device's process start and end do around each test: Firebase's init provider (which Robolectric
 * doesn't run) starts Firebase for this test's application, and the Koin that MainApplication starts ends
 * with the process.
 */
class AppProcess : ExternalResource() {
    override fun before() {
        // A new process starts with FCM's topic store empty; Robolectric keeps its cache across tests.
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("com.google.firebase.messaging.TopicsStore"), "clearCaches")
        // So do the app's own singletons that hold preferences or shared defaults.
        AdsConfigPreferences.instance = null
        CPCampaignConfig.instance = null
        AdsInventoryItem.EMPTY = AdsInventoryItem()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    override fun after() {
        stopKoin()
    }
}
