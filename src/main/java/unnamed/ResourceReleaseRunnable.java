/*
 * Runnable that acts on one target chosen by kind. Kinds 0 and 1 pass the target to a static
 * method of the matching class, and any other kind destroys it as a WebView.
 */
package unnamed;

import android.webkit.WebView;

public final class ResourceReleaseRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ((WebView)this.target).destroy();
                return;
            }
            case 0: {
                com.applovin.impl.j2.ooooooo((com.applovin.impl.j2)this.target);
                return;
            }
            case 1: {
                com.applovin.impl.pb.ooooooo((com.applovin.impl.sdk.j)this.target);
                return;
            }
        }
    }
    
    /**
     * Takes target before kind, so a swapped call still compiles but picks the wrong action.
     */
    public ResourceReleaseRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
