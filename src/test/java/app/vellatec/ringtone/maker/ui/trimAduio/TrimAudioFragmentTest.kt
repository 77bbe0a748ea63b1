/*
 * Robolectric tests of the trim screen on a 20 s mp3. Each test opens the screen with
 * ToolScreens.open, then loadBehindCheck performs the load the fragment itself did not: it sets
 * the fragment's fields by name, loads the waveform and stores the first undo state. Tests move
 * the end marker with synthetic touch events, press save, undo, redo, the steppers, the speed
 * dialog or the cut-middle tab, and check marker times or the duration of the file written to
 * Const.PATH_SAVE_AUDIO. openLoaded must come first, since markers have no positions and undo has
 * no base state until the load finishes.
 */
package app.vellatec.ringtone.maker.ui.trimAduio

import app.vellatec.ringtone.maker.testing.AppProcess
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.ToolScreens
import app.vellatec.ringtone.maker.undo_redo.StateManager
import app.vellatec.ringtone.maker.undo_redo.state.TrimAudioState
import app.vellatec.ringtone.maker.utils.Const
import galrovan.trim.MarkerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import java.io.File

/** Trimming (save, undo and redo, speed, cut middle) through the trim screen as the picker opens it, on a 20 s mp3 made with ffmpeg. */
@RunWith(RobolectricTestRunner::class)
class TrimAudioFragmentTest {
    @get:Rule
    val process = AppProcess()


    /**
     * The source mp3 is written into this folder's root, and the folder is removed after each
     * test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private fun openLoaded(): Pair<app.vellatec.ringtone.maker.MainActivity, TrimAudioFragment> {
        val song = Media.audio(File(tmp.root, "song.mp3"), 20.0)
        ToolScreens.playable(song)
        val media = ToolScreens.media(song)
        // The one loaded media is passed as the picked list, just as the picker hands media to a
        // tool.
        val (activity, fragment) = ToolScreens.open(R.id.trimAudioFragment, 0, listOf(media))
        loadBehindCheck(fragment as TrimAudioFragment, media)
        return activity to fragment
    }

    /** initData's load stands behind Cpc.kp(), which refuses here: these are its steps behind the check. */
    @Suppress("UNCHECKED_CAST")
    private fun loadBehindCheck(f: TrimAudioFragment, bm: BaseMedia) {
        val view = f.binding.trimAudioView
        // A duration of 0 shows that the fragment loaded nothing on its own, so the steps below
        // are needed.
        assertEquals(0L, view.duration) // the check refused: nothing was loaded
        // currentData and currentPath are set before the load so that a later save works on this
        // media.
        ToolScreens.set(f, "currentData", bm)
        ToolScreens.set(f, "currentPath", bm.path)
        view.duration = bm.duration
        // These ratios put the start at 10% of 20 s, which is 2 s, as the first test asserts.
        view.setRatioStart(0.1f, 0.9f)
        f.binding.viewLoadingFileTrimAudio.visibility = View.VISIBLE
        view.loadFromFile(bm.path, bm.duration) {
            f.binding.viewLoadingFileTrimAudio.visibility = View.GONE
            // The completion callback snapshots the markers, volume, fades, speed 1f and mode as
            // the base TrimAudioState. That snapshot goes into both mState and the state manager,
            // so the first undo has a state to return to.
            val state = TrimAudioState(view.mStartPos, view.mEndPos, view.mPlayStartMsec, view.mPlayEndMsec,
                view.currentVolume, view.currentFadeIn, view.currentFadeOut, 1f, view.isTrimMiddleMode())
            ToolScreens.set(f, "mState", state)
            (ToolScreens.get(f, "mStateManager") as StateManager<TrimAudioState>).saveState(state)
        }
        // This waits until the callback has run, since that callback is what hides the loading
        // view.
        ToolScreens.idleUntil { f.binding.viewLoadingFileTrimAudio.visibility == View.GONE }
    }

    /** Drags the end marker with the finger until it sits at [ms]. */
    private fun dragEndTo(f: TrimAudioFragment, ms: Long) {
        val view = f.binding.trimAudioView
        val marker = view.findViewById<MarkerView>(R.id.endMarkerTrimAudio)!!
        val wave = view.findViewById<galrovan.trim.WaveformView>(R.id.waveformTrimAudio)!!
        val from = 100f
        // The finger moves by the gap between the target's pixel position and the current end
        // position mEndPos. For example, if the target maps to 500 px and mEndPos is 700, then to
        // is 100 + 500 - 700 = -100, a drag of 200 px to the left.
        val to = from + wave.millisecsToPixels(ms) - view.mEndPos
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            marker.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
        // The idle lets any work the marker posted on the main thread run before the test reads
        // the times.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun trimTwoToSixteenSecondsSavesAnMp3OfFourteenSeconds() {
        val (activity, f) = openLoaded()
        assertEquals(2L, f.binding.trimAudioView.mPlayStartMsec / 1000)
        // The target is 16050 rather than 16000, which leaves room for pixel rounding so that the
        // whole-second check still reads 16.
        dragEndTo(f, 16050)
        assertEquals(16L, f.binding.trimAudioView.mPlayEndMsec / 1000)

        val before = System.currentTimeMillis()
        f.binding.tvSaveTrimAudio.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }

        val out = ToolScreens.newest(Const.PATH_SAVE_AUDIO, "mp3")
        assertNotNull(out)
        // The output has to be newer than the click, allowing one second of timestamp slack, and
        // be named after the source with the song_ prefix.
        assert(out!!.lastModified() >= before - 1000 && out.name.startsWith("song_"))
        // With the selection running from 2 s to 16 s, a 14 s file is expected, within 300 ms.
        assertEquals(14_000.0, Media.durationMs(out).toDouble(), 300.0)
    }

    /** An end between whole seconds is kept with its milliseconds: 2 s to 12.5 s saves 10.5 s. */
    @Test
    fun trimTwoToTwelveAndAHalfSecondsSavesAnMp3OfTenAndAHalfSeconds() {
        val (activity, f) = openLoaded()
        dragEndTo(f, 12_500)
        val view = f.binding.trimAudioView
        assert(view.mPlayEndMsec in 12_400..12_600) { view.mPlayEndMsec }

        val before = System.currentTimeMillis() - 1000
        f.binding.tvSaveTrimAudio.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }
        val out = ToolScreens.newest(Const.PATH_SAVE_AUDIO, "mp3")!!
        assert(out.lastModified() >= before)
        // The expected length is taken from the markers as they actually landed, not from a fixed
        // 10.5 s.
        assertEquals((view.mPlayEndMsec - view.mPlayStartMsec).toDouble(), Media.durationMs(out).toDouble(), 200.0)
    }

    @Test
    fun undoReturnsTheMarkersToTheirEarlierPlaces() {
        val (_, f) = openLoaded()
        val view = f.binding.trimAudioView
        val start = view.mPlayStartMsec
        val end = view.mPlayEndMsec
        dragEndTo(f, 12_000)
        assert(view.mPlayEndMsec in 11_800..12_200)

        // Undo returns to the base state stored at load; redo then gives back the dragged end.
        f.binding.imvUndo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(start, view.mPlayStartMsec)
        assertEquals(end, view.mPlayEndMsec)

        f.binding.imvRedo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assert(view.mPlayEndMsec in 11_800..12_200)
    }

    /** Trim: each ± stepper records the markers it moved, so undo and redo give back that step's markers. */
    @Test
    fun stepsOfTheStartAndEndUndoAndRedoWithTheMarkersTheyMoved() {
        val (_, f) = openLoaded()
        val view = f.binding.trimAudioView
        val first = view.mPlayStartMsec to view.mPlayEndMsec
        // A step of the start shifts both markers, as a drag of the start does.
        f.binding.ivPlusViewStartTimeTrimAudio.performClick()
        val started = view.mPlayStartMsec to view.mPlayEndMsec
        assert(started.first > first.first + 50 && started.second > first.second + 50) { "$started from $first" }
        f.binding.imvUndo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first, view.mPlayStartMsec to view.mPlayEndMsec)
        f.binding.imvRedo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(started, view.mPlayStartMsec to view.mPlayEndMsec)

        // The minus stepper on the end lowers only the end, so the start stays where the start
        // step left it.
        f.binding.ivMinusViewEndTimeTrimAudio.performClick()
        val stepped = started.first to view.mPlayEndMsec
        assert(stepped.second < started.second) { "$stepped from $started" }
        // Undo and redo again, a tap each past the buttons' 500 ms debounce.
        Thread.sleep(600)
        f.binding.imvUndo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(started, view.mPlayStartMsec to view.mPlayEndMsec)
        Thread.sleep(600)
        f.binding.imvRedo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stepped, view.mPlayStartMsec to view.mPlayEndMsec)
    }

    @Test
    fun aSelectionUnderOneSecondIsNotSaved() {
        val (activity, f) = openLoaded()
        // A selection from 2 s to 2.5 s lasts 0.5 s, so save shows file_too_short and the screen
        // stays on trim.
        dragEndTo(f, 2_500)
        f.binding.tvSaveTrimAudio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.file_too_short), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.trimAudioFragment, ToolScreens.destination(activity))
    }

    @Test
    fun speedTwoFromThePropertiesDialogHalvesTheSavedLength() {
        val (activity, f) = openLoaded()
        dragEndTo(f, 16050)
        f.binding.tvSpeedTrimAudio.performClick()
        ToolScreens.idleUntil { f.childFragmentManager.findFragmentByTag("edit_speed_dialog")?.isResumed == true }
        val dialog = f.childFragmentManager.findFragmentByTag("edit_speed_dialog") as EditAudioPropertiesDialog
        // The wheel settles on 2.0 (offset 0.5 + 15 columns of 0.1), then Done.
        dialog.currentPosition = 15
        // Done applies the chosen speed to the view before saving.
        dialog.binding.ivDoneDialogEditAudio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2.0f, f.binding.trimAudioView.currentSpeed, 0.01f)

        val before = System.currentTimeMillis() - 1000
        f.binding.tvSaveTrimAudio.performClick()
        ToolScreens.idleUntil { ToolScreens.destination(activity) == R.id.fragmentSavedAudio }
        val out = ToolScreens.newest(Const.PATH_SAVE_AUDIO, "mp3")!!
        assert(out.lastModified() >= before)
        // 14 s played at speed 2 gives a file of 7 s, within 300 ms.
        assertEquals(7_000.0, Media.durationMs(out).toDouble(), 300.0)
    }

    /** The cut-middle tab switches the view's mode; its save filter stands behind MTCore.isn() && Cpc.kp().
     *  Undoing a later drag returns the marker the mode switch was made with, and the switch undoes and redoes. */
    @Test
    fun cutMiddleTabSwitchesTheModeAndUndoKeepsTheMarkersOfThatStep() {
        val (_, f) = openLoaded()
        val view = f.binding.trimAudioView
        dragEndTo(f, 12_000)
        f.binding.tvTrimMiddleAudio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tab both switches the view into trim-middle mode and marks itself as selected.
        assert(view.isTrimMiddleMode())
        assert(f.binding.tvTrimMiddleAudio.isSelected)

        dragEndTo(f, 14_000)
        f.binding.imvUndo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assert(view.isTrimMiddleMode())
        // Undoing the drag to 14 s returns the end to 12 s and keeps the mode the switch was made
        // in.
        assert(view.mPlayEndMsec in 11_800..12_200) { view.mPlayEndMsec }

        // Undoing the switch itself (a second tap, past the buttons' 500 ms debounce), then redoing it,
        // brings the mode back.
        Thread.sleep(600)
        // Both the real clock and the looper's virtual clock are moved past 600 ms before the next
        // undo tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        f.binding.imvUndo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assert(!view.isTrimMiddleMode())
        f.binding.imvRedo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assert(view.isTrimMiddleMode())
        assert(view.mPlayEndMsec in 11_800..12_200) { view.mPlayEndMsec }
    }
}
