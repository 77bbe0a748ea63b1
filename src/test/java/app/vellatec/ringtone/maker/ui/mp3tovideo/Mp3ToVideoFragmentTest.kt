package app.vellatec.ringtone.maker.ui.mp3tovideo

import app.vellatec.ringtone.maker.testing.AppProcess
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.dialog.TrimDialog
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.ui.mp3tovideo.fragment.Mp3ToVideoFragment
import app.vellatec.ringtone.maker.utils.Const
import galrovan.trim.TrimAudioView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** MP3 to video, through its screen as the picker opens it: a 20 s mp3 and a png give an mp4. */
@RunWith(RobolectricTestRunner::class)
class Mp3ToVideoFragmentTest {
    @get:Rule
    val process = AppProcess()


    @get:Rule
    val tmp = TemporaryFolder()

    private fun streams(file: File, entries: String = "stream=codec_type"): List<String> {
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file.path)
            .redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        p.waitFor(60, TimeUnit.SECONDS)
        return out.lines().filter { it.isNotBlank() }.sorted()
    }

    /** The screen as the picker opens it (tool 3) with a playable 20 s mp3. */
    private fun open(): Pair<MainActivity, Mp3ToVideoFragment> {
        val song = Media.audio(File(tmp.root, "song.mp3"), 20.0)
        ToolScreens.playable(song)
        val (activity, fragment) = ToolScreens.open(R.id.mp3ToVideoFragment, 3, listOf(ToolScreens.media(song)))
        return activity to fragment as Mp3ToVideoFragment
    }

    /** The picture comes back from the select-photo screen as its fragment result. */
    private fun setPicture(activity: MainActivity, f: Mp3ToVideoFragment, picture: File) {
        activity.supportFragmentManager.setFragmentResult("key_select_photo",
            Bundle().apply { putString("key_select_photo_data", picture.path) })
        ToolScreens.idleUntil { f.viewModel.pathImage == picture.path }
    }

    /** Taps the audio and waits until its trim dialog has loaded the track. */
    private fun openTrimDialog(activity: MainActivity, f: Mp3ToVideoFragment): TrimDialog {
        ToolScreens.tap(f.binding.viewTrim)
        ToolScreens.idleUntil {
            runCatching {
                (activity.supportFragmentManager.findFragmentByTag("dialog_trim") as TrimDialog).binding.trimAudioView.mPlayEndMsec > 0
            }.getOrDefault(false)
        }
        return activity.supportFragmentManager.findFragmentByTag("dialog_trim") as TrimDialog
    }

    @Test
    fun audioAndPictureGiveAnMp4OfTwentySeconds() {
        val picture = Media.image(File(tmp.root, "picture.png"))
        val (activity, f) = open()
        assertFalse(f.binding.tvSave.isEnabled)

        setPicture(activity, f, picture)

        val (vw, vh) = f.binding.ivVideo.run { width to height }
        val before = System.currentTimeMillis() - 1000
        f.binding.tvSave.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedVideo }
        val out = File(Const.PATH_SAVE_VIDEO).listFiles { p -> p.extension == "mp4" && p.lastModified() >= before }!!
        assertEquals(1, out.size)
        assertTrue(out[0].parent!!.endsWith("/${Environment.DIRECTORY_DCIM}/RalvezaVellaTec"))
        assertEquals(listOf("audio", "video"), streams(out[0]))
        assertEquals(20_000.0, Media.durationMs(out[0]).toDouble(), 500.0)
        // The preview drawn at its size, scaled by 0.8.
        val (w, h) = streams(out[0], "stream=width,height").first { it[0].isDigit() }.split(",").map { it.toInt() }
        assertTrue(w >= 200)
        assertEquals((vw * 0.8).toInt(), w)
        assertEquals(vh * 0.8, h.toDouble(), 1.0)
    }

    /** Its trim dialog opens by a tap on the audio with its markers at 10 % and 90 %, and Done hands them back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun trimDialogReturnsTheChosenRange() {
        val (activity, f) = open()
        val dialog = openTrimDialog(activity, f)
        dialog.binding.ivDone.performClick()
        // The markers sit on whole pixels of the waveform: within a few milliseconds.
        assertEquals(2_000.0, f.viewModel.trimStart.toDouble(), 50.0)
        assertEquals(18_000.0, f.viewModel.trimEnd.toDouble(), 50.0)
        assertEquals((f.viewModel.trimEnd - f.viewModel.trimStart).toInt(), f.binding.sbPlayAudio.max)
    }

    /** Done on a selection under a second says it is too short and keeps the dialog open, its preview's player too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun trimDialogRefusesASelectionUnderASecondAndKeepsItsPlayer() {
        val (activity, f) = open()
        val dialog = openTrimDialog(activity, f)
        val view = dialog.binding.trimAudioView
        // The end marker dragged back onto the start marker.
        val marker = view.findViewById<View>(R.id.endMarkerTrimAudio)!!
        val to = 100f - (view.mEndPos - view.mStartPos)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            marker.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
        assertTrue(view.mPlayEndMsec - view.mPlayStartMsec < 1000)
        dialog.binding.ivDone.performClick()
        assertEquals(activity.getString(R.string.file_too_short), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        // The preview's player is still open, not released.
        @Suppress("UNCHECKED_CAST")
        val player = (TrimAudioView::class.java.getDeclaredField("mPlayer\$delegate").apply { isAccessible = true }.get(view) as Lazy<MediaPlayer>).value
        val state = shadowOf(player).state
        assertTrue("$state", state in listOf(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PAUSED, ShadowMediaPlayer.State.PREPARED))
    }

    /** A trim that keeps the start at 0 and moves only the end gives a video of the trimmed length. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun trimFromTheStartGivesAVideoOfTheTrimmedLength() {
        val picture = Media.image(File(tmp.root, "picture.png"))
        val (activity, f) = open()
        setPicture(activity, f, picture)

        val dialog = openTrimDialog(activity, f)
        // The start marker dragged with the finger to the very start; the end moves with it, 2 s earlier.
        val marker = dialog.binding.trimAudioView.markerView
        val to = 100f - dialog.binding.trimAudioView.mStartPos
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            marker.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
        dialog.binding.ivDone.performClick()
        assertEquals(0L, f.viewModel.trimStart)
        val end = f.viewModel.trimEnd
        assertEquals(16_000.0, end.toDouble(), 50.0)

        val before = System.currentTimeMillis() - 1000
        f.binding.tvSave.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedVideo }
        val out = File(Const.PATH_SAVE_VIDEO).listFiles { p -> p.extension == "mp4" && p.lastModified() >= before }!!.single()
        assertEquals(end.toDouble(), Media.durationMs(out).toDouble(), 500.0)
    }

    /** Volume opens its sheet, and Add image the photo picker, each by a tap where it shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun volumeAndAddImageOpenByTap() {
        val (activity, f) = open()
        ToolScreens.tap(f.binding.viewVolume)
        ToolScreens.idleUntil { f.childFragmentManager.findFragmentByTag("edit_volume_dialog")?.isResumed == true }
        (f.childFragmentManager.findFragmentByTag("edit_volume_dialog") as EditAudioPropertiesDialog).dismiss()
        ToolScreens.idleUntil { f.childFragmentManager.findFragmentByTag("edit_volume_dialog") == null }
        ToolScreens.tap(f.binding.viewAddImage)
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.selectPhotoFragment }
    }
}
