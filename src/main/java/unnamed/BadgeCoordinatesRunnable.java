/*
 * Wraps one call to BadgeDrawable.updateBadgeCoordinates as a Runnable. The badge, anchor view and
 * container frame are captured at construction, so whatever runs the Runnable repeats that exact
 * update.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeCoordinatesRunnable implements Runnable
{
    public final BadgeDrawable badge;
    public final View anchor;
    public final FrameLayout container;
    
    @Override
    public final void run() {
        this.badge.updateBadgeCoordinates(this.anchor, this.container);
    }
    
    public BadgeCoordinatesRunnable(final BadgeDrawable badge, final View anchor, final FrameLayout container) {
        this.badge = badge;
        this.anchor = anchor;
        this.container = container;
    }
}
