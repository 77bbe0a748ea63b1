package app.vellatec.ringtone.maker.testing

import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * What a device's process start and end do around each test: Firebase's init provider (which Robolectric
 * doesn't run) starts Firebase for this test's application, and the Koin that MainApplication starts ends
 * with the process.
 */
class AppProcess : ExternalResource() {
    override fun before() {
        // FileProvider's path cache starts empty in a new process (the storage folder here differs per test).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    override fun after() {
        stopKoin()
    }
}
