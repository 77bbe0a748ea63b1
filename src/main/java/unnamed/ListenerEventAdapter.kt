/*
 * One object that serves as an event for both ListenerSet variants and as an FFmpeg statistics
 * callback. The type field chooses the listener call, and args1 and args2 carry the values passed
 * along, so they must hold the types that call casts them to.
 */
package unnamed

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.audio.AudioAttributes

import kotlin.jvm.internal.Ref

import galrovan.insert.MultipleInsertAudioView

class ListenerEventAdapter(
    @JvmField val type: Int,
    @JvmField val args1: Any,
    @JvmField val args2: Any
) : ListenerSet.Event<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, StatisticsCallback {
    /**
     * The set passes its listener as t. Type 0 hands it, with an event time and an exception, to
     * DefaultAnalyticsCollector. Type 1 reports a metadata change, and any other value reports an
     * audio attributes change.
     */
    override fun invoke(t: Any?) {
        when (type) {
            0 -> DefaultAnalyticsCollector.OOOoooo(
                args1 as AnalyticsListener.EventTime,
                args2 as Exception,
                t as AnalyticsListener
            )

            1 -> (t as com.google.android.exoplayer2.analytics.AnalyticsListener).onMediaMetadataChanged(args1 as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime, args2 as MediaMetadata)
            else -> (t as com.google.android.exoplayer2.analytics.AnalyticsListener).onAudioAttributesChanged(
                args1 as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                args2 as AudioAttributes
            )
        }
    }

    /**
     * Ignores type. args1 must be a MultipleInsertAudioView and args2 a LongRef, and statistics is
     * forwarded even when null.
     */
    override fun apply(statistics: Statistics?) = MultipleInsertAudioView.reportSaveProgress(args1 as MultipleInsertAudioView, args2 as Ref.LongRef, statistics)

}
