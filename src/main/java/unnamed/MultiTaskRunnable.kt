/*
 * Groups deferred UI, recording, surface and playback actions behind one Runnable, with run
 * casting target according to taskType. Case 3 and the default case each schedule further work on
 * the target's own handler, so they depend on counters, indices and offsets the target keeps
 * between runs.
 */
package unnamed

import android.text.format.DateUtils
import android.view.View
import androidx.room.QueryInterceptorStatement
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.bottomappbar.BottomAppBar
import java.io.InputStream
import galrovan.merge.MergeAudioView
import galrovan.merge.MultipleMergeAudioView

// Runs one of several deferred tasks on [target], chosen by [taskType].
class MultiTaskRunnable(val target: Any, val taskType: Int) : Runnable {
    override fun run() {
        when(taskType) {
            0 -> (target as androidx.appcompat.widget.Toolbar).collapseActionView()
            1 -> androidx.core.widget.ContentLoadingProgressBar.Ooooooo(target as androidx.core.widget.ContentLoadingProgressBar)
            2 -> QueryInterceptorStatement.oOooooo(target as androidx.room.QueryInterceptorStatement)
            3 -> {
                (target as app.vellatec.ringtone.maker.ui.recorder.fragment.NewRecordFragment).let {
                    // A null recorder draws a zero amplitude instead of failing. Both counters
                    // then advance by one per tick before the label is formatted from
                    // getTimeSecond.
                    it.binding.audioRecordView.update(it.recorder?.maxAmplitude ?: 0)
                    it.currentTime += 1
                    ++it.timeRecorder
                    it.binding.tvTime.text = DateUtils.formatElapsedTime(it.getTimeSecond())
                    // Removing before posting leaves a single pending update per run, as long as
                    // getRunnableUpdateView returns the same instance each time.
                    it.handler.removeCallbacks(it.getRunnableUpdateView())
                    it.handler.postDelayed(it.getRunnableUpdateView(), it.getTimeDelay())
                }
            }
            4 -> LottieCompositionFactory.OoooOoo(target as InputStream)
            // Tells listeners the video surface is gone, then releases it
            5 -> (target as SphericalGLSurfaceView).let {
                // Listeners hear about the surface only when one exists. The texture and the
                // surface are released separately, and both fields are then cleared, so a second
                // run finds nothing left to release.
                val localSurface =
                    it.OOOoooo
                if (localSurface != null) {
                    val localIterator =
                        it.ooooooo.iterator()
                    while (localIterator.hasNext()) {
                        (localIterator.next() as SphericalGLSurfaceView.VideoSurfaceListener).onVideoSurfaceDestroyed(
                            localSurface
                        )
                    }
                }
                val localSurfaceTexture = it.oOOoooo
                if (localSurfaceTexture != null) {
                    localSurfaceTexture.release()
                }
                localSurface?.release()
                it.oOOoooo = null
                it.OOOoooo = null
            }
            6 -> BottomAppBar.ooooooo(target as View)
            // Moves playback on to the next merged clip, or back to the first one
            else -> (target as MultipleMergeAudioView).let {
                // Resetting now and removing the waveform runnable stops the finished clip's
                // waveform updates before the next clip starts.
                it.now = 0
                it.mHandler.removeCallbacks(it.runnableWaveForm)
                // The offset adds the finished clip's end and subtracts the next clip's start. For
                // example, an end of 5000 ms followed by a start of 1000 ms adds 4000 to
                // offsetMediaPlay.
                if (it.indexOfMediaPlaying < it.mergeAudioViews.size - 1) {
                    it.offsetMediaPlay += (it.mergeAudioViews[it.indexOfMediaPlaying] as MergeAudioView).getmPlayEndMsec().toInt()
                    it.indexOfMediaPlaying++
                    it.offsetMediaPlay -= (it.mergeAudioViews[it.indexOfMediaPlaying] as MergeAudioView).getmPlayStartMsec().toInt()

                    (it.mergeAudioViews[it.indexOfMediaPlaying] as MergeAudioView).onPlay()
                    it.mHandler.post(it.runnableWaveForm)

                } else {
                    // After the last clip, the index wraps to 0 and the offset becomes minus the
                    // first clip's start, for example -1000 for a 1000 ms start. play then
                    // restarts from now, which is 0. An empty list also reaches this branch and
                    // fails when it reads index 0.
                    it.indexOfMediaPlaying = 0
                    it.offsetMediaPlay =
                        (-(it.mergeAudioViews[0] as MergeAudioView).getmPlayStartMsec().toInt())
                    it.play(it.now)
                }
            }
        }
    }
}
