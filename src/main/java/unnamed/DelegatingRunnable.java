/*
 * Runs one of two deferred calls on three stored objects. Action id 0 passes a transition
 * implementation, a view and a rect to a static fragment helper. Any nonzero id builds a media
 * period list from the stored builder and hands it, together with a period id, to an object held
 * by the first field.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.collect.ImmutableList;

public final class DelegatingRunnable implements Runnable {

    public final int actionId;

    public final Object first;

    public final Object second;

    public final Object third;

    public DelegatingRunnable(Object first, Object second, int actionId, Object third) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        if (this.actionId != 0) {
            com.google.android.exoplayer2.b_2 queueHolder = (com.google.android.exoplayer2.b_2) this.first;
            // build() is called only when the runnable runs, so items added to the builder before
            // then are included.
            queueHolder.oOooooo.updateMediaPeriodQueueInfo(((ImmutableList.Builder) this.second).build(), (MediaSource.MediaPeriodId) this.third);
            return;
        }
        DefaultSpecialEffectsController.ooOoooo((FragmentTransitionImpl) this.first, (View) this.second, (Rect) this.third);
    }
}
