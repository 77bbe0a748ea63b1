/*
 * Accessibility delegate that makes the host view report the content description of its
 * BadgeDrawable.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BadgeDrawable badgeDrawable;

    public BadgeAccessibilityDelegate(BadgeDrawable drawable) {
        this.badgeDrawable = drawable;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The base call fills in the node first, so the badge's description replaces any content
        // description that call set.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(badgeDrawable.getContentDescription());
    }
}
