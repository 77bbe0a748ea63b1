/*
 * Applies a new trim range by updating the view model's range, resetting the seek bar and time
 * label, and stopping the time-count callback, then records the range as undo state.
 */
package app.vellatec.ringtone.maker.ui.mp3tovideo.fragment

import app.vellatec.ringtone.maker.undo_redo.state.CreateVideoState

class TrimChangeHandler(private val fragment: Mp3ToVideoFragment) : (Long, Long) -> Unit {
    override fun invoke(start: Long, end: Long) {
        fragment.viewModel.handlerSetTrim(start, end)
        fragment.binding.sbPlayAudio.max = (end - start).toInt()
        fragment.binding.sbPlayAudio.progress = 0
        fragment.binding.tvTime.text = fragment.viewModel.getTimeString(0)
        fragment.handle.removeCallbacks(fragment.runnableCountTime)

        val state: CreateVideoState? = fragment.mState
        // When mState is null it stays null, and saveState is still called with that null.
        fragment.mState = state?.copy( start = start, end = end, duration = (end - start) )
        fragment.mStateManager.saveState(fragment.mState)
    }
}
