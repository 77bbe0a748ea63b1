/*
 * Runnable that performs one action, chosen by kind, on a single stored target that is cast to the
 * type the action expects. Kinds outside 0 to 4 go to SearchView.OOooooo.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.material.search.SearchView;

import java.util.Map;
import java.util.zip.ZipInputStream;

public final class MultiTaskRunnable2 implements Runnable
{
    public final int kind;
    public final Object target;
    
    @Override
    public final void run() {
        switch (this.kind) {
            default:
                SearchView.OOooooo((SearchView)this.target);
                return;
            case 0: {
                AppCompatDelegate.Ooooooo((Context)this.target);
                return;
            }
            case 1: {
                LottieCompositionFactory.oooOooo((ZipInputStream)this.target);
                return;
            }
            case 2: {
                com.applovin.impl.sdk.network.b_2.oOooooo((com.applovin.impl.sdk.network.b_2)this.target);
                return;
            }
            case 3: {
                // Reaches the enclosing RequirementsWatcher through the inner object's outer
                // reference, and calls ooooooo only while its oOOoooo field is non-null.
                final RequirementsWatcher watcher = ((RequirementsWatcher.a_2)this.target).this$0;
                if (watcher.oOOoooo != null) {
                    watcher.ooooooo();
                }
                return;
            }
            case 4: {
                final com.google.android.exoplayer2.source.a_2 source = (com.google.android.exoplayer2.source.a_2)this.target;
                final Map<String, String> headers = com.google.android.exoplayer2.source.a_2.oOOooOo;
                source.ooOoooo();
                return;
            }
        }
    }
    
    /**
     * The constructor takes target first and kind second, the opposite of the field order.
     */
    public MultiTaskRunnable2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
