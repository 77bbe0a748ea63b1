package app.vellatec.ringtone.maker.testing

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * What a device's process start and end do around each test: Firebase's init provider (which Robolectric
 * doesn't run) starts Firebase for this test's application, and the Koin that MainApplication starts ends
 * with the process, as does the view-model factory held for the process's application.
 */
class AppProcess : ExternalResource() {
    override fun before() {
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        // The view-model factory a process makes once for its application is made anew for this one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    override fun after() {
        stopKoin()
    }
}
