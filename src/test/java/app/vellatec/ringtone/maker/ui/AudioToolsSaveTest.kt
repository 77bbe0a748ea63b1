/*
 * Drives each audio tool end to end under Robolectric, from opening it to checking the files it
 * saves. Each test builds MainActivity, then navigates to a tool with a JSON list of picked files.
 * It acts on the tool's views and waits until the saved screen is current. The saved paths are
 * read back from that screen's arguments and measured by running real ffprobe and ffmpeg
 * processes. The helpers share `activity`, `nav` and `host`, so `open` or `openRecorder` must run
 * before `savedFiles`, `mergeBehindTheCheck` or `mixBehindTheCheck`.
 */
package app.vellatec.ringtone.maker.ui

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.AppProcess
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.NestedScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.TestMediaStore
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.ui.boostvolume.fragment.BoostVolumeFragment
import app.vellatec.ringtone.maker.ui.compressor.fragment.CompressorFragment
import app.vellatec.ringtone.maker.ui.formatconverter.fragment.FormatConverterFragment
import app.vellatec.ringtone.maker.ui.mergeaudio.MergeAudioFragment
import app.vellatec.ringtone.maker.ui.mix.MixAudioFragment
import app.vellatec.ringtone.maker.ui.recorder.fragment.NewRecordFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import galrovan.merge.MergeAudioView
import galrovan.merge.WaveformViewMerge
import galrovan.mix.MixAudioView
import galrovan.mix.WaveformViewMix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.ui.boostvolume.adapter.PlayAudioAdapter
import kotlin.math.ceil
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The audio tools as the app opens them: MainActivity's NavController goes to the tool with the bundle the
 * picker builds, the test taps as a user would, the tool saves through the mobile-ffmpeg stand-in (Debian's
 * ffmpeg), the saved screen opens, and ffprobe reads what was written. Where a step stands behind the
 * integrity checks (which refuse here), the test calls the step just behind the check.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the waveform PNGs are decoded and read back pixel by pixel
class AudioToolsSaveTest {
    /**
     * Runs around every test, so `Const` and the rest of the app's process state behave as they
     * would in one app process.
     */
    @get:Rule
    val process = AppProcess()


    /**
     * Assigned in `setUp` before every test, and used for strings, toasts, permissions and media
     * store entries.
     */
    private lateinit var app: Application
    /**
     * Set by `open` or `openRecorder`, so it is only valid after one of them has run in the
     * current test.
     */
    private lateinit var activity: MainActivity
    /**
     * The activity's NavController, which `savedFiles` polls for the saved screen and reads
     * arguments from.
     */
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    /**
     * A getter, so each use asks `Environment` again rather than keeping the first test's folder.
     */
    private val sd get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // Gives every test an empty media store that `song` and the tools write to.
        TestMediaStore.install()
    }

    /**
     * Advances the paused main looper by `ms`, which runs posted work and fragment transactions
     * that are due in that span.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Converts the seconds to milliseconds for `ToolScreens.idleUntil`, and passes `what` so a
     * timeout names what never came.
     */
    private fun waitUntil(what: String, seconds: Int = 60, condition: () -> Boolean) =
        ToolScreens.idleUntil(seconds * 1000L, what, condition)

    private fun probe(file: File, entries: String, stream: Boolean = false): String {
        // `-select_streams a:0` limits stream entries to the first audio stream, so a stream query
        // prints a single value.
        val args = listOf("ffprobe", "-v", "error") + (if (stream) listOf("-select_streams", "a:0") else emptyList()) +
            listOf("-show_entries", entries, "-of", "default=nw=1:nk=1", file.path)
        // stderr is merged into stdout, so any ffprobe error text becomes part of the returned
        // string.
        val p = ProcessBuilder(args).redirectErrorStream(true).start()
        // Reads to end of stream, so the whole output is collected before the wait; the trim
        // removes the trailing newline.
        val out = p.inputStream.bufferedReader().readText().trim()
        p.waitFor(30, TimeUnit.SECONDS)
        return out
    }

    /**
     * Parses `format=duration` as seconds; the parse throws if ffprobe printed anything but a
     * number.
     */
    private fun seconds(file: File) = probe(file, "format=duration").toDouble()

    private fun meanVolume(file: File): Double {
        // volumedetect writes its report to stderr, which is why the streams are merged. `-f null
        // -` decodes the file without writing any output.
        val p = ProcessBuilder("ffmpeg", "-hide_banner", "-i", file.path, "-af", "volumedetect", "-f", "null", "-")
            .redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        p.waitFor(60, TimeUnit.SECONDS)
        // Takes the first `mean_volume` figure in dB, such as -20.9; the `!!` fails the test if
        // ffmpeg printed none.
        return Regex("mean_volume: (-?[0-9.]+) dB").find(out)!!.groupValues[1].toDouble()
    }

    /** A file as the picker lists it (title with extension, as the media store's display name). */
    private fun picked(file: File) = BaseMedia(file.path, file.name, file.length(), Media.durationMs(file), file.path,
        file.lastModified(), BaseMedia.Type.AUDIO, file.extension)

    /**
     * Writes a generated tone of the given length and pitch under external storage's Music folder,
     * then registers it in the media store so the app can find it.
     */
    private fun song(name: String, seconds: Double, frequency: Int = 440) =
        Media.audio(File(sd, "Music/$name"), seconds, frequency).also { TestMediaStore.addAudio(app, it) }

    /** Starts the app and opens the tool as AudioSelectFileFragment.handleDoneSelect does. */
    private inline fun <reified F : Fragment> open(dest: Int, files: List<File>): F {
        // `setup()` carries the activity through create, start, resume and visible, so the
        // NavHostFragment and its graph exist before the navigate call.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        nav = host.navController
        // The key and the JSON list of `BaseMedia` are the argument the tool reads its files from.
        nav.navigate(dest, bundleOf("key_data_media_from_select_file" to Gson().toJson(files.map { picked(it) })))
        idle()
        // After the idle, the NavHostFragment's primary navigation fragment is the destination
        // just shown, which is cast to the expected tool.
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    private fun savedFiles(): List<File> {
        // Waits up to 120 seconds, because encoding runs as real ffmpeg processes before the tool
        // navigates.
        waitUntil("the saved screen", 120) { nav.currentDestination?.id == R.id.fragmentSavedAudio }
        // The saved screen receives the outputs as JSON under this key. Every `!!` fails the test
        // if the screen was opened without them.
        val json = nav.currentBackStackEntry!!.arguments!!.getString("key_data_media_saved_file")!!
        val saved: List<BaseMedia> = Gson().fromJson(json, object : TypeToken<List<BaseMedia>>() {}.type)
        // Const reads the folder once per process, as on a device: the first test's external storage.
        val folder = File(Const.PATH_SAVE_AUDIO)
        // Checks the folder's tail only, because `Const` keeps the path it read first, under
        // whichever storage root was current then.
        assertTrue(folder.path, folder.path.endsWith("/Music/RalvezaVellaTec"))
        // Every saved file must sit directly in that folder and be non-empty. The returned list
        // keeps the saved screen's order.
        return saved.map { File(it.path) }.onEach { assertEquals(folder, it.parentFile); assertTrue(it.path, it.length() > 0) }
    }

    private fun laidOut(rv: RecyclerView) {
        // A RecyclerView binds view holders only during layout. An exact 1080 by 4000 pass lets
        // `findViewHolderForAdapterPosition` return the rows that fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
    }

    /**
     * Filters `tree`'s depth-first list, so matches come in layout order, for example the first
     * MergeAudioView before the second.
     */
    private inline fun <reified T : View> all(root: View): List<T> = tree(root).filterIsInstance<T>()

    private fun tree(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun convertTwoFilesToFlac() {
        // A 5 s 440 Hz file and a 3 s 660 Hz file; the different lengths let the durations check
        // tell the outputs apart.
        val screen = open<FormatConverterFragment>(R.id.formatConverterFragment, listOf(song("a.mp3", 5.0), song("b.mp3", 3.0, 660)))
        screen.binding.tvFlac.performClick()
        screen.binding.tvSave.performClick()
        val out = savedFiles()
        assertEquals(2, out.size)
        // Both the extension and the container ffprobe detects must be flac.
        out.forEach { assertEquals("flac", it.extension); assertEquals("flac", probe(it, "format=format_name")) }
        // Rounded to whole seconds, so the saved files must come back in the picked order, 5 then
        // 3.
        assertEquals(listOf(5.0, 3.0), out.map { Math.round(seconds(it)).toDouble() })
    }

    @Test
    fun convertingAFileThatFails_isReported_andTheOthersAreSaved() {
        val files = listOf(song("a.mp3", 5.0), song("b.mp3", 3.0, 660))
        val screen = open<FormatConverterFragment>(R.id.formatConverterFragment, files)
        // Overwritten after the picker built the bundle, so the tool still lists the file but
        // ffmpeg fails on it.
        files[0].writeText("damaged since it was picked")
        screen.binding.tvSave.performClick()
        val out = savedFiles().single()
        // Only the second input produces output, and its saved name begins with that input's base
        // name followed by an underscore.
        assertTrue(out.name, out.name.startsWith("b_"))
        assertTrue(ShadowToast.showedToast(app.getString(R.string.error_convert_file)))
    }

    /** Boost; while it saves, its overlay covers the screen and takes the taps meant for the screen below. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun boostTwoFilesTo150Percent() {
        val inputs = listOf(song("a.mp3", 4.0), song("b.mp3", 3.0, 660))
        val screen = open<BoostVolumeFragment>(R.id.boostVolumeFragment, inputs)
        // The level list: 150% is its sixth item.
        val levels = screen.binding.rvLevelBoost
        // Lays out the level list so the sixth row has a holder to click.
        laidOut(levels)
        levels.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        idle(600)
        // After the 600 ms idle, the boost bar must read 75 for the level at position 5.
        assertEquals(75, screen.binding.progressVolumeBooster.progress)
        val saving = screen.binding.viewSaving
        assertFalse(saving.isShown)
        // A tap dispatched at the view's position on screen, unlike `performClick`, so whatever
        // covers that point is what receives it.
        ToolScreens.tap(screen.binding.tvSave)
        waitUntil("the saving overlay") { saving.isShown }
        val root = screen.binding.root
        // The overlay must match the root's full size, or taps on uncovered parts would reach the
        // screen below.
        assertEquals(root.width to root.height, saving.width to saving.height)
        // Back, tapped where it shows, reaches the overlay and not the exit dialog.
        ToolScreens.tap(screen.binding.ivBack)
        // No dialog has been shown at any point in this test, so the back tap never reached the
        // exit prompt.
        assertEquals(null, ShadowDialog.getLatestDialog())
        val out = savedFiles()
        // Once the saved screen is current, the overlay is GONE rather than just invisible.
        assertEquals(View.GONE, saving.visibility)
        assertEquals(2, out.size)
        // volume=1.5 is +3.5 dB.
        out.zip(inputs).forEach { (o, i) -> assertEquals(3.5, meanVolume(o) - meanVolume(i), 0.5) }
    }

    /** Boost: a row whose file the player can't read stays on the screen and not playing when its play is tapped. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun boostRowOfAFileThePlayerCannotRead_isNotPlayed() {
        val file = song("x.mp3", 3.0)
        val screen = open<BoostVolumeFragment>(R.id.boostVolumeFragment, listOf(file))
        // Damaged after picking, so the row exists but the player cannot open its data.
        file.writeText("not audio since it was picked")
        val row = screen.binding.rvAudio.findViewHolderForAdapterPosition(0)!!.itemView
        ToolScreens.tap(row.findViewById<View>(R.id.ivPlayPause)!!)
        idle()
        // The tool must not navigate or close when playback fails.
        assertEquals(R.id.boostVolumeFragment, nav.currentDestination?.id)
        val preview = screen.binding.rvAudio.adapter as PlayAudioAdapter
        assertFalse(preview.isPlay)
        // -1 means no row is selected, and `isPlay` stays false.
        assertEquals(-1, preview.positionSelect)
        val icon = screen.binding.rvAudio.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.ivPlayPause)!!
        // The row's icon must still be the play drawable, checked by the resource it was created
        // from.
        assertEquals(R.drawable.ic_play_audio_boost, shadowOf(icon.drawable).createdFromResId)
    }

    /** The compressor on [files], saved after Advanced with the given rate buttons chosen and confirmed. */
    private fun compressAdvanced(files: List<File>, vararg rates: Int): List<File> {
        val screen = open<CompressorFragment>(R.id.compressorFragment, files)
        // The overlay stays visible while the tool reads the source's rates. Advanced opens only
        // once it is gone.
        waitUntil("the source rates") { screen.binding.viewSaving.visibility != View.VISIBLE }
        screen.binding.tvAdvance.performClick()
        idle(600)
        val dialog = ShadowDialog.getLatestDialog()
        // Each rate is clicked in the order given. One button per group is enough, because the
        // group keeps a single choice.
        rates.forEach { dialog.findViewById<RadioButton>(it)!!.performClick() }
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        idle(600)
        screen.binding.tvSave.performClick()
        // Waits for the saved screen and returns its files, like every tool test.
        return savedFiles()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun compressorDescriptionNamesTheTappedQuality() {
        // A 3 s wav input, on a small-screen configuration so the tapped views really fit.
        val screen = open<CompressorFragment>(R.id.compressorFragment, listOf(song("a.wav", 3.0)))
        waitUntil("the source rates") { screen.binding.viewSaving.visibility != View.VISIBLE }
        for (quality in listOf(screen.binding.tvLow, screen.binding.tvMid, screen.binding.tvHigh)) {
            ToolScreens.tap(quality)
            // The description must begin with the tapped label followed by a colon, for each of
            // the three quality levels in turn.
            assertTrue("${screen.binding.tvDes.text} for ${quality.text}", screen.binding.tvDes.text.startsWith("${quality.text}:"))
        }
    }

    @Test
    fun compressTwoFilesAtTheChosenQuality() {
        // Advanced: 64 kbps at 16 kHz, confirmed.
        val out = compressAdvanced(listOf(song("a.wav", 4.0), song("b.wav", 3.0, 660)), R.id.rdb64kbs, R.id.rdb16khz)
        // The two picked wav inputs give two mp3 outputs.
        assertEquals(2, out.size)
        out.forEach {
            assertEquals("mp3", probe(it, "format=format_name"))
            // ffprobe reports the sample rate as a string in Hz, so the comparison is with the
            // text "16000".
            assertEquals("16000", probe(it, "stream=sample_rate", stream = true))
            // `bit_rate` is in bits per second, so dividing by 1000 gives kbps, which must be
            // within 1 of 64.
            assertEquals(64.0, probe(it, "stream=bit_rate", stream = true).toDouble() / 1000, 1.0)
        }
    }

    @Test
    fun compressingAdvancedWithABitRateOnly_keepsA22kHzSampleRateLameTakes() {
        // Only a bit rate is chosen. The output must then carry a 22050 Hz sample rate, even
        // though no sample rate was picked.
        val out = compressAdvanced(listOf(song("a.wav", 3.0)), R.id.rdb96kbs)
        assertEquals("22050", probe(out.single(), "stream=sample_rate", stream = true))
    }

    /** MergeAudioFragment.initData's step behind the integrity check: the saving overlay shows while the clips are laid out from the bundle. */
    private fun mergeBehindTheCheck(screen: MergeAudioFragment, files: List<File>) {
        // Shown first, so the wait below only ends when the view hides the overlay after the clips
        // are laid out.
        screen.binding.viewSavingMergeAudio.visibility = View.VISIBLE
        // `map` is eager, so every `hashMapDuration` entry is filled before `init` receives the
        // list of paths.
        screen.binding.mergeAudioView.init(activity, files.map { f ->
            screen.binding.mergeAudioView.hashMapDuration[f.path] = Media.durationMs(f); f.path })
        // The view hides the overlay when its waveforms are ready, which marks the end of the
        // layout.
        waitUntil("the waveforms") { screen.binding.viewSavingMergeAudio.visibility != View.VISIBLE }
    }

    @Test
    fun previewPlaysTheTappedFile_andReportsAMissingOne() {
        // Each tone is passed through `ToolScreens.playable` before the screen opens, since this
        // test asserts the preview player's state.
        val files = listOf(song("a.mp3", 5.0), song("b.mp3", 3.0, 660)).onEach { ToolScreens.playable(it) }
        val screen = open<FormatConverterFragment>(R.id.formatConverterFragment, files)
        val list = screen.binding.rvAudio
        laidOut(list)
        val preview = list.adapter as PlayAudioAdapter
        // Plays the second row, index 1, first.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivPlayPause)!!.performClick()
        idle()
        assertTrue(preview.mediaPlayer.isPlaying)
        // The player's data source must be the second file's path, wrapped as Robolectric records
        // data sources.
        assertEquals(DataSource.toDataSource(files[1].path), shadowOf(preview.mediaPlayer).dataSource)
        // The first file gone from the device: its row reports it and the playing preview goes on.
        files[0].delete()
        // The file behind row 0 is now gone, so this tap must only show a toast.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPlayPause)!!.performClick()
        idle()
        assertEquals(app.getString(R.string.file_doe_not_exist), ShadowToast.getTextOfLatestToast())
        // Still true, so the failed tap did not stop the player that was already running.
        assertTrue(preview.mediaPlayer.isPlaying)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun mergeA20sAnd12sFile() {
        val files = listOf(song("a.mp3", 20.0), song("b.m4a", 12.0, 660))
        val screen = open<MergeAudioFragment>(R.id.mergeAudioFragment, files)
        mergeBehindTheCheck(screen, files)
        // Every clip must show within the single horizontal scroller. A merge clip's position is
        // its x plus its `startPos`.
        ToolScreens.eachClipShows(all<HorizontalScrollView>(screen.binding.mergeAudioView).single(), all<MergeAudioView>(screen.binding.root),
            { it.x + it.startPos }, { all<WaveformViewMerge>(it).single() })
        // The volume sheet: its value with - and + show, and each steps the value.
        ToolScreens.tap(screen.binding.tvVolumeMergeAudio)
        // Gives the volume sheet's show transaction and animation time to run before it is looked
        // up by tag.
        idle(600)
        val sheet = (screen.childFragmentManager.findFragmentByTag("edit_volume_dialog") as EditAudioPropertiesDialog).binding
        // The value must be visible in full beside the minus and plus buttons.
        assertTrue(ToolScreens.showsWhole(sheet.tvValueDialogEditAudio))
        ToolScreens.tap(sheet.ivPlusDialogEditAudio)
        // Each step is 0.1: plus takes 1.0 to 1.1, and minus brings it back to 1.0.
        assertEquals("1.1", sheet.tvValueDialogEditAudio.text.toString())
        ToolScreens.tap(sheet.ivMinusDialogEditAudio)
        assertEquals("1.0", sheet.tvValueDialogEditAudio.text.toString())
        ToolScreens.tap(sheet.ivDismissDialogEditAudio)
        idle(600)
        screen.binding.tvSaveMergeAudio.performClick()
        // Merging appends the clips: 20 s + 12 s = 32 s, within half a second.
        assertEquals(32.0, seconds(savedFiles().single()), 0.5)
    }

    @Test
    fun mergeAfterTrimmingTheFirstTo11s() {
        val files = listOf(song("a.mp3", 20.0), song("b.m4a", 12.0, 660))
        val screen = open<MergeAudioFragment>(R.id.mergeAudioFragment, files)
        mergeBehindTheCheck(screen, files)
        // Trim mode, then the first clip's end marker dragged to 11 s.
        screen.binding.tvTrimMergeAudio.performClick()
        // Lets trim mode show the end markers before one is dragged.
        idle()
        val clip = all<MergeAudioView>(screen.binding.root).first()
        // Moves the first clip's end marker to 11 s of its 20 s.
        dragEndMarker(clip.endMarker, all<WaveformViewMerge>(clip).single(), 11000)
        screen.binding.tvSaveMergeAudio.performClick()
        // The trimmed 11 s plus the untouched 12 s gives 23 s, within 0.6 s.
        assertEquals(23.0, seconds(savedFiles().single()), 0.6)
    }

    /** MixAudioFragment.initData's step behind the integrity check, under the saving overlay. */
    private fun mixBehindTheCheck(screen: MixAudioFragment, files: List<File>) {
        // Same sequence as `mergeBehindTheCheck`, on the mix view and its overlay.
        screen.binding.viewSavingMixAudio.visibility = View.VISIBLE
        screen.binding.mixAudioView.init(activity, files.map { f ->
            screen.binding.mixAudioView.hashMapDuration[f.path] = Media.durationMs(f); f.path })
        // The mix view hides its overlay once its tracks are laid out.
        waitUntil("the tracks") { screen.binding.viewSavingMixAudio.visibility != View.VISIBLE }
    }

    /** A finger takes [marker] where it rests and lifts on the first whole pixel of [wave] that reads [ms]. */
    private fun dragEndMarker(marker: View, wave: WaveformViewMerge, ms: Long) {
        // `ceil` of the pixel count plus 0.01 gives the next whole pixel even when the count is
        // already whole: 220.0 becomes 221. The marker's width is then added and its current x
        // subtracted to give the drag distance.
        val by = ceil(wave.millisecsToPixels(ms) + 0.01f) + marker.width - marker.x
        val t = SystemClock.uptimeMillis()
        // Down and move share the same y, starting at x 500, and the up lands where the move
        // ended, at 500 + `by`.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 500f + by, MotionEvent.ACTION_UP to 500f + by)) {
            marker.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
        // Lets the view post any update that follows the lift.
        idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun mixA20sFileWithA12sFileOffsetBy3s() {
        val files = listOf(song("a.mp3", 20.0), song("b.mp3", 12.0, 660))
        val screen = open<MixAudioFragment>(R.id.mixAudioFragment, files)
        mixBehindTheCheck(screen, files)
        // Every track must show within the scroller. A mix track's position is simply its x.
        ToolScreens.eachClipShows(all<HorizontalScrollView>(screen.binding.mixAudioView).single(), all<MixAudioView>(screen.binding.root),
            { it.x }, { all<WaveformViewMix>(it).single() })
        // The second track tapped to select it, then dragged 3 s to the right.
        val track = all<MixAudioView>(screen.binding.root)[1]
        // A finger moves by whole pixels: the first one that reads 3 s.
        val dx = ceil(all<WaveformViewMix>(track).single().millisecsToPixels(3000) + 0.01f)
        // The first down and up at one spot form a tap that selects the track. The second gesture,
        // after a second's idle, moves it by `dx`.
        var t = SystemClock.uptimeMillis()
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 10f, 0))
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0f, 10f, 0))
        idle(1000)
        t = SystemClock.uptimeMillis()
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 10f, 0))
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, dx, 10f, 0))
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, dx, 10f, 0))
        idle()
        // Integer division, so any offset from 3000 to 3999 ms passes.
        assertEquals(3, track.alphaMills / 1000)
        screen.binding.tvSaveMixAudio.performClick()
        // The offset track ends at 3 + 12 = 15 s, inside the 20 s track, so the mix is 20 s long.
        assertEquals(20.0, seconds(savedFiles().single()), 0.5)
    }

    @Test
    fun mixAfterTrimmingTheFirstTrackTo11s() {
        // Made playable before opening, like the preview test; the trim drag here may involve the
        // player.
        val files = listOf(song("a.mp3", 20.0), song("b.mp3", 12.0, 660)).onEach { ToolScreens.playable(it) }
        val screen = open<MixAudioFragment>(R.id.mixAudioFragment, files)
        mixBehindTheCheck(screen, files)
        screen.binding.tvTrimMixAudio.performClick()
        idle()
        val track = all<MixAudioView>(screen.binding.root).first()
        dragEndMarker(track.endMarker, all<WaveformViewMix>(track).single(), 11000)
        // The kept span between the end and start of play, in whole seconds, must be 11.
        assertEquals(11, (track.getmPlayEndMsec() - track.getmPlayStartMsec()) / 1000)
        screen.binding.tvSaveMixAudio.performClick()
        // The first track now lasts 11 s, so the untrimmed 12 s track decides the length: 12 s.
        assertEquals(12.0, seconds(savedFiles().single()), 0.5)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun chooseQuality_everyRateAndConfirmCanBeTapped() {
        // A 3 s wav input; its source rates must be read before Advanced opens.
        val screen = open<CompressorFragment>(R.id.compressorFragment, listOf(song("a.wav", 3.0)))
        waitUntil("the source rates") { screen.binding.viewSaving.visibility != View.VISIBLE }
        ToolScreens.tap(screen.binding.tvAdvance)
        idle(600)
        val dialog = ShadowDialog.getLatestDialog()
        // The rates scroll in their box: each, scrolled to, is tapped where it shows.
        val scroll = dialog.findViewById<NestedScrollView>(R.id.viewOptionQuality)!!
        // Sample rates first, then bit rates. Each group's buttons are taken in layout order.
        listOf(R.id.rdgSampleRate, R.id.rdgBitRate).map { dialog.findViewById<RadioGroup>(it)!! }.forEach { group ->
            all<RadioButton>(group).forEach { rate ->
                scroll.scrollTo(0, group.top + rate.top)
                // `scrollTo` put that row at the top of the scroll box, so the on-screen tap lands
                // on it rather than on what scrolled past.
                ToolScreens.tap(rate)
                assertTrue(rate.text.toString(), rate.isChecked)
            }
        }
        ToolScreens.tap(dialog.findViewById(R.id.tvConfirm)!!)
        // Confirm must close the dialog.
        assertFalse(dialog.isShowing)
    }

    /** Home's Recorder item: MainActivity's NavController goes to the recorder. */
    private fun openRecorder(): NewRecordFragment {
        // Same startup as `open`, but the navigation passes no file bundle.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        nav = host.navController
        // The recorder destination needs no arguments.
        nav.navigate(R.id.newRecordFragment)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as NewRecordFragment
    }

    /** The recorder, where the user taps Record. */
    private fun recorder(): NewRecordFragment = openRecorder().also { it.binding.ivRecord.performClick() }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun recorderOpensWithRecordAndItsTooltip_andTheTooltipHidesOnceRecording() {
        // Granted before the screen opens, so Record can start without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val b = openRecorder().binding
        // In order: done, pause, reset, record, tooltip. Before recording, only record and the
        // tooltip are shown.
        assertEquals(listOf(false, false, false, true, true), listOf(b.ivDone, b.ivPlayPauseRecord, b.ivReset, b.ivRecord, b.tvTooltip).map { it.isShown })
        ToolScreens.tap(b.ivRecord)
        // Once recording, the three controls show and record and its tooltip hide.
        assertEquals(listOf(true, true, true, false, false), listOf(b.ivDone, b.ivPlayPauseRecord, b.ivReset, b.ivRecord, b.tvTooltip).map { it.isShown })
    }

    @Test
    fun recordingDoneBefore4s_saysTooShort_andKeepsRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = recorder()
        // Done is tapped while the timer is between 2 and 4 s.
        waitUntil("2 s on the timer") { screen.getTimeSecond() >= 2 }
        screen.binding.ivDone.performClick()
        assertTrue(ShadowToast.showedToast(app.getString(R.string.recording_time_short)))
        assertEquals(R.id.newRecordFragment, nav.currentDestination?.id)
        // The recorder object still exists, so the take has not been dropped.
        assertTrue(screen.recorder != null)
    }

    @Test
    fun recordThenStop_givesAnMp3() {
        val screen = recorder()
        idle()
        // The permission is not granted yet, so tapping Record must request it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Feeds the grant back as the system would after the user accepts.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // permissionGranted starts recording behind the integrity check: the step behind it.
        NewRecordFragment::class.java.getDeclaredMethod("recordAudio").apply { isAccessible = true }.invoke(screen)
        // The microphone: a real AAC recording where MediaRecorder writes.
        val target = File(shadowOf(screen.recorder!!).outputPath)
        // Writes 6 s of a generated sine as AAC in MP4 to MediaRecorder's output path, so the
        // conversion has real audio to read.
        val p = ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=6", "-c:a", "aac", "-f", "mp4", target.path).start()
        assertTrue(p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0)
        // Pause, then resume: a user's taps come more than the 500 ms click debounce apart.
        screen.binding.ivPlayPauseRecord.performClick()
        // The looper's clock and, through the sleep below, real time both pass well over 500 ms
        // between the two taps.
        idle(1000)
        Thread.sleep(600)
        screen.binding.ivPlayPauseRecord.performClick()
        // The timer counts its 50 ms ticks, which run late while the screen redraws: watch it as a user would.
        waitUntil("5 s on the timer") { screen.getTimeSecond() >= 5 }
        // Reached only once the timer shows 5 s. The saved length below comes from the 6 s file,
        // not from the timer.
        screen.binding.ivDone.performClick()
        idle()
        // ivDone stops and converts behind the integrity check: the steps behind it.
        screen.stopCountTime()
        // Stop order: the timer, then the recorder, then the step that opens the saved screen.
        screen.stopRecording()
        NewRecordFragment::class.java.getDeclaredMethod("handleSwitchFragment").apply { isAccessible = true }.invoke(screen)
        val out = savedFiles().single()
        assertEquals("mp3", probe(out, "format=format_name"))
        // The mp3 must be about as long as the 6 s written, within half a second.
        assertEquals(6.0, seconds(out), 0.5)
    }

    @Test
    fun aDiscardedTake_addsNothingToTheNextRecordingsLength() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = recorder()
        // Lets the first take run 4 s on the timer before it is discarded.
        waitUntil("4 s on the timer") { screen.getTimeSecond() >= 4 }
        screen.binding.ivReset.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDiscard)!!.performClick()
        idle()
        screen.binding.ivRecord.performClick()
        // The new take's path is read after the second Record tap, so it belongs to the new
        // recorder.
        val take = File(shadowOf(screen.recorder!!).outputPath)
        val p = ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=5", "-c:a", "aac", "-f", "mp4", take.path).start()
        assertTrue(p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0)
        waitUntil("5 s on the timer") { screen.getTimeSecond() >= 5 }
        screen.binding.ivDone.performClick()
        // ivDone stops and converts behind the integrity check: the steps behind it.
        screen.stopCountTime()
        // Same stop order as in the previous test.
        screen.stopRecording()
        NewRecordFragment::class.java.getDeclaredMethod("handleSwitchFragment").apply { isAccessible = true }.invoke(screen)
        savedFiles()
        val row: List<BaseMedia> = Gson().fromJson(nav.currentBackStackEntry!!.arguments!!.getString("key_data_media_saved_file"),
            object : TypeToken<List<BaseMedia>>() {}.type)
        // The saved entry must report exactly 5000 ms, the second take's length, so none of the
        // discarded 4 s carries over.
        assertEquals(5000L, row.single().duration)
    }
}
