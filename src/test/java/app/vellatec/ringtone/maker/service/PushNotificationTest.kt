/*
 * These tests deliver data pushes straight to ServiceMessageFCM through handleIntent, then read
 * what it posted from Robolectric's shadow of NotificationManager. Each pair given to push becomes
 * a string extra, as an FCM data payload arrives. The AppProcess rule gives every test a fresh
 * Firebase and singleton state, and servePicture's local HTTP server lives only until stopServer.
 * The token test reads FCM's own preference file instead of a notification, polling it because the
 * subscription write is not finished when onNewToken returns.
 */
package app.vellatec.ringtone.maker.service

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.AppProcess
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.SplashActivity
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.base.AppPreference
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications: a data push reaches the app's FCM service as FCM hands it over (handleIntent), which
 * builds the app's own notification; a new token subscribes the topics in FCM's own queue.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val process = AppProcess()

    /**
     * A getter, so every use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lets a test read posted notifications back by their id.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Only servePicture sets this, so in the other tests stopServer does nothing.
     */
    private var server: HttpServer? = null

    @Before
    fun startFirebase() {
        // On a phone FirebaseInitProvider (declared in the manifest) does this at process start.
    }

    @After
    fun stopServer() {
        // A delay of 0 stops the server without waiting for exchanges still open.
        server?.stop(0)
    }

    /**
     * Builds and creates the service the way the system would, then hands it the receive intent
     * that FCM delivers.
     */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(ServiceMessageFCM::class.java)
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*data)))
        // Idling the main looper runs anything queued there while the push was handled, before the
        // test reads notifications.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A picture served on this machine, as the push's icon address. */
    private fun servePicture(): String {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system choose a free port, which the returned address reads back from
        // s.address.port.
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/icon.png") { ex ->
            ex.responseHeaders.add("Content-Type", "image/png")
            // Sending the exact byte count means the client reads a fixed-length body.
            ex.sendResponseHeaders(200, png.size.toLong())
            // Closing the body ends the exchange.
            ex.responseBody.use { it.write(png) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/icon.png"
    }

    @Test
    fun dataPushBuildsTheAppNotificationThatOpensTheApp() {
        // A push without isPin is expected under id 6688.
        push("title" to "New sounds", "body" to "Try the new cutter", "target" to "https://vm.tiktok.com/abc")

        val n = notifications.getNotification(6688)
        assertNotNull(n)
        assertEquals("New sounds", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Try the new cutter", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The channel id is "C" followed by the app_name string.
        val channelId = "C" + app.getString(R.string.app_name)
        assertEquals(channelId, n.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(channelId).importance)
        // The ongoing flag is clear, so this notification can be swiped away.
        assertEquals(0, n.flags and Notification.FLAG_ONGOING_EVENT)

        // The shadow exposes the intent that the PendingIntent will start.
        val tap = shadowOf(n.contentIntent)
        assertTrue(tap.isActivityIntent)
        assertEquals(SplashActivity::class.java.name, tap.savedIntent.component!!.className)
        assertEquals("https://vm.tiktok.com/abc", tap.savedIntent.getStringExtra("target"))
    }

    @Test
    fun tappedPushOpensItsTargetInTheDownloader() {
        // This is the state in which the test expects the splash screen to start MainActivity.
        AppPreference(app).isFirstTime = false
        val link = "https://www.instagram.com/reel/abc/"
        push("title" to "New reels", "body" to "b", "target" to link)
        // Starts the splash with the notification's own saved intent, as a tap on it would.
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notifications.getNotification(6688).contentIntent).savedIntent).setup()
        // peek leaves the started intent in place, so nextStartedActivity on the next line can
        // consume it.
        ToolScreens.idleUntil(what = "the home screen") { shadowOf(app).peekNextStartedActivity() != null }
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // MainActivity gets the exact intent the splash started, so the target travels with it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        ToolScreens.idleUntil(what = "the downloader") { ToolScreens.destination(activity) == R.id.downloadParentFragment }
        // The downloader destination receives the pushed link as its key_link_download argument.
        assertEquals(link, activity.findNavController(R.id.containerView).currentBackStackEntry!!.arguments!!.getString("key_link_download"))
    }

    @Test
    fun pictureFromThePushBecomesTheBigPicture() {
        // The icon value is the local URL, so the service fetches a real PNG.
        push("title" to "Pictured", "body" to "With a picture", "icon" to servePicture())

        val n = notifications.getNotification(6688)
        // The $ is escaped in the Kotlin string so the value reads as the nested class name.
        assertEquals("android.app.Notification\$BigPictureStyle", n.extras.getString(Notification.EXTRA_TEMPLATE))
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun pinnedPushIsOngoingUnderItsOwnId() {
        // Data payload values are strings, so the pin flag is sent as the text "true".
        push("title" to "Pinned", "body" to "Stays", "isPin" to "true")

        // A pinned push goes under 8888 instead, leaving nothing under 6688.
        assertNull(notifications.getNotification(6688))
        val n = notifications.getNotification(8888)
        assertNotNull(n)
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
    }

    @Test
    fun listContentPicksOneEntry() {
        // The one entry's title and body are expected to replace the top-level title "t". With a
        // single entry, the pick can only land on it.
        push("title" to "t", "listContent" to """[{"title":"From list","body":"Listed body","target":"x","icon":" "}]""")

        val n = notifications.getNotification(6688)
        assertEquals("From list", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Listed body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun premiumUserGetsNoNotification() {
        AppPreference(app).isPurchased = true
        push("title" to "Sale", "body" to "For free users")

        // Nothing is posted under any id.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun newTokenIsStoredAndSubscribesTheTopics() {
        // An FCM token holds a colon, which topic names don't allow: its topic is the token percent-encoded.
        Robolectric.setupService(ServiceMessageFCM::class.java).onNewToken("fX3k:APA91b_token-123")

        // The raw token, colon included, is stored under key_fcm_id.
        assertEquals("fX3k:APA91b_token-123", AdsConfigPreferences.getInstance(app).getString("key_fcm_id", ""))
        // FCM queues each subscription in its own store until it reaches its server (never, here).
        val queue = waitForTopicQueue("S!fX3k%3AAPA91b_token-123")
        // The queue is passed as the assertion message, so a failure shows what was queued.
        assertTrue(queue, queue.contains("S!fX3k%3AAPA91b_token-123"))
        // The fixed topic is queued alongside the topic made from the token.
        assertTrue(queue, queue.contains("S!fcm_vellatec"))
    }

    /**
     * Makes up to 50 tries, 100 ms apart. Each try idles the main looper first, so work queued
     * there, or running on other threads, has time to write the queue.
     */
    private fun waitForTopicQueue(expected: String): String {
        // FCM's own preference file, opened in mode 0, which is private.
        val prefs = app.getSharedPreferences("com.google.android.gms.appid", 0)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // getString can return null for a declared default, so the elvis operator keeps the
            // result non-null.
            val queue = prefs.getString("topic_operation_queue", "") ?: ""
            if (queue.contains(expected)) return queue
            Thread.sleep(100)
        }
        // After the last try the final value is still returned, so the caller's assertion message
        // shows what the queue held.
        return prefs.getString("topic_operation_queue", "") ?: ""
    }
}
