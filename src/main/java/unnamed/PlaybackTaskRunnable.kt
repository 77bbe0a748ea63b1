/*
 * Another Runnable switched on taskType. Cases 1 and 2 keep periodic playback UI updates running
 * by posting the target's count-time runnable again, every 1000 ms and every 100 ms respectively.
 * Every value other than 0 to 4 treats target as a MergeAudioView.
 */
package unnamed

import androidx.room.MultiInstanceInvalidationClient

import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.ui.boostvolume.adapter.PlayAudioAdapter
import app.vellatec.ringtone.maker.ui.mp3tovideo.fragment.Mp3ToVideoFragment

import com.applovin.impl.mediation.ads.MaxAdViewImpl

import galrovan.merge.MergeAudioView

// Runs one of several deferred tasks on [target], chosen by [taskType].
class PlaybackTaskRunnable(val target: Any, val taskType: Int) : Runnable {
    override fun run() {
        when(taskType) {
            0 -> MultiInstanceInvalidationClient.Ooooooo(target as MultiInstanceInvalidationClient)
            1 -> (target as PlayAudioAdapter).let {
                // Passing a payload makes notifyItemChanged a partial rebind of the item at
                // positionOld, and the next tick follows one second later.
                it.notifyItemChanged(it.positionOld, "item_selection_payload_media")
                it.handle.postDelayed(it.getRunnableCountTime(), 1000)
            }
            // Advances the playback clock by 100 ms; at the end restarts playback, otherwise schedules the next tick
            2 -> {
                (target as Mp3ToVideoFragment).let {
                    // Each tick adds 100, so 4900 becomes 5000. When the restart branch runs, no
                    // tick is posted here, so ticking resumes only if something else posts it. If
                    // isEnd holds but either check returns false, ticks keep coming past the end.
                    it.viewModel.progress += 100
                    it.binding.tvTime.text = it.viewModel.getTimeString(it.viewModel.progress)
                    it.binding.sbPlayAudio.progress = it.viewModel.progress
                    if (it.viewModel.isEnd && MTCore.isn() && Cpc.kp()) {
                        it.viewModel.playMedia()
                        it.binding.sbPlayAudio.progress = 0
                        it.viewModel.progress = 0
                        it.binding.tvTime.text = it.viewModel.getTimeString(it.viewModel.progress)
                    } else {
                        it.handle.postDelayed(it.getRunnableCountTime(), 100)
                    }
                }
            }
            3 -> MaxAdViewImpl.Ooooooo(target as MaxAdViewImpl)
            // Case 4 simply forwards to the task's own execute method.
            4 -> (target as DeferredTask).execute()
            else -> MergeAudioView.updateViewPosition(target as MergeAudioView)
        }
    }
}
