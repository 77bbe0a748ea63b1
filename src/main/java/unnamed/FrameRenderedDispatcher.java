/*
 * Platform MediaCodec frame-rendered listener that routes each callback to one of two adapter
 * types, chosen by kind, and carries the target adapter and its listener. Kind 0 goes to a static
 * helper on media3's SynchronousMediaCodecAdapter together with the raw codec. Any other kind uses
 * the ExoPlayer2 asynchronous adapter.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;

public final class FrameRenderedDispatcher implements MediaCodec.OnFrameRenderedListener {
	public final int kind;
	public final Object target;
	public final Object listener;

	@Override
	public final void onFrameRendered(MediaCodec mediaCodec, long value, long value2) {
		switch (this.kind) {
			default:
				final AsynchronousMediaCodecAdapter adapter = (AsynchronousMediaCodecAdapter) target;
				final com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.OnFrameRenderedListener frameListener = (com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.OnFrameRenderedListener) this.listener;
				// getClass() throws NullPointerException for a null target before the listener
				// runs. The listener receives the adapter in place of the MediaCodec, and the
				// presentation time and render time are passed through unchanged.
				adapter.getClass();
				frameListener.onFrameRendered(adapter, value, value2);
				return;

			case 0:
				SynchronousMediaCodecAdapter.ooooooo((SynchronousMediaCodecAdapter) target, (MediaCodecAdapter.OnFrameRenderedListener) listener, mediaCodec, value, value2);
				return;
		}
	}

	public FrameRenderedDispatcher(int some, Object object, Object listener) {
		this.kind = some;
		this.target = object;
		this.listener = listener;
	}
}
