/*
 * Bridges two callback interfaces to static handlers: each override casts the three constructor
 * values to the types its target expects and passes them on with the callback's own arguments, so
 * the values supplied must match the interface actually invoked.
 */
package unnamed

import com.applovin.impl.hc
import com.applovin.impl.nc
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.ud
import com.arthenica.mobileffmpeg.ExecuteCallback
import kotlin.jvm.internal.Ref
import galrovan.mix.MultipleMixAudioView

class AudioCallbackAdapter(
    val handler: Any?,
    val callback: Any?,
    val tokenManager: Any?
) : hc.a_2, ExecuteCallback {

    override fun apply(executionId: Long, returnCode: Int) {
        // Forwards the execution id and return code with the stored view and counter.
        MultipleMixAudioView.notifySaveFileDone(
            handler as String,
            callback as MultipleMixAudioView,
            tokenManager as Ref.LongRef,
            executionId,
            returnCode
        )
    }

    override fun a(result: Any?) {
        r0.ooOOOoo(
            handler as s0.a_2?,
            callback as nc?,
            tokenManager as ud?,
            result as s0?
        )
    }
}
