/*
 * Holds one playback position so it can be posted to another thread and later delivered to the
 * audio listener of an event dispatcher.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;

/** Positions advanced runnable. */
public final class AudioPositionRunnable implements Runnable {

  public final AudioRendererEventListener.EventDispatcher dispatcher;
  public final long positionUs;

  public AudioPositionRunnable(AudioRendererEventListener.EventDispatcher dispatcher, long positionUs) {
    this.dispatcher = dispatcher;
    this.positionUs = positionUs;
  }

  @Override
  public void run() {
    // castNonNull only narrows the type and does no check, so a null listener field fails here
    // with NullPointerException.
    Util.castNonNull(dispatcher.Ooooooo).onAudioPositionAdvancing(positionUs);
  }
}
