/*
 * Checks that the app keeps running when ad loads come back with no fill. inventory() makes the
 * shadowed connectivity report an internet-capable network, calls fetchConfig, and then switches
 * named entries off by writing inactive JSON into AdsConfigPreferences. AppOpenLoadShadow records
 * each app-open ad unit asked for and posts a no-fill failure to the main looper, so ShadowLooper
 * idling delivers that failure. The tests then drive MainActivity's lifecycle, inspect the home
 * list's ad row, or call AdsUtils.loadPangleAdsNativeNew directly, and assert on view visibility,
 * started activities and the current activity.
 */
package app.vellatec.ringtone.maker.ads

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.MainApplication
import app.vellatec.ringtone.maker.MainFragment
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.ads.applovinads.adsnative.AppLovinNativeManual
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager
import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener
import app.vellatec.ringtone.maker.model.HomeItem
import app.vellatec.ringtone.maker.testing.AppProcess
import app.vellatec.ringtone.maker.ui.home.fragment.HomeCreateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * Advances the main looper's clock by ms and runs every task that falls due within that time,
     * including the shadow's posted no-fill callbacks.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Online, with the ad inventory the splash has copied (the local iconfig.json), less the given entries. */
    private fun inventory(vararg off: String) {
        // The active network is given the internet capability before fetchConfig runs, so the
        // config fetch sees a connected device.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        AdsInventoryManager.get().fetchConfig()
        // Runs after fetchConfig. Each name is overwritten with an inactive entry; for example,
        // inventory("test_cp") stores {"name":"test_cp","active":false} under the key test_cp.
        off.forEach { AdsConfigPreferences.getInstance(app).putString(it, """{"name":"$it","active":false}""") }
    }

    @Test
    fun returningToTheAppAsksForTheAppOpenAdAndGoesOn() {
        inventory()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        // Startup may already have asked for ads or started activities. Clearing both means the
        // assertions below see only what the return to the app causes.
        AppOpenLoadShadow.asked.clear()
        shadowOf(app).clearNextStartedActivities()
        // Home, then back: the process lifecycle stops once the pause has settled, and starts again on return.
        home.pause()
        idle(1000)
        home.stop()
        // Restart and resume on the same controller count as coming back to the foreground, and
        // that is what should trigger the single app-open request.
        home.restart().resume()
        idle(500)
        // The list must hold exactly one entry: one app-open request for this unit, and no retry
        // within the 500 ms idle.
        assertEquals(listOf("ca-app-pub-0000000000000000/1111111111"), AppOpenLoadShadow.asked)
        // The no-fill must not open any activity; the app simply stays on the home screen.
        assertNull(shadowOf(app).nextStartedActivity)
        assertSame(home.get(), app.currentActivity)
    }

    // With the test campaign off, the home banner and native row go through AdMob, Pangle and AppLovin.
    @Test
    fun homeBannerHidesAndNativeRowFallsBackToCampaign() {
        // Only the test campaign entry is switched off. The other networks fail to fill, so the
        // native row is left to the campaign view.
        inventory("test_cp")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bannerMain)!!.visibility)
        // MainFragment is found inside the NavHostFragment's child fragments, and
        // HomeCreateFragment inside MainFragment's children.
        val main = (activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment)
            .childFragmentManager.fragments.first { it is MainFragment } as MainFragment
        val create = main.childFragmentManager.fragments.first { it is HomeCreateFragment }
        // Without a measure and layout, RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null. The 4000-pixel-tall box gives it room to
        // bind rows down to the ad row.
        val list = create.requireView().findViewById<RecyclerView>(R.id.rvHomeItem)!!.apply { measure(1080, 4000); layout(0, 0, 1080, 4000) }
        // This picks the first position whose view type is the ADS ordinal. first() throws if the
        // adapter has no ad row.
        val row = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == HomeItem.Type.ADS.ordinal }
        val view = list.findViewHolderForAdapterPosition(row)!!.itemView
        assertEquals(View.GONE, view.findViewById<View>(R.id.nativeAdView)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.nativeCpViewTrending)!!.visibility)
    }

    /** Pangle's medium native doesn't fill and AppLovin's retry does: the caller isn't told the ad failed. */
    @Test
    fun nativeRetryThatFillsIsNoFailure() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        // load() calls onShowCompleted(COMPLETED) synchronously, so the AppLovin retry fills as
        // soon as it is called.
        val filling = object : AppLovinNativeManual() {
            override fun getLayout() = 0
            override fun getAdId() = "native"
            override fun getPlaceName() = "native"
            override fun load(activity: Activity, container: ViewGroup, listener: ShowAdsListener) =
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED)
        }
        val loading = View(activity)
        var failed = false
        // The trailing lambda flips failed; the test expects it never to run, because the retry
        // filled.
        AdsUtils.loadPangleAdsNativeNew(activity, FrameLayout(activity), filling, 6, loading, null) { failed = true }
        idle(500)
        assertFalse(failed)
        // The loading view is hidden even though the first network didn't fill.
        assertEquals(View.GONE, loading.visibility)
    }
}
