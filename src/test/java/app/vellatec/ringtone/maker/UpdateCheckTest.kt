/*
 * Tests MainActivity's in-app update handling and its notification-permission request under
 * Robolectric. Each test builds a FakeAppUpdateManager in a chosen state. launchWith stores it in
 * UpdateStoreShadow's static field before the activity is built, so the factory call made during
 * startup returns that instance. Tests then step the fake through user and download events, drain
 * the main looper so the activity's listeners run, and check what the activity asked of the fake
 * or put on screen. The permission test also polls a shared-preferences queue that is filled off
 * the main thread.
 */
package app.vellatec.ringtone.maker

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.AppProcess
import android.Manifest
import android.os.Looper
import android.widget.TextView
import com.google.android.material.R as MaterialR
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity's update check, with the Play package's FakeAppUpdateManager standing in
 * for the store, and its notification permission request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpdateStoreShadow::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class UpdateCheckTest {
    @get:Rule
    val process = AppProcess()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launchWith(store: FakeAppUpdateManager): MainActivity {
        // This must be set before the activity is built, because the shadowed factory returns
        // whatever the static field holds at that moment. The field is static, so it outlives a
        // test, and each test sets its own store.
        UpdateStoreShadow.store = store
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() runs create, start and resume. Idling then runs the posted main-looper work,
        // such as the fake's update-info listeners, before any assertion.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun availableUpdateStartsTheFlexibleFlowAndADownloadedOneOffersRestart() {
        // This is version code 2 with no staleness set. Only the staleness differs from the
        // immediate-flow test, so here the flexible flow is expected.
        val store = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        val activity = launchWith(store)

        assertTrue(store.isConfirmationDialogVisible)
        assertEquals(AppUpdateType.FLEXIBLE, store.typeForUpdateInProgress)

        // Each fake step reports an install state to the activity's listener. After
        // downloadCompletes, idling lets that listener show the restart snackbar.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()

        val message = activity.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text)!!
        assertEquals(activity.getString(R.string.app_update_message), message.text.toString())
        // The snackbar's action should end in the fake's completeUpdate, which is what makes the
        // install splash screen count as visible.
        activity.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_action)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun staleInstallGetsTheImmediateFlow() {
        val store = FakeAppUpdateManager(app).apply {
            setUpdateAvailable(2)
            // The update and version match the flexible test; the 10 days of staleness are the
            // only change, so they alone select the immediate flow.
            setClientVersionStalenessDays(10)
        }
        launchWith(store)

        assertTrue(store.isImmediateFlowVisible)
    }

    @Test
    fun homeAsksForTheNotificationPermission() {
        val activity = launchWith(FakeAppUpdateManager(app).apply { setUpdateNotAvailable() })

        // Robolectric records the activity's last requestPermissions call. The code and permission
        // list checked next come from that call.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(2342, request.requestCode)
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        val queue = app.getSharedPreferences("com.google.android.gms.appid", 0)
        // The queue is written off the main thread, so the loop polls up to 50 times, 100 ms apart
        // (about 5 s). It returns from the test as soon as the expected entry appears.
        repeat(50) {
            if ((queue.getString("topic_operation_queue", "") ?: "").contains("S!fcm_vellatec")) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // This is reached only when the entry never appeared. It always fails, and the queue's
        // current contents serve as the failure message.
        assertTrue(queue.getString("topic_operation_queue", "") ?: "", false)
    }
}
