/*
 * A deferred runnable whose kind selects one of three jobs over three untyped slots. The jobs are
 * an applovin helper call, an audio input-format notification, or completing a settable future
 * from a finished input future through an async function. The slots mean different things for each
 * kind, so callers must pass them in the order the chosen branch casts them.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class DispatchTask implements Runnable {
    public final Object owner;
    public final Object value;
    public final Object extra;
    public final int kind;

    public DispatchTask(final Object owner, final Object value, final int kind, final Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.applovin.impl.sdk.l.Ooooooo((com.applovin.impl.sdk.l) this.owner, (com.applovin.impl.sdk.ad.b_2) this.value, (Context) this.extra);
                return;
            }
            case 1: {
                final AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher)this.owner;
                final Format format = (Format)this.value;
                final DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation)this.extra;
                // The listener is read once, and then both overloads of onAudioInputFormatChanged
                // are called: first the format-only form, then the form that also carries the
                // reuse evaluation.
                final AudioRendererEventListener listener = eventDispatcher.Ooooooo;
                Util.castNonNull(listener).onAudioInputFormatChanged(format);
                Util.castNonNull(listener).onAudioInputFormatChanged(format, decoderReuseEvaluation);
                return;
            }
            default: {
                // Feeds the finished input future through the async function into the output future.
                final ListenableFuture input = (ListenableFuture) this.owner;
                final SettableFuture output = (SettableFuture) this.value;
                final AsyncFunction asyncFunction = (AsyncFunction) this.extra;
                final Object done;
                try {
                    // If the input is not yet done, getDone throws IllegalStateException, which
                    // the RuntimeException branch turns into a failed output.
                    done = Futures.getDone(input);
                } catch (CancellationException e) {
                    // Cancellation of the input becomes cancellation of the output, without
                    // interrupting it.
                    output.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    final Throwable cause = e.getCause();
                    // The underlying cause is preferred; the ExecutionException itself is used
                    // only when it has no cause.
                    output.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error e) {
                    output.setException(e);
                    return;
                }
                try {
                    // The output then follows the future returned by the function. A throw from
                    // apply, or from setFuture on a null result, fails the output instead of
                    // escaping run.
                    output.setFuture(asyncFunction.apply(done));
                } catch (Throwable t) {
                    output.setException(t);
                }
                return;
            }
        }
    }
}
