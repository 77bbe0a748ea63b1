/*
 * Robolectric tests that drive the app's media pickers the way a user would. Each test seeds
 * TestMediaStore or TestDocuments with files, starts MainActivity, opens a picker through the
 * navigation graph, grants the one permission it asks for, taps rows and then checks what reaches
 * the next destination. The three tool destinations are repointed to the empty ToolScreen, so a
 * test reads the picked media from that destination's back stack entry, where it sits as a JSON
 * string decoded with Gson into a list of BaseMedia. The helpers need a fixed order: setUp, then
 * seeding, then startApp, and only then openPicker or a direct navigate.
 */
package app.vellatec.ringtone.maker.ui.selectfile

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.testing.AppProcess
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.TestDocuments
import app.vellatec.ringtone.maker.testing.TestMediaStore
import app.vellatec.ringtone.maker.ui.home.fragment.HomeCreateFragment
import app.vellatec.ringtone.maker.ui.selectfile.fragment.AudioSelectFileFragment
import app.vellatec.ringtone.maker.ui.selectfile.fragment.BaseSelectFileFragment
import app.vellatec.ringtone.maker.ui.selectfile.fragment.VideoSelectFileFragment
import app.vellatec.ringtone.maker.ui.selectphoto.fragment.SelectPhotoFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import android.view.WindowManagerGlobal
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Stands in for a tool screen (other helpers' work): the picker's navigation lands here with its bundle. */
class ToolScreen : Fragment()

/**
 * The lateinit fields are filled only by startApp, so any helper that touches activity, host or
 * nav throws if it runs before startApp in a test.
 */
@RunWith(RobolectricTestRunner::class)
class PickFilesTest {
    @get:Rule
    val process = AppProcess()


    private lateinit var app: Application
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    /**
     * This is a getter, so each access reads the external storage directory Robolectric reports at
     * that moment; every seeded file is placed under it.
     */
    private val sd get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // This runs before each test body, because seeding calls such as TestMediaStore.addAudio
        // come right at the start of every test.
        TestMediaStore.install()
    }

    private fun idle(ms: Long = 100) {
        // This advances the main looper's virtual clock by ms and runs every task that falls due
        // within it, including delayed posts; 100 ms is enough for ordinary UI updates, and
        // callers pass 600 to get past half-second delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun waitUntil(what: String, condition: () -> Boolean) = ToolScreens.idleUntil(what = what, done = condition)

    /**
     * setup() takes the activity through create, start, resume and visible, and the idle that
     * follows lets the NavHostFragment attach before it is looked up.
     */
    private fun startApp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        nav = host.navController
        // The tool screens are other helpers' work: their destinations keep their ids and take a plain screen.
        for (id in listOf(R.id.trimAudioFragment, R.id.mergeAudioFragment, R.id.videoToAudioFragment)) {
            (nav.graph.findNode(id) as FragmentNavigator.Destination).setClassName(ToolScreen::class.java.name)
        }
    }

    /**
     * primaryNavigationFragment of the host's child manager is the fragment of the current
     * destination. The unchecked cast throws ClassCastException if a different screen is on top.
     */
    private inline fun <reified F : Fragment> current(): F =
        host.childFragmentManager.primaryNavigationFragment as F

    /** Opens a picker as the home grid does, then answers its permission request as the user would. */
    private inline fun <reified F : BaseSelectFileFragment> openPicker(dest: Int, tool: Int, multi: Boolean, permission: String): F {
        // The tests pass tool 0 to reach trim, 1 to reach merge and 2 to reach video to audio; the
        // boolean selects between picking several files and a single tap that hands one file on.
        nav.navigate(dest, bundleOf("key_type_action_handle" to tool, "key_type_select" to multi))
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        // This asserts that exactly this one permission was requested. It is granted in the shadow
        // application first, so a later check in the app also sees it as granted, and only then is
        // the result delivered to the activity.
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(permission)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = current<F>()
        // The list loads asynchronously after the grant, so the picker is returned only once its
        // adapter holds at least one row.
        waitUntil("the media list") { picker.adapter.itemCount > 0 }
        return picker
    }

    /**
     * Titles come back in adapter order, which is what the search and album tests compare with
     * whole lists.
     */
    private fun rows(picker: BaseSelectFileFragment) = picker.adapter.data().map { it.title }

    private fun tapRow(picker: BaseSelectFileFragment, title: String) {
        // An unknown title gives -1, so the !! on the view holder below fails the test rather than
        // tapping the wrong row.
        val position = picker.adapter.data().indexOfFirst { it.title == title }
        val rv = picker.binding.rvFile
        // The list is measured and laid out 20000 px tall so that every row gets a bound view
        // holder; in a shorter layout, rows off screen would have none and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun handedToTool(dest: Int): List<BaseMedia> {
        waitUntil("navigation to the tool") { nav.currentDestination?.id == dest }
        val json = nav.currentBackStackEntry!!.arguments!!.getString("key_data_media_from_select_file")!!
        // The TypeToken keeps the List<BaseMedia> element type at runtime, which a plain class
        // literal would lose to erasure.
        return Gson().fromJson(json, object : TypeToken<List<BaseMedia>>() {}.type)
    }

    /**
     * This seeds four audio files and returns them keyed by title. blip.mp3 lasts 0.4 s, the only
     * one under one second, which the tests expect the audio picker to leave out; the third
     * argument is passed to Media.audio as given.
     */
    private fun audioLibrary(): Map<String, File> = mapOf(
        "alpha.mp3" to Media.audio(File(sd, "Music/alpha.mp3"), 3.0),
        "beta.mp3" to Media.audio(File(sd, "Music/beta.mp3"), 2.0, 660),
        "gamma.mp3" to Media.audio(File(sd, "Recordings/gamma.mp3"), 4.0, 880),
        "blip.mp3" to Media.audio(File(sd, "Recordings/blip.mp3"), 0.4),
    ).onEach { TestMediaStore.addAudio(app, it.value) }

    @Test
    fun newUser_home_merge_pickTwo_next_mergeScreenReceivesThem() {
        val files = audioLibrary()
        startApp()
        // Home grid, Merge (tool 1): the handler behind the grid's item click.
        val home = activity.supportFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
            .filterIsInstance<HomeCreateFragment>().first()
        // Grid index 1 is the merge tool. The picker that opens afterwards is expected to be the
        // multi-select audio picker.
        home.handleClickItem(1)
        idle()
        waitUntil("the audio picker") { nav.currentDestination?.id == R.id.audioSelectFileFragment }
        // These are the same permission steps as in openPicker, repeated here because this picker
        // was opened from the home grid rather than by a direct navigate.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = current<AudioSelectFileFragment>()
        waitUntil("the media list") { picker.adapter.itemCount > 0 }
        // The clip under one second is left out; newest first.
        assertEquals(setOf("alpha.mp3", "beta.mp3", "gamma.mp3"), rows(picker).toSet())
        tapRow(picker, "alpha.mp3")
        tapRow(picker, "gamma.mp3")
        // Two taps in multi mode leave two files selected, and the toolbar title shows that count
        // through the selected_file string.
        assertEquals(app.getString(R.string.selected_file, 2), picker.binding.tvTitleToolbar.text.toString())
        picker.binding.tvNext.performClick()
        idle()
        val handed = handedToTool(R.id.mergeAudioFragment)
        assertEquals(setOf(files["alpha.mp3"]!!.path, files["gamma.mp3"]!!.path), handed.map { it.path }.toSet())
        assertTrue(handed.all { it.duration >= 1000 && it.extension == "mp3" })
        // The picker stays below the tool on the back stack, so going back from the tool returns
        // to it.
        assertEquals(R.id.audioSelectFileFragment, nav.previousBackStackEntry!!.destination.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun audioPicker_albums_search_and_singlePick() {
        val files = audioLibrary()
        startApp()
        val picker = openPicker<AudioSelectFileFragment>(R.id.audioSelectFileFragment, 0, false, Manifest.permission.READ_MEDIA_AUDIO)
        // The extra 600 ms gives the picker time to hide its progress view after the list has
        // loaded.
        idle(600)
        assertFalse(picker.binding.progressFileMedia.isShown)
        // Albums, from a tap on the chooser: the "all" album and one per folder.
        ToolScreens.tap(picker.binding.viewSelect)
        // The album list opens in a window of its own, so it is found by scanning every root view;
        // last() takes the most recent window.
        val rvAlbum = WindowManagerGlobal.getInstance().windowViews.mapNotNull { it.findViewById<RecyclerView>(R.id.rvAlbum) }.last()
        // There are 3 albums: "all", plus one for each of the two seeded folders, Music and
        // Recordings.
        assertEquals(3, rvAlbum.adapter!!.itemCount)
        rvAlbum.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rvAlbum.layout(0, 0, 600, 2000)
        // The position is found by album name because the album order is not fixed by the test.
        val recordings = (0 until 3).first { rvAlbum.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName)!!.text == "Recordings" }
        rvAlbum.findViewHolderForAdapterPosition(recordings)!!.itemView.performClick()
        // Recordings holds gamma.mp3 and blip.mp3, but blip.mp3 is under one second, so the album
        // shows only gamma.mp3.
        waitUntil("the album's files") { rows(picker) == listOf("gamma.mp3") }
        assertEquals("Recordings", picker.binding.tvTitleToolbar.text.toString())
        // Search over the whole list, case-insensitive: a tap on the search icon opens it across the toolbar.
        ToolScreens.tap(picker.binding.searchToolbar)
        assertTrue(picker.binding.searchToolbar.width > picker.binding.viewToolbar.width / 2)
        // "BET" is typed in capitals and beta.mp3 sits in Music, not in the open Recordings album.
        // Its match therefore shows that search ignores case and covers the whole list.
        picker.binding.searchToolbar.setQuery("BET", true)
        waitUntil("the search result") { rows(picker) == listOf("beta.mp3") }
        // A single tap picks the file and opens the tool (Trim, tool 0) with it.
        tapRow(picker, "beta.mp3")
        // With multi set to false, this single tap hands the file straight to trim, with no Next
        // step.
        assertEquals(listOf(files["beta.mp3"]!!.path), handedToTool(R.id.trimAudioFragment).map { it.path })
    }

    @Test
    fun mergeTakesAtMostFiveFiles() {
        val titles = (1..6).map { "clip$it.mp3" }
        // This seeds six clips of 1.5 s each, all above the one-second floor. The last argument
        // takes the values 300, 400 and so on up to 800.
        titles.forEachIndexed { i, t -> TestMediaStore.addAudio(app, Media.audio(File(sd, "Music/$t"), 1.5, 300 + 100 * i)) }
        startApp()
        val picker = openPicker<AudioSelectFileFragment>(R.id.audioSelectFileFragment, 1, true, Manifest.permission.READ_MEDIA_AUDIO)
        // Five different rows are tapped in quick succession, and all five are accepted.
        titles.take(5).forEach { tapRow(picker, it) }
        assertEquals(5, picker.viewModel.dataSelected.size)
        tapRow(picker, titles[5])
        // A sixth tap is refused with the max_file_select_merge toast, and the selection stays at
        // five.
        assertEquals(app.getString(R.string.max_file_select_merge), ShadowToast.getTextOfLatestToast())
        assertEquals(5, picker.viewModel.dataSelected.size)
        // Dropping one frees a place again (a row takes a new tap half a second after the last one).
        tapRow(picker, titles[0])
        Thread.sleep(600)
        tapRow(picker, titles[5])
        // The final selection is clip2 through clip6.
        assertEquals(titles.drop(1).toSet(), picker.viewModel.dataSelected.map { it.title }.toSet())
    }

    @Test
    fun pickTwoVideos_videoToAudioReceivesThem() {
        // Two videos of 2 s and 3 s are registered with the media store, so the video picker lists
        // them.
        val a = Media.video(File(sd, "DCIM/Camera/one.mp4"), 2.0).also { TestMediaStore.addVideo(app, it) }
        val b = Media.video(File(sd, "DCIM/Camera/two.mp4"), 3.0).also { TestMediaStore.addVideo(app, it) }
        startApp()
        val picker = openPicker<VideoSelectFileFragment>(R.id.videoSelectFileFragment, 2, true, Manifest.permission.READ_MEDIA_VIDEO)
        assertEquals(setOf("one.mp4", "two.mp4"), rows(picker).toSet())
        // The video picker keeps its search view invisible, whereas the audio picker shows one.
        assertEquals(View.INVISIBLE, picker.binding.searchToolbar.visibility)
        tapRow(picker, "one.mp4")
        tapRow(picker, "two.mp4")
        picker.binding.tvNext.performClick()
        idle()
        val handed = handedToTool(R.id.videoToAudioFragment)
        assertEquals(setOf(a.path, b.path), handed.map { it.path }.toSet())
        // Every handed item carries the VIDEO type, as the video to audio tool receives them.
        assertTrue(handed.all { it.type == BaseMedia.Type.VIDEO })
    }

    @Test
    fun importFromSystemFileBrowser_copiedToCacheAndAdded() {
        audioLibrary()
        // song.mp3 is written to disk but not added to the media store, so the only way to reach
        // it is through the documents provider.
        val outside = Media.audio(File(sd, "Download/song.mp3"), 2.5)
        TestDocuments.install()
        val doc = TestDocuments.uriOf("Download/song.mp3")
        // The duration metadata is registered for the data source of the document URI, so a
        // MediaMetadataRetriever opened on that URI reports 2500 ms.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, doc), MediaMetadataRetriever.METADATA_KEY_DURATION, "2500")
        startApp()
        val picker = openPicker<AudioSelectFileFragment>(R.id.audioSelectFileFragment, 1, true, Manifest.permission.READ_MEDIA_AUDIO)
        tapRow(picker, "alpha.mp3")
        importThroughFileBrowser(picker, doc)
        // Importing adds the document to the existing selection rather than replacing it, so two
        // items are expected.
        waitUntil("the import") { picker.viewModel.dataSelected.size == 2 }
        idle(600)
        assertEquals(app.getString(R.string.selected_file, 2), picker.binding.tvTitleToolbar.text.toString())
        val imported = picker.viewModel.dataSelected.last()
        val copy = File(imported.path)
        // The import is a copy placed in the app cache under cache_select_file, named song_
        // followed by something and ending in .mp3, with the same bytes as the source.
        assertEquals(File(app.cacheDir, "cache_select_file"), copy.parentFile)
        assertTrue(copy.name.startsWith("song_") && copy.name.endsWith(".mp3"))
        assertTrue(copy.readBytes().contentEquals(outside.readBytes()))
        assertEquals(2500L, imported.duration)
        picker.binding.tvNext.performClick()
        idle()
        // The handed list keeps the selection order, with the library pick first and the import
        // last.
        assertEquals(listOf("alpha.mp3", "song.mp3"), handedToTool(R.id.mergeAudioFragment).map { it.title })
    }

    /** A system file browser is installed; the user opens it from the picker and picks [doc]. */
    private fun importThroughFileBrowser(picker: BaseSelectFileFragment, doc: Uri) {
        // This registers an activity that answers ACTION_OPEN_DOCUMENT for any type, so the
        // picker's intent resolves to a handler in the shadow package manager.
        val browser = ComponentName("com.android.documentsui", "Picker")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*") })
        picker.binding.ivSelectFile.performClick()
        // The tap must have started an activity for result; the captured intent is then answered
        // with RESULT_OK and the document URI as its data.
        val browse = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, browse.intent.action)
        shadowOf(activity).receiveResult(browse.intent, Activity.RESULT_OK, Intent().setData(doc))
    }

    @Test
    fun videoImportedIntoTheAudioPicker_isRefusedAndNothingIsHandedOn() {
        TestMediaStore.addAudio(app, Media.audio(File(sd, "Music/alpha.mp3"), 3.0))
        TestDocuments.install()
        startApp()
        val picker = openPicker<AudioSelectFileFragment>(R.id.audioSelectFileFragment, 0, false, Manifest.permission.READ_MEDIA_AUDIO)
        // clip.mp4 has no metadata registered, and it is imported into an audio picker.
        importThroughFileBrowser(picker, TestDocuments.uriOf("Download/clip.mp4"))
        // The import error toast comes last, and the format toast is checked among all toasts
        // shown. The test also expects that nothing is selected and that the app does not navigate
        // away.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.file_import_error) }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.file_format_incorrect)))
        assertTrue(picker.viewModel.dataSelected.isEmpty())
        assertEquals(R.id.audioSelectFileFragment, nav.currentDestination?.id)
    }

    @Test
    fun choosePhoto_resultCarriesItsPath() {
        val photo = Media.image(File(sd, "Pictures/cover.png")).also { TestMediaStore.addImage(app, it) }
        startApp()
        var chosen: String? = null
        // The listener is registered before navigating, with the activity as lifecycle owner, so
        // the result set when the photo is tapped is delivered to it.
        activity.supportFragmentManager.setFragmentResultListener("key_select_photo", activity) { _, b: Bundle ->
            chosen = b.getString("key_select_photo_data")
        }
        nav.navigate(R.id.selectPhotoFragment)
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val screen = current<SelectPhotoFragment>()
        // Exactly one photo is registered, so the list is waited on until it holds exactly one
        // row.
        waitUntil("the photos") { screen.adapter.itemCount == 1 }
        val rv = screen.binding.rvPhoto
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(photo.path, chosen)
        // After the tap, the photo screen pops itself back to the main fragment.
        waitUntil("back") { nav.currentDestination?.id == R.id.mainFragment }
    }
}
