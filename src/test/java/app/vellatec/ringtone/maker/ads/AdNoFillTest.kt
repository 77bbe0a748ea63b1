package app.vellatec.ringtone.maker.ads

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.MainApplication
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager
import app.vellatec.ringtone.maker.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** The ad layer's ends when no network fills (every ad network here is a stand-in with no fill): the app goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppOpenLoadShadow::class], instrumentedPackages = ["com.google.android.gms.ads.appopen"])
class AdNoFillTest {
    @get:Rule
    val process = AppProcess()

    private val app: MainApplication get() = ApplicationProvider.getApplicationContext()

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Online, with the ad inventory the splash has copied (the local iconfig.json), less the given entries. */
    private fun inventory(vararg off: String) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        AdsInventoryManager.get().fetchConfig()
        off.forEach { AdsConfigPreferences.getInstance(app).putString(it, """{"name":"$it","active":false}""") }
    }

    @Test
    fun returningToTheAppAsksForTheAppOpenAdAndGoesOn() {
        inventory()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        AppOpenLoadShadow.asked.clear()
        shadowOf(app).clearNextStartedActivities()
        // Home, then back: the process lifecycle stops once the pause has settled, and starts again on return.
        home.pause()
        idle(1000)
        home.stop()
        home.restart().resume()
        idle(500)
        assertEquals(listOf("ca-app-pub-0000000000000000/1111111111"), AppOpenLoadShadow.asked)
        assertNull(shadowOf(app).nextStartedActivity)
        assertSame(home.get(), app.currentActivity)
    }
}
