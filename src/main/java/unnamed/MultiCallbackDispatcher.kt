/*
 * Bundles five callback roles in one object whose target and argument are read as different types
 * per entry point. Listener-set events use kind to choose between a playlist-metadata callback and
 * a cue callback. create marks each track in a group against the viewport in the selector
 * parameters, apply forwards ffmpeg statistics to a merge view, and then drops a token from a task
 * registry.
 */
package unnamed

import android.graphics.Point
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import kotlin.jvm.internal.Ref
import galrovan.merge.MultipleMergeAudioView

class MultiCallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : ListenerSet.Event<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.d>, Continuation<Any?, Any?>, StatisticsCallback {
    override fun invoke(listener: Any?) {
        // Any non-zero kind fires the exoplayer2 playlist-metadata callback. Kind 0 hands the cue
        // group to OoOoOOo for the media3 listener.
        if (kind != 0) {
            val eventTime = target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            val playlistMetadata = argument as MediaMetadata
            (listener as com.google.android.exoplayer2.analytics.AnalyticsListener).onPlaylistMetadataChanged(eventTime, playlistMetadata)
        } else {
            val eventTime = target as AnalyticsListener.EventTime
            val cueGroup = argument as CueGroup
            DefaultAnalyticsCollector.OoOoOOo(eventTime, cueGroup, listener as AnalyticsListener)
        }
    }

    override fun create(rendererIndex: Int, group: TrackGroup, supportAndFormatOverrides: IntArray): List<DefaultTrackSelector.d> {
        val parameters = target as DefaultTrackSelector.Parameters
        val rendererFormatSupports = argument as IntArray
        val builder = ImmutableList.builder<DefaultTrackSelector.d>()
        // The argument array is read once at rendererIndex, so every track in the group gets the
        // same value.
        val mappedRendererIndex = rendererFormatSupports[rendererIndex]
        val viewportWidth = parameters.viewportWidth
        val viewportHeight = parameters.viewportHeight
        val orientationMayChange = parameters.viewportOrientationMayChange
        // Stays Int.MAX_VALUE if no viewport is set or no track fills it. Otherwise it ends as the
        // smallest pixel count among the tracks that fill the viewport.
        var bestWithinViewportPixelsDiff = Int.MAX_VALUE
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            var idealWidth: Int
            var idealHeight: Int
            var trackPixels: Int
            for (i in 0 until group.length) {
                val format = group.getFormat(i)
                val trackWidth = format.width
                val trackHeight = format.height
                if (trackWidth > 0 && trackHeight > 0) {
                    // If the viewport may rotate and the track's landscape or portrait shape
                    // differs from the viewport's, the box is swapped, so a 720x1280 viewport is
                    // used as 1280x720 for a wide track.
                    if (orientationMayChange && trackWidth > trackHeight != viewportWidth > viewportHeight) {
                        idealWidth = viewportHeight
                        idealHeight = viewportWidth
                    } else {
                        idealWidth = viewportWidth
                        idealHeight = viewportHeight
                    }
                    // Cross products compare aspect ratios without division. For a 1280x720 box
                    // and a 1920x1080 track both products equal 1,382,400, so the first branch
                    // fits the track to 1280 by ceil(1382400/1920) = 720.
                    val trackWidthTimesIdealHeight = trackWidth * idealHeight
                    val trackHeightTimesIdealWidth = trackHeight * idealWidth
                    var zoomedDimension: Point?
                    if (trackWidthTimesIdealHeight >= trackHeightTimesIdealWidth) { // the track is too wide for the viewport
                        zoomedDimension = Point(idealWidth, Util.ceilDivide(trackHeightTimesIdealWidth, trackWidth))
                    } else {
                        zoomedDimension = Point(Util.ceilDivide(trackWidthTimesIdealHeight, trackHeight), idealHeight)
                    }
                    trackPixels = trackWidth * trackHeight
                    // A track counts if it reaches 98% of the fitted size on both axes, rounded
                    // down, which for 1280x720 means 1254x705. So 1920x1080 and 1280x720 qualify,
                    // 854x480 does not, and 921,600 pixels wins.
                    if (trackWidth >= (zoomedDimension!!.x * 0.98f).toInt() && trackHeight >= (zoomedDimension.y * 0.98f).toInt() && trackPixels < bestWithinViewportPixelsDiff) {
                        bestWithinViewportPixelsDiff = trackPixels
                    }
                }
            }
        }

        for (i in 0 until group.length) {
            val pixelCount = group.getFormat(i).pixelCount
            // With no best, every track is suitable. Otherwise a pixel count of -1 never is, and
            // in the example 854x480 and 1280x720 pass while 1920x1080 fails.
            val isSuitableForViewport = bestWithinViewportPixelsDiff == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= bestWithinViewportPixelsDiff
            builder.add(DefaultTrackSelector.d(rendererIndex, group, i, parameters, supportAndFormatOverrides[i], mappedRendererIndex, isSuitableForViewport))
        }
        return builder.build()
    }

    override fun apply(statistics: Statistics) {
        val view = target as MultipleMergeAudioView
        val durationMs = argument as Ref.LongRef
        // durationMs is a shared LongRef, so the call sees whatever value it holds when the
        // callback fires.
        MultipleMergeAudioView.reportSaveProgress(view, durationMs, statistics)
    }

    override fun then(task: Task<Any?>): Any? {
        val token = argument as String
        val registry = target as PendingTaskRegistry
        // The token is removed while holding the registry's monitor, and the input task itself is
        // returned, not its result.
        synchronized(registry) {
            registry.tasks.remove(token)
            return task
        }
    }
}
