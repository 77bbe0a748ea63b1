/*
 * A linear layout manager that never reverses its layout and makes smooth scrolls with
 * ScaledSmoothScroller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context, int i) {
        // false is reverseLayout, so items are laid out in normal order.
        super(context, i, false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // A new scroller is made for each request, and its target is set before startSmoothScroll
        // so it knows where to stop.
        ScaledSmoothScroller scaledSmoothScroller = new ScaledSmoothScroller(recyclerView.getContext());
        scaledSmoothScroller.setTargetPosition(i);
        startSmoothScroll(scaledSmoothScroller);
    }
}
