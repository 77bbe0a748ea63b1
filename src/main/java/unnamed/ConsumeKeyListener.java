package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes every key while the app-open loading dialog is up, so nothing acts behind the ad.
 */
public final class ConsumeKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
