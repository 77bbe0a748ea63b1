/*
 * Forwards touch events from a view to the widget's current OnViewTouchListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vungle.warren.ui.view.FullAdWidget;
import com.vungle.warren.ui.view.OnViewTouchListener;

public final class FullAdTouchListener implements View.OnTouchListener {
    public final FullAdWidget widget;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OnViewTouchListener touchListener = this.widget.oOoOooo;
        // The listener is read on every touch, so one set later takes effect. With none set, false
        // leaves the event unconsumed.
        if (touchListener != null) {
            return touchListener.onTouch(motionEvent);
        }
        return false;
    }

    public FullAdTouchListener(FullAdWidget widget) {
        this.widget = widget;
    }
}
