/*
 * Checks the intro flow started by SetupIntro. startIntro stores a campaign for the cp_intro
 * place, calls SetupIntro.startIntro from a bare Activity, and takes the started intent from
 * Robolectric. It then builds IntroActivity from that intent and checks the page count, the hidden
 * native slot and the filled campaign card. The skip test taps skip and expects MainActivity to be
 * started while the intro finishes.
 */
package app.vellatec.ringtone.maker.intro

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.AppProcess
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.ads.cp.CPCampaignConfig
import com.ralveza.intro.R
import com.ralveza.intro.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupIntroTest {
    @get:Rule
    val process = AppProcess()

    private fun startIntro(): IntroActivity {
        // The campaign the remote config would have stored for the intro's place (SplashActivity.initConfig).
        CPCampaignConfig.get().setData("""[{"place":"cp_intro","active":true,"name":"Family app","des":"Try it","id":"com.example.family"}]""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SetupIntro.startIntro(host, false)
        // Robolectric only records started intents, so the intro is built by hand from the
        // recorded intent below.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, intent.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Every ad fails to fill here, so no full-screen ad page is added and the native slot stays hidden.
        assertEquals(5, intro.findViewById<ViewPager2>(R.id.viewpagerGuide)!!.adapter!!.itemCount)
        assertEquals(View.GONE, intro.findViewById<View>(R.id.nativeAdViewGuide)!!.visibility)
        // The cross-promotion card takes its place.
        assertTrue(intro.findViewById<TextView>(R.id.tvTitle)!!.text.isNotEmpty())
        return intro
    }

    @Test
    fun skip_opensMainActivity() {
        val intro = startIntro()
        // Skip must start MainActivity and finish the intro; both are checked.
        intro.findViewById<View>(R.id.tvSkipGuide)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
