package app.vellatec.ringtone.maker.testing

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
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    override fun after() {
        stopKoin()
    }
}
