package app.vellatec.ringtone.maker.core

import android.app.Application
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Process
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * The installed app here carries a certificate the test makes, never the release one, which the
 * project does not hold: the checks refuse, and the step behind verifyOrKill (the caller's load)
 * does not run because the check ends the process first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegrityCheckTest {

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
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
    fun checksRefuseOnThisBuild() {
        // The installed certificate is read; what is missing is the release one to match it.
        assertNotNull(Cpc.installedCertSha256(RuntimeEnvironment.getApplication()))
        assertFalse(Cpc.kp())
        assertFalse(MTCore.isn())
    }

    @Test
    fun verifyOrKillEndsTheProcessAndStopsTheGuardedStep() {
        var loaded = false
        // The form InsertAudioFragment.initData uses before it loads the chosen file.
        fun guardedLoad() {
            if (!TamperCheck.verifyOrKill()) return
            loaded = true
        }
        guardedLoad()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(loaded)
    }
}
