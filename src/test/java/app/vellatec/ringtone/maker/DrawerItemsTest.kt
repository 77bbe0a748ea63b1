/*
 * Robolectric tests that build the home activity, open its drawer, tap one drawer row by adapter
 * position and check what follows: the intent the app started, the screen built from that intent,
 * or the navigation destination reached. The activity field is set before each test. idle()
 * advances the main looper so posted work runs. started() pops the next recorded start. Each test
 * must tap its drawer row before calling started(), since nothing is recorded until then.
 */
package app.vellatec.ringtone.maker

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.AppProcess
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.language.LanguageActivity
import app.vellatec.ringtone.maker.purchase.PurchaseActivity
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.ui.policy.PolicyActivity
import app.vellatec.ringtone.maker.utils.Const
import com.bottom.rating.view.RatingBarLayout
import com.lib.crossexchange.CrossExchangeActivity
import com.ralveza.intro.intro.IntroActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The drawer: a new user on the home screen opens the drawer and reaches each item. Drawer order:
 * family apps, introduction, share app, rate us, feedback, language, settings.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerItemsTest {
    @get:Rule
    val process = AppProcess()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun home() {
        // setup() drives the activity through create, start and resume, and the idle after it runs
        // any work posted during those steps.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * idleFor runs the tasks due within the next second of looper time, delayed ones included, so
     * a short delay in the app still completes before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The row's position is its adapter position, so 0 is the first row of the drawer list.
     */
    private fun tapDrawerItem(position: Int) {
        activity.findViewById<View>(R.id.ivMenu)!!.performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvHomeNavigationView)!!
        // The list has no real window here, so it is measured and laid out at a fixed 800 by 2000
        // pixels; without that no view holders exist, findViewHolderForAdapterPosition returns
        // null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Each call consumes one recorded intent, so a second call returns the following start or
     * null.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun familyAppsOpensItsScreen() {
        tapDrawerItem(0)
        // component!! fails the test when the started intent names no explicit class.
        assertEquals(CrossExchangeActivity::class.java.name, started().component!!.className)
    }

    // The intro from the drawer: Back returns without opening anything.
    @Test
    fun introductionOpensTheIntroAndBackReturns() {
        tapDrawerItem(1)
        // The intro is built from the intent the drawer started, so it sees the same extras the
        // app put there.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, started()).setup().get()
        // Clearing the recorded starts leaves only what Back itself starts for the null check
        // below.
        shadowOf(app).clearNextStartedActivities()
        intro.onBackPressedDispatcher.onBackPressed()
        assertTrue(intro.isFinishing)
        assertNull(shadowOf(intro).nextStartedActivity)
    }

    // The language screen from the drawer saves the language chosen and returns when done.
    @Test
    fun languageOpensTheLanguageScreenToReturn() {
        tapDrawerItem(5)
        val language = started()
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra(LanguageActivity.KEY_FROM_SETTING, false))

        val screen = Robolectric.buildActivity(LanguageActivity::class.java, language).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvLanguage)!!
        // The index of "es" in LANGUAGES is used as that row's adapter position; clicking the row
        // selects Spanish before Done is pressed.
        list.findViewHolderForAdapterPosition(LanguageActivity.LANGUAGES.indexOf("es"))!!.itemView.performClick()
        idle()
        shadowOf(app).clearNextStartedActivities()
        screen.findViewById<View>(R.id.ivDoneLanguage)!!.performClick()
        // The choice is read from a preferences file named after the IntroActivity class, under
        // the key shown.
        val saved = app.getSharedPreferences(IntroActivity::class.java.name, Context.MODE_PRIVATE)
        assertEquals("es", saved.getString("Locale.Helper.Selected.Language", null))
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun shareAppStartsTheShareChooserWithTheStoreLink() {
        tapDrawerItem(2)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // This typed getParcelableExtra overload exists only from API 33.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun feedbackStartsAMail() {
        tapDrawerItem(4)
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.contains("feedback@mail.example"))
    }

    private fun rate(stars: Int) {
        tapDrawerItem(3)
        // The rating sheet is found by its fragment tag, so it must already be added when the
        // third row is tapped.
        val sheet = activity.supportFragmentManager.findFragmentByTag("bottom_rating")!!
        val bar = sheet.requireView().findViewById<RatingBarLayout>(com.bottom.rating.R.id.rating_bar)!!
        // Star n is child n - 1 of the bar, so rate(5) clicks child 4.
        bar.getChildAt(stars - 1).performClick()
        sheet.requireView().findViewById<View>(com.bottom.rating.R.id.tv_submit)!!.performClick()
        // Idling after submit lets the sheet's result start its intent before the caller reads it.
        idle()
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        rate(5)
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
    }

    @Test
    fun twoStarsOpenTheFeedbackMail() {
        rate(2)
        assertEquals(Intent.ACTION_SENDTO, started().action)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun settingsShowsTheOutputFolderAndVersionAndOpensPolicyAndPremium() {
        tapDrawerItem(6)
        // Settings opens as a navigation destination inside this activity, not as a new activity,
        // so the check reads the nav controller.
        assertEquals(R.id.settingFragment, activity.findNavController(R.id.containerView).currentDestination!!.id)
        assertEquals(Const.PATH_SAVE_AUDIO, activity.findViewById<TextView>(R.id.tvPathOutput)!!.text.toString())
        assertEquals("1.1.1", activity.findViewById<TextView>(R.id.tvVersion)!!.text.toString())

        ToolScreens.tap(activity.findViewById(R.id.viewPolicy)!!)
        assertEquals(PolicyActivity::class.java.name, started().component!!.className)
        // Each tap is followed by its own started() call, so each assertion sees only that tap's
        // intent.
        activity.findViewById<View>(R.id.tvGoPremium)!!.performClick()
        assertEquals(PurchaseActivity::class.java.name, started().component!!.className)
    }
}
