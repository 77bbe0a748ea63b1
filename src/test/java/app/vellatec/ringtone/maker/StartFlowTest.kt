package app.vellatec.ringtone.maker

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.AppProcess
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.ui.home.fragment.HomeCreateFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start of the app, each job through the app's own screens: the splash routing, the home host,
 * shared and copied links, the tool grid and the tabs. Every ad stand-in fails to fill, so each step
 * takes the app's own no-ad path.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @get:Rule
    val process = AppProcess()

    private val app: MainApplication get() = ApplicationProvider.getApplicationContext()

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun laterRunRoutesFromSplashToMain() {
        AppPreference(app).isFirstTime = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(6000)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun firstRunRoutesFromSplashToLanguageSetUp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(6000)
        val next = shadowOf(app).nextStartedActivity
        assertTrue(next.component!!.className.startsWith("app.vellatec.ringtone.maker.language."))
        assertEquals(false, AppPreference(app).isFirstTime)
    }

    private fun startMain(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(500)
        return activity
    }

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment).navController

    private fun mainFragment(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment)
            .childFragmentManager.fragments.first { it is MainFragment } as MainFragment

    @Test
    fun mainHostsHomeGraph() {
        val activity = startMain()
        assertEquals(R.id.mainFragment, navController(activity).currentDestination!!.id)
    }

    @Test
    fun sharedTiktokLinkOpensDownloaderWithType() {
        val link = "https://www.tiktok.com/@someone/video/123"
        val activity = startMain(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))
        val nav = navController(activity)
        assertEquals(R.id.downloadParentFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("Tiktok", args.getString("key_type"))
        assertEquals(link, args.getString("key_link_download"))
    }

    @Test
    fun copiedLinkIsOfferedAndOpensDownloader() {
        val link = "https://www.instagram.com/reel/abc/"
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", link))
        val activity = startMain()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<android.view.View>(R.id.tvOpenLinkCopied)!!.performClick()
        idle(500)
        val nav = navController(activity)
        assertEquals(R.id.downloadParentFragment, nav.currentDestination!!.id)
        assertEquals("Instagram", nav.currentBackStackEntry!!.arguments!!.getString("key_type"))
    }

    @Test
    fun toolTapOpensPickerWithBundle() {
        val activity = startMain()
        val create = mainFragment(activity).childFragmentManager.fragments.first { it is HomeCreateFragment } as HomeCreateFragment
        val list = create.requireView().findViewById<RecyclerView>(R.id.rvHomeItem)!!
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        // The merge tool (id 1) opens the audio picker in select mode.
        val holder = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .first { (it.itemView.findViewById<android.widget.TextView>(R.id.tvTitle)?.text ?: "") == app.getString(R.string.merge) }
        holder.itemView.performClick()
        idle(500)
        val nav = navController(activity)
        assertEquals(R.id.audioSelectFileFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(1, args.getInt("key_type_action_handle"))
        assertEquals(true, args.getBoolean("key_type_select"))
    }

    @Test
    fun tabSwitchWithoutAdChangesPage() {
        val activity = startMain()
        val main = mainFragment(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomView)!!.selectedItemId = R.id.menuItemDownload
        idle(2000)
        assertEquals(1, main.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun downloadTabOpensTiktokSource() {
        val activity = startMain()
        val main = mainFragment(activity)
        main.switchTabBottom(R.id.menuItemDownload)
        idle(2000)
        main.requireView().findViewById<android.view.View>(R.id.llTiktok)!!.performClick()
        idle(500)
        val nav = navController(activity)
        assertEquals(R.id.downloadParentFragment, nav.currentDestination!!.id)
        assertEquals("Tiktok", nav.currentBackStackEntry!!.arguments!!.getString("key_type"))
    }

    @Test
    fun proIconOpensPurchase() {
        val activity = startMain()
        mainFragment(activity).requireView().findViewById<android.view.View>(R.id.ivPro)!!.performClick()
        assertEquals("app.vellatec.ringtone.maker.purchase.PurchaseActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
