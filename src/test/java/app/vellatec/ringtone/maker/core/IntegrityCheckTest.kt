package app.vellatec.ringtone.maker.core

import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Process
import app.vellatec.ringtone.maker.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSigningInfo

/**
 * The installed app here carries a certificate made by the test, never the release one, which the
 * project does not hold: the checks refuse and the steps behind them don't run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegrityCheckTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app) }
        val cert = Signature("30820122300d06092a864886f70d01010105000382010f00")
        val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
        Shadow.extract<ShadowSigningInfo>(signingInfo).setSignatures(arrayOf(cert))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            this.signingInfo = signingInfo
            signatures = arrayOf(cert)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        ShadowProcess.reset()
    }

    @Test
    fun sharedTextIsNotTakenWhenTheChecksRefuse() {
        assertFalse(Cpc.kp())
        assertFalse(MTCore.isn())

        val viewModel = MainViewModel(app)
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://video.example.com/v/1")
        viewModel.getIntentResult(share)
        assertNull(viewModel.linkIntent.value)

        // The same model takes a link that no check guards.
        viewModel.getIntentResult(Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example.com/v/2")))
        assertEquals("https://video.example.com/v/2", viewModel.linkIntent.value)
    }

    @Test
    fun verifyOrKillEndsTheProcess() {
        assertFalse(TamperCheck.verifyOrKill())
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
