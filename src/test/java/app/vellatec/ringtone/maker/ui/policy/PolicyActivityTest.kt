/*
 * Runs the policy screen under Robolectric with a plain Application. Each test sets the shadowed
 * network capabilities, then reads two things: the web view's last loaded address, and which of
 * the web view and the empty state is visible. network() has to run before open() in any test that
 * checks the first load, because that load is decided while the activity is set up. The offline
 * tests then change the capabilities and either send a connectivity broadcast or tap Retry. The
 * client tests take the WebViewClient the activity installed and call its callbacks directly, as
 * the web engine would.
 */
package app.vellatec.ringtone.maker.ui.policy

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.vellatec.ringtone.maker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The policy page loads the address the code names, or shows its empty state until the network returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolicyActivityTest {
    /**
     * A getter, not a stored value, so every access returns the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Offline here means the active network lacks NET_CAPABILITY_INTERNET, not that there is no
     * active network. A second call replaces the capabilities of the same network, which is how a
     * test brings the connection back.
     */
    private fun network(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * setup() takes the activity through create, start and resume, so the first load or the empty
     * state is already settled when this returns. The default intent carries no extra, and the
     * first test shows that this opens the policy page.
     */
    private fun open(intent: Intent = Intent(app, PolicyActivity::class.java)): PolicyActivity =
        Robolectric.buildActivity(PolicyActivity::class.java, intent).setup().get()

    /**
     * The !! makes a missing view fail at once, at the lookup, instead of later at a use.
     */
    private fun PolicyActivity.web() = findViewById<WebView>(R.id.webview)!!
    // The include gives the empty state's root its own id.
    private fun PolicyActivity.empty() = findViewById<View>(R.id.viewEmptyLayout)!!

    /**
     * Both activities see the same online state, so only the KEY_OPEN_POLICY extra separates the
     * policy page from the terms page and their toolbar titles.
     */
    @Test
    fun onlineLoadsThePolicyPageOrTheTermsWhenTheCallerAsksForThem() {
        network(true)
        val activity = open()

        assertEquals(PolicyActivity.LINK_POLICY, shadowOf(activity.web()).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.web().visibility)
        assertEquals(View.GONE, activity.empty().visibility)
        assertEquals(activity.getString(R.string.privacy_policy), activity.findViewById<TextView>(R.id.tvTitleToolbar)!!.text.toString())
        assertTrue(activity.web().settings.javaScriptEnabled)

        val terms = open(Intent(app, PolicyActivity::class.java).putExtra(PolicyActivity.KEY_OPEN_POLICY, false))
        assertEquals(PolicyActivity.LINK_TOS, shadowOf(terms.web()).lastLoadedUrl)
        assertEquals(terms.getString(R.string.privacy_tos), terms.findViewById<TextView>(R.id.tvTitleToolbar)!!.text.toString())
    }

    /**
     * The reload waits on the CONNECTIVITY_ACTION broadcast. Idling the main looper delivers it
     * before any visibility is read; without the idle the empty state would still show.
     */
    @Test
    fun offlineShowsTheEmptyStateAndReloadsWhenTheNetworkReturns() {
        network(false)
        val activity = open()
        assertEquals(View.VISIBLE, activity.empty().visibility)
        assertEquals(View.GONE, activity.web().visibility)
        // A null last address means no load was even attempted while offline.
        assertNull(shadowOf(activity.web()).lastLoadedUrl)

        network(true)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.empty().visibility)
        assertEquals(View.VISIBLE, activity.web().visibility)
        assertEquals(PolicyActivity.LINK_POLICY, shadowOf(activity.web()).lastLoadedUrl)
    }

    /**
     * Only the capabilities change here and no broadcast is sent, so the load can come from the
     * Retry tap alone.
     */
    @Test
    fun retryLoadsOnceOnline() {
        network(false)
        val activity = open()
        network(true)
        activity.findViewById<View>(R.id.btnRetry)!!.performClick()

        assertEquals(PolicyActivity.LINK_POLICY, shadowOf(activity.web()).lastLoadedUrl)
    }

    /**
     * True from shouldOverrideUrlLoading means the web view does not load the address itself. The
     * activity passes it on as an ACTION_VIEW intent, which is read back here as the next started
     * activity.
     */
    @Test
    fun aLinkInThePageOpensTheBrowserAndAnErrorShowsTheEmptyState() {
        network(true)
        val activity = open()
        val client = shadowOf(activity.web()).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(activity.web(), "https://app.example/other"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://app.example/other", browser.dataString)

        // The error code and description are arbitrary here. The test checks only that an error
        // for the policy address swaps the page for the empty state.
        client.onReceivedError(activity.web(), -2, "offline", PolicyActivity.LINK_POLICY)
        assertEquals(View.VISIBLE, activity.empty().visibility)
        assertEquals(View.GONE, activity.web().visibility)
    }

    @Test
    fun sslErrorDialogCancelsTheLoadEitherWay() {
        network(true)
        val activity = open()
        val client = shadowOf(activity.web()).webViewClient
        val answers = mutableListOf<String>()
        // Each answer is recorded in call order, so the test can tell which of proceed and cancel
        // each dialog button leads to.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }

        // The positive button is pressed first, and the empty state is expected afterwards. So
        // even confirming the dialog does not let the page through.
        client.onReceivedSslError(activity.web(), handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, PolicyActivity.LINK_POLICY))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.empty().visibility)
        client.onReceivedSslError(activity.web(), handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, PolicyActivity.LINK_POLICY))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Two cancels and no proceed, whichever button was pressed.
        assertEquals(listOf("cancel", "cancel"), answers)
    }
}
