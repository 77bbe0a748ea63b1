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

    @Test
    fun splittingTwentySecondsAtEightWritesEightAndTwelveSeconds() {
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

        // The split point is dragged with the finger from 10 s to 8 s.
        val marker = view.findViewById<MarkerView>(R.id.endMarkerSplitAudio)!!
        val wave = view.findViewById<galrovan.split.WaveformViewSplit>(R.id.waveformSplitAudio)!!
        val from = 100f
        val to = from + wave.millisecsToPixels(8050) - view.mEndPos
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            marker.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
        assertEquals(8L, view.mPlayEndMsec / 1000)

        val before = System.currentTimeMillis() - 1000
        binding.tvSaveSplitAudio.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }

        val parts = File(Const.PATH_SAVE_AUDIO).listFiles { p -> p.name.startsWith("song.mp3_") && p.lastModified() >= before }!!
            .sortedBy { it.name }
        assertEquals(2, parts.size)
        assertEquals(8_000.0, Media.durationMs(parts[0]).toDouble(), 300.0)
        assertEquals(12_000.0, Media.durationMs(parts[1]).toDouble(), 300.0)
    }
}
