package app.vellatec.ringtone.maker.language

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.R
import com.ralveza.intro.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupLanguageTest {

    @Test
    fun fromDrawer_savesChosenLanguageAndReturns() {
        val app = RuntimeEnvironment.getApplication()
        SetupLanguage.startLanguage(app, true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLanguage)!!
        list.findViewHolderForAdapterPosition(LanguageActivity.LANGUAGES.indexOf("es"))!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.ivDoneLanguage)!!.performClick()

        val saved = app.getSharedPreferences(IntroActivity::class.java.name, Context.MODE_PRIVATE)
        assertEquals("es", saved.getString("Locale.Helper.Selected.Language", null))
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
