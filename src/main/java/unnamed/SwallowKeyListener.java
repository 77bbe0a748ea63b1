package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows every key while the splash app-open loading dialog is up.
 */
public final class SwallowKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
