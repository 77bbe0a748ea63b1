/*
 * Forwards every click, whichever view was clicked, to the select callback of the listener given
 * at construction.
 */
package unnamed;

import android.view.View;

import com.well.designsystem.view.toolbar.OnToolbarSelectListener;
import com.well.designsystem.view.toolbar.WellToolbar;

public final class ToolbarSelectClickListener implements View.OnClickListener {
    /**
     * Not checked for null; a null listener fails on the first click.
     */
    public final OnToolbarSelectListener listener;

    @Override
    public final void onClick(View view) {
        OnToolbarSelectListener selectListener = this.listener;
        int defaultState = WellToolbar.DEFAULT_STATE;
        selectListener.onSelectClick();
    }

    public ToolbarSelectClickListener(OnToolbarSelectListener listener) {
        this.listener = listener;
    }
}
