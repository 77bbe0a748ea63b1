/*
 * Runs the saved screen and the My audio list through MainActivity's navigation graph, on files
 * written to external storage and registered with a test media store. Results are checked on disk,
 * in the media store, in the default ringtone setting or in the intents the activity starts. setUp
 * writes and registers a 3 s song before any screen opens, so every test finds that file.
 * openSaved navigates straight to a saved destination with the media list as JSON, as a tool would
 * after saving. openMyAudio goes in through the Output tab and runs the guarded list load itself.
 * Later steps poll the main looper with waitUntil, because renames, deletes, reloads and
 * navigations finish on later looper turns.
 */
package app.vellatec.ringtone.maker.ui.saved

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.testing.AppProcess
import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.dialog.MenuOptionDialog
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.TestMediaScanner
import app.vellatec.ringtone.maker.testing.TestMediaStore
import app.vellatec.ringtone.maker.ui.homeoutput.fragment.FileAudioFragment
import app.vellatec.ringtone.maker.ui.playaudio.fragment.PlayAudioFragment
import app.vellatec.ringtone.maker.ui.playvideo.activity.PlayVideoActivity
import app.vellatec.ringtone.maker.ui.saved.fragment.FragmentSaved
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The saved screen and what a file can do there: share, set as ringtone, rename, open with, a row tap
 * into the audio player or the video player, and My audio,
 * on real files listed in the media store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [TestMediaScanner::class])
class SavedFileActionsTest {
    @get:Rule
    val process = AppProcess()


    /**
     * app, song and media are set in setUp before each test. activity, nav and host are set only
     * once openMain runs, either directly or through openSaved or openMyAudio.
     */
    private lateinit var app: Application
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    private lateinit var song: File
    /**
     * Built from song's path, name, byte length, measured duration and modification time, with
     * type AUDIO and extension mp3: the shape a tool hands to the saved screen.
     */
    private lateinit var media: BaseMedia

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The store has to be installed before addAudio registers the song, and both have to
        // happen before any screen queries it.
        TestMediaStore.install()
        // Granted before any screen opens, so the permission is already held when the audio lists
        // read the store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        song = Media.audio(File(Environment.getExternalStorageDirectory(), "Music/RalvezaVellaTec/song.mp3"), 3.0)
        TestMediaStore.addAudio(app, song)
        media = BaseMedia(song.path, song.name, song.length(), Media.durationMs(song), song.path, song.lastModified(), BaseMedia.Type.AUDIO, "mp3")
    }

    /**
     * Moves the main looper's clock ahead by ms and runs every task that falls due in that window.
     * The default is 100 ms; 400 ms is used where a list load has to settle.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitUntil(what: String, condition: () -> Boolean) = ToolScreens.idleUntil(what = what, done = condition)

    /** A tool has saved [media] and opens the saved screen with it, as every tool does. */
    private fun openSaved(destination: Int = R.id.fragmentSavedAudio, medias: List<BaseMedia> = listOf(media)): FragmentSaved {
        // A list of one file shows the menu grid, while a list of two shows a menu on each row, as
        // the first two tests check.
        openMain()
        nav.navigate(destination, bundleOf("key_data_media_saved_file" to Gson().toJson(medias)))
        idle()
        // After the navigate and one idle, the saved screen is the nav host's primary fragment.
        // The cast fails if the navigation has not finished.
        return host.childFragmentManager.primaryNavigationFragment as FragmentSaved
    }

    private fun openMain() {
        // The idle lets the navigation host create its start destination before the host and its
        // controller are looked up.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        nav = host.navController
    }

    /**
     * Walks the fragment tree depth first, each fragment followed by its descendants. This finds
     * fragments nested in child managers, not only the host's direct children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Measures and lays out at a fixed 1080 by 2000 pixels so the list binds its rows. Without a
     * layout, findViewHolderForAdapterPosition returns null.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }

    /** Menu order on the audio saved screen: Share, Set as ringtone, Rename, Open with. */
    private fun tapMenu(saved: FragmentSaved, position: Int) {
        // Fails with a null pointer if the grid has not bound the row at that position.
        ToolScreens.tap(saved.binding.rvMenu.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The user taps the Output tab; My audio lists the device's audio, [files]. */
    private fun openMyAudio(files: List<File> = listOf(song)): FileAudioFragment {
        openMain()
        // The tap on the bottom tab drives the same navigation a user would.
        ToolScreens.tap(activity.findViewById<View>(R.id.menuItemOutput)!!)
        lateinit var list: FileAudioFragment
        // Polls until a FileAudioFragment exists anywhere in the tree and has a view, and keeps it
        // in list.
        waitUntil("My audio") { fragments(host.childFragmentManager).filterIsInstance<FileAudioFragment>().firstOrNull()?.also { list = it }?.view != null }
        // The list loads in onResume behind the integrity checks, which refuse here; then the load they guard.
        idle(400)
        // Shows that the load in onResume left nothing, so every row that follows comes from the
        // direct call.
        assertTrue(list.adapter.data().isEmpty())
        list.loadDataAndSetupView()
        // The paths are compared after sorting, so the order does not matter, but the list must
        // hold exactly the given files.
        waitUntil("the list") { list.adapter.data().map { it.path }.sorted() == files.map { it.path }.sorted() }
        idle(400)
        assertFalse(list.binding.tvDesNoData.isShown)
        assertFalse(list.binding.viewBottom.isShown)
        return list
    }

    /** The select header's select icon, then its select-all box. */
    private fun selectAll(list: FileAudioFragment) {
        // The select header belongs to the parent main fragment, which is reached through
        // list.mainFragment.
        val header = list.mainFragment!!.binding
        ToolScreens.tap(header.ivSelect)
        ToolScreens.tap(header.ivSelectAll)
        // With one file listed, selecting all gives a count of 1 in the header text.
        assertEquals(app.getString(R.string.selected_file, 1), header.tvFileSelect.text.toString())
    }

    /**
     * Looks in the most recent dialog, so each call sees whichever dialog opened last.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    @Test
    fun savedScreen_oneFile_showsTheMenuGrid_andHomeReturns() {
        val saved = openSaved()
        assertTrue(saved.binding.rvMenu.isShown)
        // Four entries, in the order tapMenu's positions assume.
        assertEquals(4, saved.binding.rvMenu.adapter!!.itemCount)
        assertEquals(listOf(song.path), saved.adapter.data().map { it.path })
        saved.binding.ivHome.performClick()
        waitUntil("home") { nav.currentDestination?.id == R.id.mainFragment }
    }

    @Test
    fun twoFiles_rowMenuListsTheActions_andRenameRenamesThatFile() {
        val other = Media.audio(File(song.parentFile, "other.mp3"), 3.0)
        val saved = openSaved(medias = listOf(media, BaseMedia(other.path, other.name, other.length(), 3000, other.path, other.lastModified(), BaseMedia.Type.AUDIO, "mp3")))
        // With two files the grid is hidden and each row carries its own option menu.
        assertFalse(saved.binding.rvMenu.isShown)
        // Opens the menu of row 1, other.mp3, so the rename must touch that file alone.
        laidOut(saved.binding.rvAudio).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivOptionMenu)!!.performClick()
        idle()
        val menu = laidOut((activity.supportFragmentManager.findFragmentByTag("dialog_option") as MenuOptionDialog).binding.rvListItem)
        assertEquals(listOf(R.string.share, R.string.set_as_ringtone, R.string.rename, R.string.open_with).map(app::getString),
            (0..3).map { menu.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName)!!.text.toString() })
        // Position 2 is Rename. The typed name has no extension, and the file keeps .mp3.
        menu.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        (dialogView(R.id.edtRename) as EditText).setText("my tone")
        dialogView(R.id.tv_confirm).performClick()
        // All three must hold: the new name exists, the old one is gone and song is untouched.
        waitUntil("the rename") { File(other.parentFile, "my tone.mp3").exists() && !other.exists() && song.exists() }
    }

    @Test
    fun share_sendsTheFileThroughTheAppsProvider() {
        val saved = openSaved()
        tapMenu(saved, 0)
        lateinit var share: Intent
        // The home screen's own permission request comes first.
        waitUntil("the share intent") { shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }?.also { share = it } != null }
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The stream is a content address under the app's provider authority, not a file path, and
        // the intent grants read access to it.
        assertEquals("app.vellatec.ringtones.musicmaker.mp3converter.ringtonemaker.mp3.musiceditor.audioeditor.provider", uri.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the provider returns the song's exact bytes, so the address resolves to
        // this file.
        assertTrue(app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.contentEquals(song.readBytes()))
    }

    @Test
    fun setAsRingtone_setsTheSystemDefaultRingtone() {
        // MODE_ALLOWED on the write-settings op lets the app change the system ringtone.
        canWriteSettings(AppOpsManager.MODE_ALLOWED)
        val saved = openSaved()
        tapMenu(saved, 1)
        dialogView(R.id.tv_confirm).performClick()
        idle()
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)!!
        // substringAfter("@") drops a prefix such as 10@ in front of the authority. With no @ in
        // it, the whole authority is compared.
        assertEquals(MediaStore.AUTHORITY, ringtone.authority!!.substringAfter("@"))
        // The default ringtone must be the song's own media store row, with IS_RINGTONE set to 1
        // and the artist column set to the app name.
        app.contentResolver.query(ringtone, arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.ARTIST), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(song.path, it.getString(0))
            assertEquals(1, it.getInt(1))
            assertEquals(app.getString(R.string.app_name), it.getString(2))
        }
    }

    @Test
    fun setAsRingtone_withoutWriteSettings_asksForIt_andSetsNothing() {
        // MODE_ERRORED denies the op, so the app has to ask before it can write the setting.
        canWriteSettings(AppOpsManager.MODE_ERRORED)
        val saved = openSaved()
        tapMenu(saved, 1)
        dialogView(R.id.tv_confirm).performClick()
        idle()
        // The write-settings dialog replaces the ringtone dialog.
        dialogView(R.id.tv_confirm).performClick()
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // No default ringtone was set while the permission was missing.
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun rename_changesTheFileOnDiskAndTheList() {
        val saved = openSaved()
        tapMenu(saved, 2)
        (dialogView(R.id.edtRename) as EditText).setText("my tone")
        dialogView(R.id.tv_confirm).performClick()
        // The extension is kept: "my tone" becomes my tone.mp3 in the same folder.
        val renamed = File(song.parentFile, "my tone.mp3")
        waitUntil("the rename") { renamed.exists() }
        assertFalse(song.exists())
        // The single row follows the file to its new path, and its title includes the extension.
        waitUntil("the list") { saved.adapter.data().single().path == renamed.path }
        assertEquals("my tone.mp3", saved.adapter.data().single().title)
    }

    @Test
    fun openWith_viewsTheFileThroughAContentUri() {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setType("audio/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.player"; name = "Player" } })
        val saved = openSaved()
        tapMenu(saved, 3)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content", view.data!!.scheme)
        assertEquals("audio/*", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun savedAudioRowTap_playsTheChosenItem() {
        val saved = openSaved()
        // Row 0 is the song. Tapping it navigates to the audio player.
        laidOut(saved.binding.rvAudio).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the player") { nav.currentDestination?.id == R.id.playAudioFragment }
        val player = host.childFragmentManager.primaryNavigationFragment as PlayAudioFragment
        idle()
        assertEquals(song.name, player.binding.tvName.text.toString())
        // The player's current data is the tapped file by path, not only by the name it shows.
        assertEquals(song.path, player.viewModel.getCurrentData().value!!.path)
    }

    @Test
    fun myAudio_listsTheDevicesAudio_andARowTapOpensTheAudioPlayer() {
        val list = openMyAudio()
        laidOut(list.binding.rvMedia).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the player") { nav.currentDestination?.id == R.id.playAudioFragment }
        // After the tap, the preference's listFile holds the song's name.
        assertTrue(list.appPreference.listFile!!.contains(song.name))
    }

    @Test
    fun myAudio_selectHeaderSelectsAll_andTheShareBarSharesTheFile() {
        val list = openMyAudio()
        selectAll(list)
        ToolScreens.tap(list.binding.viewShare)
        lateinit var share: Intent
        // Skips the home screen's permission request, in the same way as the share test on the
        // saved screen.
        waitUntil("the share intent") { shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }?.also { share = it } != null }
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(app.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.use { it.readBytes() }.contentEquals(song.readBytes()))
    }

    @Test
    fun myAudio_deleteBarDeletesTheSelectedFile() {
        val list = openMyAudio()
        selectAll(list)
        ToolScreens.tap(list.binding.viewDelete)
        // The window manager tells the app its window is shown; Robolectric's session never does, and Lottie plays only then.
        ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.callInstanceMethod<Any>(ShadowDialog.getLatestDialog().window!!.decorView, "getViewRootImpl"),
            "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // tvDelete confirms the deletion. Then both the file and its row have to go.
        ToolScreens.tap(dialogView(R.id.tvDelete))
        waitUntil("the delete") { !song.exists() && list.adapter.data().isEmpty() }
    }

    /** A file change reloads My audio; the list a delete then leaves holds each file once. */
    @Test
    fun myAudio_afterAFileChangeReload_aDeleteListsEachRemainingFileOnce() {
        val other = Media.audio(File(song.parentFile, "other.mp3"), 3.0).also { TestMediaStore.addAudio(app, it) }
        val list = openMyAudio(listOf(song, other))
        // What the saved screen and a delete tell the app's lists after changing a file.
        activity.notificationFileChange(BaseMedia.Type.AUDIO)
        waitUntil("the reload") { !list.binding.progressFileMedia.isShown }
        // Records every list the adapter announces through onChanged, not just the last one, so a
        // duplicate that shows only for a moment still fails.
        val shown = mutableListOf<List<String>>()
        list.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown += list.adapter.data().map { it.path } }
        })
        // Enters selection mode, then selects song alone, at whatever position it holds after the
        // reload.
        ToolScreens.tap(list.mainFragment!!.binding.ivSelect)
        ToolScreens.tap(list.binding.rvMedia.findViewHolderForAdapterPosition(list.adapter.data().indexOfFirst { it.path == song.path })!!.itemView)
        ToolScreens.tap(list.binding.viewDelete)
        ToolScreens.tap(dialogView(R.id.tvDelete))
        waitUntil("the delete") { !song.exists() && list.adapter.data().map { it.path } == listOf(other.path) }
        // Each recorded list must equal its own distinct form, so no path appears twice at any
        // notification.
        shown.forEach { assertEquals(it.distinct(), it) }
    }

    @Test
    fun savedVideoRowTap_playsTheChosenVideo() {
        // Two 1 s videos. Row 1 is tapped, so the player has to get position 1, not the first
        // video.
        val videos = listOf("a.mp4", "b.mp4").map { Media.video(File(Environment.getExternalStorageDirectory(), "DCIM/RalvezaVellaTec/$it"), 1.0) }
        val saved = openSaved(R.id.fragmentSavedVideo, videos.map { BaseMedia(it.path, it.name, it.length(), 1000, it.path, it.lastModified(), BaseMedia.Type.VIDEO, "mp4") })
        laidOut(saved.binding.rvAudio).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The intent the row tap started is replayed below in fresh PlayVideoActivity instances.
        val play = shadowOf(activity).nextStartedActivity
        // The player takes the tapped position only behind the integrity checks, which refuse here: nothing plays.
        assertNull(Robolectric.buildActivity(PlayVideoActivity::class.java, play).setup().get().binding.playerPlayVideo.player)
        // Restored at that position (the state the activity saves), it plays the chosen video.
        val restored = Robolectric.buildActivity(PlayVideoActivity::class.java, play).setup(bundleOf("data_position" to 1)).get()
        // The current item's address, as a string, has to equal the plain path of the second
        // video.
        assertEquals(videos[1].path, restored.binding.playerPlayVideo.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /**
     * Sets the write-settings op for this app's uid and package, which decides whether the
     * ringtone tests may write the system setting.
     */
    private fun canWriteSettings(mode: Int) =
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)
}
