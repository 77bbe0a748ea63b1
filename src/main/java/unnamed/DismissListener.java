/*
 * Relays a dialog dismissal to the owning BaseAlertDialog's onDismissDialog, whichever
 * DialogInterface fired it.
 */
package unnamed;

import android.content.DialogInterface;

import com.well.designsystem.view.dialog.BaseAlertDialog;

public final class DismissListener implements DialogInterface.OnDismissListener
{
    /**
     * The dialog notified on dismissal, set once in the constructor.
     */
    public final BaseAlertDialog dialog;
    
    public DismissListener(final BaseAlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.dialog.onDismissDialog();
    }
}
