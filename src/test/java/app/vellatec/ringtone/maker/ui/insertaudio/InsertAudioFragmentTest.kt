package app.vellatec.ringtone.maker.ui.insertaudio

import app.vellatec.ringtone.maker.testing.AppProcess
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Inserting, through the insert screen as the picker opens it: a 12 s file inserted into a 20 s one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, which sets the room the clips have
class InsertAudioFragmentTest {
    @get:Rule
    val process = AppProcess()


    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun insertingTwelveSecondsIntoTwentyWritesThirtyTwo() {
        val song = Media.audio(File(tmp.root, "song.mp3"), 20.0)
        val extra = Media.audio(File(tmp.root, "extra.mp3"), 12.0, 660)
        listOf(song, extra).forEach(ToolScreens::playable)
        val first = ToolScreens.media(song)
        val (activity, fragment) = ToolScreens.open(R.id.insertAudioFragment, 7, listOf(first))
        val f = fragment as InsertAudioFragment

        // initData's load stands behind MTCore.isn() and TamperCheck.verifyOrKill(), which refuse
        // here: its steps behind the checks.
        assert(f.binding.insertAudioView.insertAudioViews.isEmpty())
        f.binding.viewSavingInsertAudio.visibility = View.VISIBLE
        f.binding.insertAudioView.init(first.path, first.duration)
        ToolScreens.idleUntil { f.binding.viewSavingInsertAudio.visibility == View.GONE }

        // Inserted 2 s into the song: the song's two parts stand either side of the new file.
        val scroll = f.binding.insertAudioView.findViewById<HorizontalScrollView>(R.id.horizontalScrollInsert)!!
        scroll.scrollTo(f.binding.insertAudioView.insertAudioViews[0].waveformViewInsert.millisecsToPixels(2000).toInt(), 0)
        // The second file comes back from the picker as its fragment result.
        activity.supportFragmentManager.setFragmentResult("key_audio_select_from_merge", Bundle().apply {
            putSerializable("key_data_media_from_select_file", ToolScreens.media(extra))
        })
        ToolScreens.idleUntil { f.binding.viewSavingInsertAudio.visibility == View.GONE }
        assert(!f.binding.tvAddAudioInsertAudio.isEnabled || f.binding.tvAddAudioInsertAudio.alpha < 1f)
        // Each clip's waveform, scrolled to where the clip starts, shows with its whole height.
        val clips = f.binding.insertAudioView.insertAudioViews
        assertEquals(3, clips.size)
        ToolScreens.eachClipShows(scroll, clips, { it.x + it.startPos }, { it.waveformViewInsert })

        val before = System.currentTimeMillis() - 1000
        f.binding.tvSaveInsertAudio.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }
        val out = File(Const.PATH_SAVE_AUDIO).listFiles { p -> p.extension == "mp3" && p.lastModified() >= before }!!
        assertEquals(1, out.size)
        assertEquals(32_000.0, Media.durationMs(out[0]).toDouble(), 400.0)
    }
}
