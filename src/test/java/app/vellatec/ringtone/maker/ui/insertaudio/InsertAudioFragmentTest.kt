package app.vellatec.ringtone.maker.ui.insertaudio

import app.vellatec.ringtone.maker.testing.AppProcess
import android.os.Bundle
import android.view.View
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
import java.io.File

/** Inserting, through the insert screen as the picker opens it: a 12 s file inserted into a 20 s one. */
@RunWith(RobolectricTestRunner::class)
class InsertAudioFragmentTest {
    @get:Rule
    val process = AppProcess()


    @get:Rule
    val tmp = TemporaryFolder()

    @Test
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

        // The second file comes back from the picker as its fragment result.
        activity.supportFragmentManager.setFragmentResult("key_audio_select_from_merge", Bundle().apply {
            putSerializable("key_data_media_from_select_file", ToolScreens.media(extra))
        })
        ToolScreens.idleUntil { f.binding.viewSavingInsertAudio.visibility == View.GONE }
        assert(!f.binding.tvAddAudioInsertAudio.isEnabled || f.binding.tvAddAudioInsertAudio.alpha < 1f)

        val before = System.currentTimeMillis() - 1000
        f.binding.tvSaveInsertAudio.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }
        val out = File(Const.PATH_SAVE_AUDIO).listFiles { p -> p.extension == "mp3" && p.lastModified() >= before }!!
        assertEquals(1, out.size)
        assertEquals(32_000.0, Media.durationMs(out[0]).toDouble(), 400.0)
    }
}
