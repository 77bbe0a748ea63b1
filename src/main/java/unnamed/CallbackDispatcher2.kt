/*
 * Adapts one object to four callback interfaces, reading target and argument as data whose types
 * depend on the entry point called. The listener-set events use kind to choose an analytics
 * callback, while the ad-show and future-resolver methods ignore kind. An instance works only
 * through the entry point its field types match, and any other entry point throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.privacysandbox.ads.adservices.java.internal.ooooooo
import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener
import app.vellatec.ringtone.maker.utils.LogUtil
import com.google.android.exoplayer2.decoder.DecoderCounters
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Deferred

class CallbackDispatcher2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : ListenerSet.Event<Any?>, CallbackToFutureAdapter.Resolver<Any?>, ShowAdsListener, com.google.android.exoplayer2.util.ListenerSet.Event<Any?> {
    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 0 is the media3 branch and hands the event time, load data and listener to
            // OOOOOoo.
            0 -> DefaultAnalyticsCollector.OOOOOoo(target as AnalyticsListener.EventTime, argument as MediaLoadData, listener as AnalyticsListener)
            3 -> {
                val eventTime = target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                val decoderName = argument as String
                (listener as com.google.android.exoplayer2.analytics.AnalyticsListener).onVideoDecoderReleased(eventTime, decoderName)
            }
            else -> {
                // Every kind other than 0 and 3 lands here and fires two callbacks in order:
                // onVideoDisabled, then onDecoderDisabled with 2 as its second argument.
                val eventTime = target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                val decoderCounters = argument as DecoderCounters
                val targetListener = listener as com.google.android.exoplayer2.analytics.AnalyticsListener
                targetListener.onVideoDisabled(eventTime, decoderCounters)
                targetListener.onDecoderDisabled(eventTime, 2, decoderCounters)
            }
        }
    }

    override fun onShowCompleted(codeType: ShowAdsListener.CodeType) {
        // Both casts run before the code is checked, so wrong field types throw even for codes
        // that change nothing.
        val loadFailed = target as Function0<Unit>
        val viewLoading = argument as View
        // FAIL runs loadFailed before hiding the loading view. Codes other than FAIL and COMPLETED
        // leave its visibility as it was.
        if (codeType == ShowAdsListener.CodeType.FAIL) {
            loadFailed.invoke()
            viewLoading.visibility = View.GONE
        } else if (codeType == ShowAdsListener.CodeType.COMPLETED) viewLoading.visibility = View.GONE
        LogUtil.m("ads applovin nt home: ${codeType.name}")
    }

    /**
     * Returns whatever ooooooo builds from the Deferred target, the argument and the completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return ooooooo(target as Deferred<*>, argument, completer)
    }
}
