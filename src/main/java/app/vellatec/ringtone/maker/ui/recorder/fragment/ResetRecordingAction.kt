/*
 * Resets the recording UI: it restores the reset clicks, unselects play/pause, stops and zeroes
 * the timer, then stops recording.
 */
package app.vellatec.ringtone.maker.ui.recorder.fragment

class ResetRecordingAction(private val fragment: NewRecordFragment) : () -> Unit {
    override fun invoke() {
        fragment.setupViewClickReset()
        fragment.binding.ivPlayPauseRecord.isSelected = false
        fragment.stopCountTime()
        fragment.timeRecorder = 0
        fragment.stopRecording()
    }
}
