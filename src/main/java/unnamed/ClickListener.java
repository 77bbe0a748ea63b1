/*
 * One click listener that serves three unrelated click targets, choosing by the kind given at
 * construction. Kind 0 hands the click to the purchase dialog's handler, kind 1 to the handler on
 * the a_2 target, and any other kind toggles password masking on a PasswordToggleDelegate's text
 * field. The target's type must match its kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.vellatec.ringtone.maker.purchase.dialog.PurchaseDialog;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                PurchaseDialog.onViewClicked((PurchaseDialog)obj, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.OOooooo((com.applovin.impl.mediation.debugger.ui.testmode.a_2)obj, view);
                return;
            default:
                // Toggles password masking and keeps the cursor where it was.
                PasswordToggleDelegate delegate = (PasswordToggleDelegate)obj;
                TextView textView = delegate.editText;
                if (textView != null) {
                    // Read before the transformation changes, so the old cursor position can be
                    // put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.editText;
                    // Only a PasswordTransformationMethod counts as masked; null or any other
                    // transformation is treated as visible, so the next click masks it.
                    boolean masked = textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (masked) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the text has no selection, and that value is
                    // skipped instead of being passed to setSelection.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // Runs after the toggle so the icon reflects the new masking state.
                    delegate.refreshIconState();
                    return;
                }
                return;
        }
    }

    /**
     * The target comes first and the kind second, unlike the field order.
     */
    public ClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
