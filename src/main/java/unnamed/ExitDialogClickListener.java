/*
 * Click handler that cancels the exit-ad dialog, if one exists, and then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.vellatec.ringtone.maker.ads.exitapp.ExitAdDialog;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final ExitAdDialog dialog;

    public final Activity activity;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog.dialog;
        // The dialog field may be null; the activity is finished in either case.
        if (dialog != null) {
            dialog.cancel();
        }
        this.activity.finish();
    }

    public ExitDialogClickListener(ExitAdDialog exitAdDialog, Activity activity) {
        this.dialog = exitAdDialog;
        this.activity = activity;
    }
}
