package app.vellatec.ringtone.maker.ui.splitaudio

import app.vellatec.ringtone.maker.testing.AppProcess
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.databinding.FragmentSplitAudioBinding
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

/** Splitting, through the split screen as the picker opens it: a 20 s mp3 split at 8 s. */
@RunWith(RobolectricTestRunner::class)
class SplitAudioFragmentTest {
    @get:Rule
    val process = AppProcess()


    @get:Rule
    val tmp = TemporaryFolder()

    /** The split screen as the picker opens it, with a 20 s mp3 loaded and the split point at 10 s. */
    private fun openLoaded(): Pair<app.vellatec.ringtone.maker.MainActivity, FragmentSplitAudioBinding> {
        val song = Media.audio(File(tmp.root, "song.mp3"), 20.0)
        ToolScreens.playable(song)
        val bm = ToolScreens.media(song)
        val (activity, fragment) = ToolScreens.open(R.id.splitAudioFragment, 6, listOf(bm))
        val f = fragment as SplitAudioFragment
        val binding = f.binding as FragmentSplitAudioBinding
        val view = binding.splitAudioView

        // initData's load stands behind Cpc.kp(), which refuses here: its steps behind the check.
        assertEquals(0L, view.duration) // the check refused: nothing was loaded
        ToolScreens.set(f, "currentData", bm)
        ToolScreens.set(f, "currentPath", bm.path)
        view.duration = bm.duration
        binding.viewLoadingFileSplitAudio.visibility = View.VISIBLE
        view.loadFromFile(bm.path, bm.duration) { binding.viewLoadingFileSplitAudio.visibility = View.GONE }
        ToolScreens.idleUntil { binding.viewLoadingFileSplitAudio.visibility == View.GONE }
        assertEquals(10L, view.mPlayEndMsec / 1000)
        return activity to binding
    }

    /** Drags the split point with the finger until it sits at [ms]. */
    private fun dragSplitTo(binding: FragmentSplitAudioBinding, ms: Long) {
        val view = binding.splitAudioView
        val marker = view.findViewById<MarkerView>(R.id.endMarkerSplitAudio)!!
        val wave = view.findViewById<galrovan.split.WaveformViewSplit>(R.id.waveformSplitAudio)!!
        val from = 100f
        val to = from + wave.millisecsToPixels(ms) - view.mEndPos
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            marker.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
    }

    /** Save, then the two parts it wrote, first part first. */
    private fun savedParts(activity: app.vellatec.ringtone.maker.MainActivity, binding: FragmentSplitAudioBinding): List<File> {
        val before = System.currentTimeMillis() - 1000
        binding.tvSaveSplitAudio.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }
        return File(Const.PATH_SAVE_AUDIO).listFiles { p -> p.name.startsWith("song.mp3_") && p.lastModified() >= before }!!
            .sortedBy { it.name }
    }

    @Test
    fun splittingTwentySecondsAtEightWritesEightAndTwelveSeconds() {
        val (activity, binding) = openLoaded()
        // The split point is dragged with the finger from 10 s to 8 s.
        dragSplitTo(binding, 8050)
        assertEquals(8L, binding.splitAudioView.mPlayEndMsec / 1000)

        val parts = savedParts(activity, binding)
        assertEquals(2, parts.size)
        assertEquals(8_000.0, Media.durationMs(parts[0]).toDouble(), 300.0)
        assertEquals(12_000.0, Media.durationMs(parts[1]).toDouble(), 300.0)
    }

    /** A split point between whole seconds is kept with its milliseconds: 6.5 s and 13.5 s. */
    @Test
    fun splittingTwentySecondsAtSixAndAHalfWritesSixAndAHalfAndThirteenAndAHalfSeconds() {
        val (activity, binding) = openLoaded()
        dragSplitTo(binding, 6_500)
        val at = binding.splitAudioView.mPlayEndMsec
        assert(at in 6_400..6_600) { at }

        val parts = savedParts(activity, binding)
        assertEquals(2, parts.size)
        assertEquals(at.toDouble(), Media.durationMs(parts[0]).toDouble(), 200.0)
        assertEquals((20_000 - at).toDouble(), Media.durationMs(parts[1]).toDouble(), 200.0)
    }
}
