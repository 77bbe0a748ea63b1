/*
 * Runnable that defers a single call chosen by kind, casting first and second to the types that
 * call expects. Kinds 0 through 5 pass the pair to static helpers. Any other kind, including
 * negative ones, pushes a ConfigUpdate into a producer channel.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.applovin.impl.wq
import com.google.firebase.remoteconfig.ConfigUpdate
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class DispatchRunnable3(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AudioRendererEventListener.EventDispatcher.OoOoooo(first as AudioRendererEventListener.EventDispatcher, second as DecoderCounters)
            1 -> VideoRendererEventListener.EventDispatcher.oooOooo(first as VideoRendererEventListener.EventDispatcher, second as DecoderCounters)
            2 -> com.applovin.impl.br.ooooooo(first as com.applovin.impl.br, second as WeakReference<*>)
            3 -> com.applovin.impl.mediation.g.OOoOooo(first as com.applovin.impl.mediation.g, second as Activity)
            4 -> com.applovin.impl.re.ooooooo(first as com.applovin.impl.re, second as Context)
            5 -> wq.a_2.OOOoooo(first as wq.a_2, second as com.applovin.impl.xq)
            else -> {
                // trySendBlocking blocks the running thread until the channel takes the update or
                // the send fails. Its result is not checked.
                val channel = first as ProducerScope<Any?>
                val configUpdate = second as ConfigUpdate
                channel.trySendBlocking(configUpdate)
            }
        }
    }
}
