/*
 * Collects unrelated deferred actions behind one Runnable, so each can be posted to a handler or
 * executor. run casts target to the type its taskType case expects, and a mismatch throws
 * ClassCastException. Values above 6 and negative values all fall through to the analytics case.
 */
package unnamed

import androidx.media3.ui.LegacyPlayerControlView
import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog
import app.vellatec.ringtone.maker.ui.playaudio.fragment.PlayAudioFragment
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector

// Runs one of several deferred tasks on [target], chosen by [taskType].
class MiscTaskRunnable(val target: Any, val taskType: Int) : Runnable {
    override fun run() {
        when(taskType) {
            0 -> (target as LegacyPlayerControlView).hide()
            1 -> EditAudioPropertiesDialog.performDeferredAction(target as EditAudioPropertiesDialog)
            // Refreshes the start-time label and seek bar from the view model. It then posts
            // getRunnableCountTime() 200 ms later, so the refresh repeats for as long as that
            // runnable keeps being posted.
            2 -> (target as PlayAudioFragment).binding.let {
                it.tvTimeStart.text = target.viewModel.getTimeString()
                it.sbPlayAudio.progress = target.viewModel.getCurrentPositionMedia()
                target.handle.postDelayed(target.getRunnableCountTime(), 200)
            }
            3 -> com.applovin.impl.mg.OoOoooo(target as com.applovin.impl.mg)
            4 -> com.applovin.impl.sm.oOooooo(target as com.applovin.impl.sm)
            5 -> com.applovin.impl.u9.OoOOooo(target as com.applovin.impl.u9)
            6 -> com.applovin.impl.yp.OoOoooo(target as com.applovin.impl.yp.b_2)
            // Sends event 1028 and releases the collector's handler
            else -> (target as DefaultAnalyticsCollector).let {
                // One event time is built and handed to both sendEvent and the callback, so both
                // carry the same value. Sending comes before release, so the event is dispatched
                // first.
                val eventTime = it.generateCurrentPlayerMediaPeriodEventTime()
                it.sendEvent(eventTime, 1028, AnalyticsEventCallback(eventTime, 2))
                it.OoOoooo.release()
            }
        }
    }
}
