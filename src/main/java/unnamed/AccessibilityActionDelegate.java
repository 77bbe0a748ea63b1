/*
 * Adds one custom-labelled accessibility action, with its label from a string resource, to a
 * view's node info every time that node is initialized.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityActionDelegate extends AccessibilityDelegateCompat {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public AccessibilityActionDelegate(Context context, int i) {
        // 16 is the click action id
        this.action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(i));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The base call fills in the standard node data first, so the action is added on top of it
        // rather than overwritten.
        accessibilityNodeInfoCompat.addAction(this.action);
    }
}
