/*
 * MediaPlayer error listener that passes each error on to the listener held in the FullAdWidget's
 * ooOOooo field.
 */
package unnamed;

import android.media.MediaPlayer;

import com.vungle.warren.ui.view.FullAdWidget;

public final class FullAdWidgetErrorForwarder implements MediaPlayer.OnErrorListener {

    public final FullAdWidget widget;

    public FullAdWidgetErrorForwarder(FullAdWidget fullAdWidget) {
        this.widget = fullAdWidget;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The field is read at error time, not in the constructor, so a listener that is set or
        // replaced later is still used.
        MediaPlayer.OnErrorListener onErrorListener = this.widget.ooOOooo;
        if (onErrorListener != null) {
            return onErrorListener.onError(mediaPlayer, what, extra);
        }
        // With no listener the error counts as unhandled, and MediaPlayer then calls its
        // completion listener.
        return false;
    }
}
