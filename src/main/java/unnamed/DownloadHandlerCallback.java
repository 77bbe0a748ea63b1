/*
 * Handles messages for a DownloadHelper.d state holder. Message 0 runs a static DownloadHelper
 * step; if that throws ExoPlaybackException, the error is wrapped in an IOException and sent back
 * as message 1. Message 1 sets the state's flag, sends message 3 on another handler, and posts the
 * error in a TypedRunnable to a handler held by the helper. Once the flag is set, every message
 * returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class DownloadHandlerCallback implements Handler.Callback{

        @Override
        public final boolean handleMessage(Message msg) {
            if (downloadHelperState.OooOooo) {
                return false;
            }
            if (msg.what == 0) {
                try {
                    DownloadHelper.ooooooo(downloadHelperState.Ooooooo);
                } catch (ExoPlaybackException e) {
                    IOException ioException = new IOException(e);
                    downloadHelperState
                            .ooOoooo
                            .obtainMessage(1, ioException)
                            .sendToTarget();
                }
                return true;
            } else if (msg.what == 1) {
                if (!downloadHelperState.OooOooo) {
                    downloadHelperState.OooOooo = true;
                    downloadHelperState.oOOoooo.sendEmptyMessage(3);
                }
                IOException error = (IOException) Util.castNonNull(msg.obj);
                // checkNotNull throws if that handler field is null, rather than silently dropping
                // the error.
                Assertions.checkNotNull(downloadHelperState.Ooooooo.OoOoooo)
                        .post(new TypedRunnable(6, downloadHelperState.Ooooooo, error));
                return true;
            }
            return false;
        }

        public final DownloadHelper.d downloadHelperState;

        public DownloadHandlerCallback(DownloadHelper.d downloadHelperState) {
            this.downloadHelperState = downloadHelperState;
        }
    }
