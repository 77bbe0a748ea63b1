/*
 * Sends a view click to one of two activities, choosing the handler by the kind fixed at
 * construction. Kind 0 calls subscribeMonth on a PurchaseActivity, and any other kind calls
 * onBackClicked on an IntroActivity.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.vellatec.ringtone.maker.purchase.PurchaseActivity;

import com.ralveza.intro.intro.IntroActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AppCompatActivity appCompatActivity = this.activity;
        // If the activity is the wrong type for the kind, the cast throws ClassCastException when
        // the click happens, not when the listener is built.
        switch (i) {
            case 0:
                ((PurchaseActivity) appCompatActivity).subscribeMonth(view);
                return;
            default:
                ((IntroActivity) appCompatActivity).onBackClicked(view);
                return;
        }
    }
}
