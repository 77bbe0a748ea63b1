/*
 * Adapts one stored target to several callback interfaces, so a single object can serve as a
 * media3 or exoplayer2 listener event, an ad-completion listener or a mapping function. Each
 * method casts the target to the type it needs. The caller must therefore pair the target's type
 * with the interface being called and with adapterType.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet

import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl

import kotlin.jvm.functions.Function0

// Serves as listener event, ad callback or mapping function, chosen by [adapterType].
class CallbackAdapter3(private val target: Any, val adapterType: Int) : ListenerSet.Event<Any?>, ShowAdsListener, Function<Any?, Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?> {
    /**
     * adapterType 0 calls the media3 helper. Every other value takes the exoplayer2 branch, so a
     * target that is not the matching State type throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        when(adapterType) {
            0 -> SimpleBasePlayer.OoOoOOo(target as SimpleBasePlayer.State, listener as Player.Listener)
            else -> (listener as com.google.android.exoplayer2.Player.Listener).onShuffleModeEnabledChanged((target as com.google.android.exoplayer2.SimpleBasePlayer.State).shuffleModeEnabled)
        }
    }

    /**
     * Ignores both the completion type and adapterType. The target must be a no-argument function,
     * and it runs once per call.
     */
    override fun onShowCompleted(type: ShowAdsListener.CodeType?) {
        (target as Function0<Unit>).invoke()
    }

    /**
     * Only adapterType 2 takes the b_2 path. Any other value, including 0 and 1, casts the target
     * to AppLovinNativeAdImpl.
     */
    override fun apply(t: Any?): Any {
        return when(adapterType) {
            2 -> com.applovin.impl.sdk.ad.b_2.OoOoOoo(target as com.applovin.impl.sdk.ad.b_2, t as com.applovin.impl.tl)
            else -> AppLovinNativeAdImpl.Ooooooo(target as AppLovinNativeAdImpl, t as com.applovin.impl.tl)
        }
    }

}
