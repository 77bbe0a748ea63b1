/*
 * Captures an owner, a view, its frame container, a view tree observer and a layout listener. When
 * run, it passes all five to one static routine on the owner's class, so that work can be posted
 * and executed later.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class LayoutListenerRunnable implements Runnable {
    public final com.applovin.impl.y4 owner;
    public final View view;
    public final FrameLayout container;
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * The listener arrives typed as LayoutListener and is stored as OnGlobalLayoutListener, so it
     * must implement that interface.
     */
    public LayoutListenerRunnable(com.applovin.impl.y4 owner, View view, FrameLayout container, ViewTreeObserver observer, LayoutListener listener) {
        this.owner = owner;
        this.view = view;
        this.container = container;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.applovin.impl.y4.ooOoooo(this.owner, this.view, this.container, this.observer, this.listener);
    }
}
