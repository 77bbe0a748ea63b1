/*
 * Routes four unrelated callbacks through two stored values: each override casts eventTime and
 * playbackError to whatever its target needs and forwards them with the incoming argument. The
 * same pair therefore means different things per interface, from an analytics event time and
 * playback error to a mix view and a long counter, and only the interface matching what was stored
 * can run without a failed cast.
 */
package unnamed

import android.app.Activity
import com.applovin.impl.c0
import com.applovin.impl.hc
import com.applovin.impl.n5
import com.applovin.impl.r
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.sdk.j
import com.applovin.impl.z
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import kotlin.jvm.internal.Ref
import galrovan.mix.MultipleMixAudioView

class ErrorEventDispatcher(
    val eventTime: Any?,
    val playbackError: Any?
) : r.b_2, hc.a_2, ListenerSet.Event<Any>, StatisticsCallback {

    override fun a(event: Any?) {
        r0.ooOOoOo(
            eventTime as s0.a_2?,
            playbackError as n5?,
            event as s0?
        )
    }

    override fun a(activity: Activity) {
        c0.oOooooo(
            eventTime as z?,
            playbackError as j?,
            activity as MaxDebuggerAdUnitWaterfallsListActivity
        )
    }

    override fun apply(statistics: Statistics) {
        MultipleMixAudioView.reportSaveProgress(
            eventTime as MultipleMixAudioView,
            playbackError as Ref.LongRef,
            statistics
        )
    }

    /**
     * Lets a listener set deliver the stored error to each analytics listener in turn.
     */
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).onPlayerErrorChanged(
            eventTime as AnalyticsListener.EventTime,
            playbackError as PlaybackException?
        )
    }
}
