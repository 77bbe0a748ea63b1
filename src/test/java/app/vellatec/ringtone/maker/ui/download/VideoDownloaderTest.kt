/*
 * Exercises the downloader screens as a user would reach them: through the Download tab and then a
 * source entry. A loopback `HttpServer`, created fresh for each test on a free port, answers the
 * pasted short links. The redirects it sends carry a video id or a photo path. The tests then
 * follow that link through the paste preview, the DownloadManager request, the completion
 * broadcast, and the downloaded list with its row actions. `openDownloader` must run first, and
 * `downloadedList` needs the parent it returned.
 */
package app.vellatec.ringtone.maker.ui.download

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.dialog.MenuOptionDialog
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.testing.AppProcess
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.TestMediaScanner
import app.vellatec.ringtone.maker.testing.TestMediaStore
import app.vellatec.ringtone.maker.ui.download.fragment.DownloadFragment
import app.vellatec.ringtone.maker.ui.download.fragment.DownloadParentFragment
import app.vellatec.ringtone.maker.ui.download.fragment.VideoDownloadedFragment
import app.vellatec.ringtone.maker.ui.playvideo.activity.PlayVideoActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration

/**
 * The video downloader opened as the Download tab opens it, with the short-link host a small HTTP
 * server on this machine whose redirect ends in /video/123.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [TestMediaScanner::class])
class VideoDownloaderTest {
    /**
     * Wraps each test in the same process rule as the audio tool tests, so `Const` paths behave as
     * in one app process.
     */
    @get:Rule
    val process = AppProcess()

    private lateinit var app: Application
    private lateinit var activity: MainActivity
    private lateinit var server: HttpServer
    /**
     * Built once per test instance from `Const`, which keeps the first folder it resolved in the
     * process.
     */
    private val tiktokDir = File(Const.PATH_SAVE_VIDEO_TIKTOK)

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        TestMediaStore.install()
        // Lets the downloaded list read videos without asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // Port 0 takes any free loopback port, which `server.address.port` reports later.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // `HttpServer` picks the context with the longest matching prefix, so photo links get
            // this redirect and not the video one below.
            createContext("/tiktok/photo/") { it.responseHeaders.add("Location", "/@someone/photo/456"); it.sendResponseHeaders(302, -1); it.close() }
            // A 302 with length -1 sends no body. Its Location's last path segment is the id 123,
            // and the query follows it.
            createContext("/tiktok/") { it.responseHeaders.add("Location", "/@someone/video/123?lang=en"); it.sendResponseHeaders(302, -1); it.close() }
            // The last hop answers 200 with no body, so the redirect chain ends successfully.
            createContext("/@someone/") { it.sendResponseHeaders(200, -1); it.close() }
            start()
        }
    }

    @After
    fun tearDown() = server.stop(0)

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Uses `idleUntil`'s default time limit.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = ToolScreens.idleUntil(what = what, done = condition)

    /** The user taps the Download tab, then its TikTok (or Instagram) entry. */
    private fun openDownloader(entry: Int = R.id.llTiktok): DownloadParentFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Taps the bottom menu's Download item where it shows, then idles a second for the tab to
        // open.
        ToolScreens.tap(activity.findViewById<View>(R.id.menuItemDownload)!!)
        idle(1000)
        ToolScreens.tap(activity.findViewById<View>(entry)!!)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        // The current destination of the NavHostFragment is the downloader parent.
        return host.childFragmentManager.primaryNavigationFragment as DownloadParentFragment
    }

    private inline fun <reified T : Fragment> DownloadParentFragment.page(): T {
        var found: T? = null
        // `found` is set as a side effect on every poll, so when a fragment of type T has a view,
        // the latest match is what returns.
        waitUntil(T::class.java.simpleName) { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.also { found = it }?.view != null }
        return found!!
    }

    /** The user copies the short link and taps Paste. */
    private fun pasteLink(parent: DownloadParentFragment, port: Int = server.address.port): DownloadFragment {
        val download = parent.page<DownloadFragment>()
        // A short link into the test server. The `/tiktok/` context redirects it to
        // `/@someone/video/123?lang=en`.
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "http://127.0.0.1:$port/tiktok/ZSabc/"))
        ToolScreens.tap(download.binding.llPaste)
        // With any other port nothing answers, so there is no preview to wait for, and the caller
        // checks the outcome.
        if (port == server.address.port) waitUntil("the preview") { shadowOf(download.binding.vvInstagram).videoURIString != null }
        return download
    }

    /** The downloaded list loads in onResume behind the integrity checks, which refuse here; the load they guard. */
    private fun downloadedList(parent: DownloadParentFragment): VideoDownloadedFragment {
        // Page 1 of the pager is the downloaded list.
        parent.binding.viewpager.currentItem = 1
        val list = parent.page<VideoDownloadedFragment>()
        idle(400)
        // Must still be empty, showing the list did not load on its own when its page opened.
        assertTrue(list.adapter.data().isEmpty())
        list.loadDataAndSetupView()
        return list
    }

    @Test
    fun firstOpen_showsTheGuide_whoseButtonWalksItsFourPages() {
        val guide = openDownloader().binding.viewGuideDownload
        assertTrue(guide.isShowing)
        val next = guide.findViewById<TextView>(R.id.tvNextGuide)!!
        assertEquals(app.getString(R.string.intro_next), next.text.toString())
        // Three Next taps walk from the first page to the fourth. The 510 ms sleep keeps the taps
        // beyond the 500 ms in which the button ignores a repeat.
        repeat(3) { ToolScreens.tap(next); idle(); Thread.sleep(510) } // the button ignores taps 500 ms apart
        // On the last page the button reads "Got it".
        assertEquals(app.getString(R.string.GOT_IT), next.text.toString())
        ToolScreens.tap(next)
        assertFalse(guide.isShowing)
        // A second, freshly built activity must not show the guide again, so its dismissal is
        // remembered.
        assertFalse(openDownloader().binding.viewGuideDownload.isShowing)
    }

    @Test
    fun instagramEntry_opensTheInstagramDownloader() {
        // The parent's type follows the entry that was tapped.
        assertEquals("Instagram", openDownloader(R.id.llInstagram).type)
    }

    @Test
    fun pastedShortLink_previewsTheVideoAddressBuiltFromItsId() {
        val download = pasteLink(openDownloader())
        // The preview address is built from the id 123 in the redirect's path, and the query is
        // left out.
        assertEquals("https://www.tikwm.com/video/media/play/123.mp4", shadowOf(download.binding.vvInstagram).videoURIString)
        // The media card shows once the preview is set.
        assertEquals(View.VISIBLE, download.binding.cvMedia.visibility)
    }

    @Test
    fun unreachableShortLink_showsTheError_andPreviewsNothing() {
        // `use` closes the socket after its port is read, leaving a free port with nothing
        // listening.
        val download = pasteLink(openDownloader(), ServerSocket(0).use { it.localPort })
        waitUntil("the error") { ShadowToast.getTextOfLatestToast()?.startsWith("Error:") == true }
        // A failed link never sets a video URI on the preview.
        assertNull(shadowOf(download.binding.vvInstagram).videoURIString)
    }

    @Test
    fun photoShortLink_saysNotSupported_andPreviewsNothing() {
        val download = openDownloader().page<DownloadFragment>()
        // This link is redirected to the photo path, which the screen refuses.
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "http://127.0.0.1:${server.address.port}/tiktok/photo/"))
        ToolScreens.tap(download.binding.llPaste)
        // The refusal is this exact toast, and nothing is previewed.
        waitUntil("the message") { ShadowToast.getTextOfLatestToast() == "Not support" }
        assertNull(shadowOf(download.binding.vvInstagram).videoURIString)
    }

    @Test
    fun sourceIcon_withoutTikTokInstalled_opensItsStorePage() {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ss.android.ugc.trill"))
        val browser = ComponentName("com.example.browser", "Browser")
        // Registers a browser activity for https VIEW intents, so the store page intent resolves
        // and is started.
        shadowOf(app.packageManager).apply { addActivityIfNotPresent(browser) }.addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        openDownloader().binding.imvIcon.performClick()
        // Skips any other started intents until the first VIEW, and compares its data with the
        // store page URI.
        assertEquals(store.data, generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }.data)
    }

    @Test
    fun download_namesTheTiktokFolder_andTheListShowsTheMp4() {
        val parent = openDownloader()
        ToolScreens.tap(pasteLink(parent).binding.llDownload)
        idle()
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The Download tap queues exactly one request.
        assertEquals(1, manager.requestCount)
        // Robolectric's DownloadManager numbers requests from 0.
        val id = 0L // the first download's id
        val request = shadowOf(manager.getRequest(id))
        val target = File(tiktokDir, "123.mp4")
        // The target is `123.mp4` from the link's id, inside the folder `Const` names for these
        // downloads.
        assertTrue(target.path.endsWith("/DCIM/RalvezaVellaTec/TikTok/123.mp4"))
        assertEquals(Uri.fromFile(target), request.destination)
        // The request fetches the same address the preview showed.
        assertEquals("https://www.tikwm.com/video/media/play/123.mp4", request.uri.toString())
        // The download manager writes the file, marks it successful and announces it, as on a device.
        Media.video(target, 1.0)
        // Set before the broadcast, so a status query made on receipt finds the download
        // successful.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idle()
        val list = downloadedList(parent)
        // The list must hold only the downloaded file's path.
        waitUntil("the downloaded list") { list.adapter.data().map { it.path } == listOf(target.path) }
    }

    @Test
    fun rowTap_opensThePlayerOnIt_andSelectAllDeletesFilesAndRows() {
        // Two 1 s videos, written to the download folder and registered with the media store
        // before the screen opens.
        val videos = listOf("1.mp4", "2.mp4").map { Media.video(File(tiktokDir, it), 1.0).also { f -> TestMediaStore.addVideo(app, f) } }
        val parent = openDownloader()
        val list = downloadedList(parent)
        waitUntil("the list") { list.adapter.data().size == 2 }
        list.binding.rvMedia.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        lateinit var play: Intent
        // Polls the activity's started intents and keeps the first one found.
        waitUntil("the player") { shadowOf(activity).nextStartedActivity?.also { play = it } != null }
        assertEquals(PlayVideoActivity::class.java.name, play.component!!.className)
        // The player receives the tapped row's position, 1, in its bundle.
        assertEquals(1, play.getBundleExtra("key_bundle_video")!!.getInt("key_position_audio_in_list"))

        // Selection mode, then select all, then delete, each tapped where it shows.
        ToolScreens.tap(parent.binding.imvSelect)
        ToolScreens.tap(parent.binding.ivSelectAll)
        ToolScreens.tap(list.binding.viewDelete)
        idle()
        // The window manager tells the app its window is shown; Robolectric's session never does, and Lottie plays only then.
        ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.callInstanceMethod<Any>(ShadowDialog.getLatestDialog().window!!.decorView, "getViewRootImpl"),
            "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // Confirms in the dialog; deletion and its animation start here.
        ToolScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete)!!)
        // The dialog closes itself when its done animation ends.
        waitUntil("the delete") { videos.none { it.exists() } && list.adapter.data().isEmpty() && !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun rowMenu_listsItsActions_videoToMp3OpensTheTool_andBackRebuildsTheDownloader() {
        TestMediaStore.addVideo(app, Media.video(File(tiktokDir, "1.mp4"), 1.0))
        val parent = openDownloader()
        val list = downloadedList(parent)
        waitUntil("the list") { list.adapter.data().size == 1 }
        // A local helper that lays the list out at 1080 by 2000 before taking row `i`, since
        // holders exist only after layout.
        fun RecyclerView.row(i: Int): View = apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }.findViewHolderForAdapterPosition(i)!!.itemView
        // Opens the menu from the row's option button.
        list.binding.rvMedia.row(0).findViewById<View>(R.id.ivOption)!!.performClick()
        idle()
        // The menu is a dialog fragment found by the tag "dialog_option" on the activity's
        // fragment manager.
        val menu = (activity.supportFragmentManager.findFragmentByTag("dialog_option") as MenuOptionDialog).binding.rvListItem
        assertEquals(listOf(R.string.share, R.string.video_to_mp3, R.string.rename, R.string.delete).map(app::getString),
            (0..3).map { menu.row(it).findViewById<TextView>(R.id.tvName)!!.text.toString() })
        // Index 1 is the video-to-mp3 action.
        menu.row(1).performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment).navController
        waitUntil("video to MP3") { nav.currentDestination?.id == R.id.videoToAudioFragment }
        // Going back must bring the downloader parent back, resumed with its view rebuilt.
        nav.navigateUp()
        waitUntil("the downloader again") { parent.isResumed && parent.view != null }
    }
}
