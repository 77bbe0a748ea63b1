package app.vellatec.ringtone.maker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import app.vellatec.ringtone.maker.language.LanguageActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way a phone does: the launcher activity of the manifest, then whatever the app's own code
 * starts, for up to 20 s of app time. Prints the activity and fragment it reached and writes the screen to
 * target/start-screen.png. README: `mvn -B test -Dtest=StartAppTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstRunGoesFromLauncherToLanguageStep() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric runs no content provider: start Firebase as its FirebaseInitProvider does on a phone.
        com.google.firebase.FirebaseApp.initializeApp(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = start(launch)
        repeat(40) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            shadowOf(app).nextStartedActivity?.let { activity = start(it) }
        }
        val fragment = (activity as? FragmentActivity)?.let { visibleFragment(it.supportFragmentManager.fragments) }
        println("Reached ${activity.javaClass.name}, fragment ${fragment?.javaClass?.name}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A first run goes on from the splash to the language step (SetupLanguage), as SplashActivity routes it.
        assertEquals(LanguageActivity::class.java, activity.javaClass)
    }

    private fun start(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun visibleFragment(fragments: List<Fragment>): Fragment? =
        fragments.lastOrNull { it.isVisible }?.let { visibleFragment(it.childFragmentManager.fragments) ?: it }
}
