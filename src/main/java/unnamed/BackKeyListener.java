package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows Back on a non-cancelable dialog, so only its own buttons close it.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
