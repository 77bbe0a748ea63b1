package app.vellatec.ringtone.maker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.language.LanguageActivity
import app.vellatec.ringtone.maker.purchase.PurchaseActivity
import app.vellatec.ringtone.maker.testing.AppProcess
import app.vellatec.ringtone.maker.ui.home.fragment.HomeCreateFragment
import com.ralveza.intro.intro.ContentFragment
import com.ralveza.intro.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way a phone does: the launcher activity of the manifest, then whatever the app's own code
 * starts, for up to 20 s of app time each step. Prints the activity and fragment it reached and writes the screen
 * to target/start-screen.png. README: `mvn -B test -Dtest=StartAppTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @get:Rule
    val process = AppProcess()

    private val app: MainApplication get() = ApplicationProvider.getApplicationContext()

    /** Starts the intent's activity, then each activity the app starts next, until it starts none for 20 s. */
    private fun follow(intent: Intent): Activity {
        var activity = start(intent)
        repeat(40) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            next()?.let { activity = start(it) }
        }
        return activity
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next activity of the app started; system screens (the permission request) leave the app where it is. */
    private fun next(): Intent? {
        var intent = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component == null) intent = shadowOf(app).nextStartedActivity
        return intent
    }

    private fun launch() = follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun report(activity: Activity) {
        val fragment = (activity as? FragmentActivity)?.let { visibleFragment(it.supportFragmentManager.fragments) }
        println("Reached ${activity.javaClass.name}, fragment ${fragment?.javaClass?.name}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun visibleFragment(fragments: List<Fragment>): Fragment? =
        fragments.lastOrNull { it.isResumed && it.isVisible }?.let { visibleFragment(it.childFragmentManager.fragments) ?: it }

    @Test
    fun laterRunGoesFromLauncherToHomeWithToolGrid() {
        AppPreference(app).isFirstTime = false
        val home = launch()
        report(home)
        assertEquals(MainActivity::class.java, home.javaClass)
        // The Create tab is the page shown (resumed); the pager keeps the other tabs started only.
        val create = visibleFragment((home as MainActivity).supportFragmentManager.fragments)
        assertEquals(HomeCreateFragment::class.java, create!!.javaClass)
        val grid = create.requireView().findViewById<RecyclerView>(R.id.rvHomeItem)!!
        val titles = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
        assertTrue(titles.toString(), app.getString(R.string.merge) in titles)
    }

    // First run: splash, language, premium screen, back to the intro, Next through its pages, home.
    @Test
    fun firstRunGoesThroughLanguagePremiumAndIntroToHome() {
        val language = launch()
        assertEquals(LanguageActivity::class.java, language.javaClass)
        assertFalse(AppPreference(app).isFirstTime)

        language.findViewById<View>(R.id.ivDoneLanguage)!!.performClick()
        val premium = follow(next()!!)
        assertEquals(PurchaseActivity::class.java, premium.javaClass)

        // The stand-in offers no product: the error dialog's close leaves the screen, to the intro.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.ivCancel)!!.performClick()
        val intro = follow(next()!!) as IntroActivity
        repeat(5) {
            val page = intro.findViewById<androidx.viewpager2.widget.ViewPager2>(com.ralveza.intro.R.id.viewpagerGuide)!!.currentItem
            intro.supportFragmentManager.fragments.filterIsInstance<ContentFragment>().first { it.indexCurrentPage == page }
                .requireView().findViewById<View>(com.ralveza.intro.R.id.tvNextGuide)!!.performClick()
            ShadowLooper.idleMainLooper()
        }
        assertTrue(intro.isFinishing)
        val home = follow(next()!!)
        report(home)
        assertEquals(MainActivity::class.java, home.javaClass)
    }
}
