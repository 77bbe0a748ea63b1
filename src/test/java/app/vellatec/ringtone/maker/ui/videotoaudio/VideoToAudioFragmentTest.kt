/*
 * Drives the video-to-audio screen under Robolectric in two ways. One test loads a single clip
 * into the trim view, drags its markers to both ends and saves. The other hands two clips to the
 * batch import. Each then waits for navigation to the saved-audio screen and checks the new files
 * in the save folder by name prefix and length.
 */
package app.vellatec.ringtone.maker.ui.videotoaudio

import app.vellatec.ringtone.maker.testing.AppProcess
import android.os.SystemClock
import android.view.MotionEvent
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.utils.Const
import galrovan.trim.MarkerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Video to audio, through its screen as the video picker opens it, on 8 s mp4s. */
@RunWith(RobolectricTestRunner::class)
class VideoToAudioFragmentTest {
    @get:Rule
    val process = AppProcess()


    @get:Rule
    val tmp = TemporaryFolder()

    private fun video(name: String): BaseMedia =
        ToolScreens.media(Media.video(File(tmp.root, name), 8.0), BaseMedia.Type.VIDEO)

    /**
     * Lists save-folder files whose name starts with prefix and whose modification time is at or
     * after since, so files left by earlier runs are not counted; a missing folder gives null from
     * listFiles and fails at the !!.
     */
    private fun saved(prefix: String, since: Long): List<File> =
        File(Const.PATH_SAVE_AUDIO).listFiles { f -> f.name.startsWith(prefix) && f.lastModified() >= since }!!.toList()

    @Test
    fun oneVideoExtractedAndSavedGivesAnMp3OfEightSeconds() {
        val bm = video("clip.mp4")
        val (activity, fragment) = ToolScreens.open(R.id.videoToAudioFragment, 2, listOf(bm))
        val f = fragment as VideoToAudioFragment
        val view = f.binding.trimAudioView

        // initData's single-video branch stands behind MTCore.isn(), which refuses here: its
        // steps behind the check, through the screen's own importFile.
        ToolScreens.set(f, "currentData", bm)
        view.duration = bm.duration
        view.setRatioStart(0.1f, 0.9f)
        ToolScreens.set(f, "currentName", "clip")
        var loaded = false
        // importFile is private, so reflection finds it; its Kotlin callback parameter is seen as
        // Function2, which the two-argument lambda below fits.
        val import = VideoToAudioFragment::class.java.getDeclaredMethod("importFile", String::class.java, Function2::class.java)
        import.isAccessible = true
        import.invoke(f, bm.path, { ok: Boolean, path: String ->
            check(ok)
            ToolScreens.set(f, "currentPath", path)
            ToolScreens.playable(File(path))
            view.loadFromFile(path, bm.duration) { loaded = true }
        })
        // Waits for loadFromFile's callback, so the markers are dragged over the loaded waveform.
        ToolScreens.idleUntil { loaded }

        // The start marker is dragged to the beginning (the end follows it), then the end marker to the end.
        val wave = view.findViewById<galrovan.trim.WaveformView>(R.id.waveformTrimAudio)!!
        // Sends down, move and up with one timestamp at x 100, 100 + by and 100 + by, a gesture of
        // by pixels; for example, by = -40 ends it at x 60.
        fun drag(id: Int, by: Float) {
            val t = SystemClock.uptimeMillis()
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f + by, MotionEvent.ACTION_UP to 100f + by)) {
                view.findViewById<MarkerView>(id)!!.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
            }
        }
        drag(R.id.startMarkerTrimAudio, -view.mStartPos)
        // The distance is the waveform's pixel position for the full duration minus the end
        // marker's position: with 800 and 700 the marker is dragged 100 px to the right.
        drag(R.id.endMarkerTrimAudio, wave.millisecsToPixels(bm.duration) - view.mEndPos)
        // The end marker stops on the waveform's last pixel, a few milliseconds before the end.
        assertEquals(0L, view.mPlayStartMsec)
        assertEquals(bm.duration.toDouble(), view.mPlayEndMsec.toDouble(), 50.0)

        // Set one second back, so a file whose timestamp is kept in whole seconds still counts as
        // new.
        val before = System.currentTimeMillis() - 1000
        f.binding.tvSaveTrimAudio.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }
        val out = saved("clip_", before)
        assertEquals(1, out.size)
        assertEquals(8_000.0, Media.durationMs(out[0]).toDouble(), 400.0)
    }

    @Test
    fun severalVideosAreExtractedAtOnce() {
        val list = listOf(video("one.mp4"), video("two.mp4"))
        val (activity, fragment) = ToolScreens.open(R.id.videoToAudioFragment, 2, list)

        // initData's batch branch stands behind MTCore.isn(): the step behind it.
        val before = System.currentTimeMillis() - 1000
        val import = VideoToAudioFragment::class.java.getDeclaredMethod("importFile", List::class.java)
        import.isAccessible = true
        import.invoke(fragment, list)
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }

        // Each input gets its own output, found by its name and an underscore: one.mp4 gives a
        // one_ file and two.mp4 a two_ file.
        for (name in listOf("one_", "two_")) {
            val out = saved(name, before)
            assertEquals(1, out.size)
            assertEquals("mp3", out[0].extension)
            assertEquals(8_000.0, Media.durationMs(out[0]).toDouble(), 400.0)
        }
    }
}
