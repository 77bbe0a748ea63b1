/*
 * A Runnable that performs one of five deferred actions, chosen by kind, on a target with one
 * argument. Most kinds forward to a helper on the target's class. Kind 3 starts the ad loader of
 * an AdsMediaSource. The default kind adds a provider to a LazyProviderSet.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadHelper;

import app.vellatec.ringtone.maker.ui.formatconverter.fragment.FormatConverterFragment;

import com.arthenica.mobileffmpeg.Statistics;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.firebase.inject.Provider;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        Object arg = this.argument;
        switch (kind) {
            case 0:
                DownloadHelper.oOooooo((DownloadHelper)obj, (DownloadHelper.Callback) arg);
                return;
            case 1:
                // Passes the encoder's Statistics to the fragment so it can update its save
                // progress.
                FormatConverterFragment.updateSaveProgress((FormatConverterFragment)obj, (Statistics) arg);
                return;
            case 2:
                com.applovin.impl.tb.OOooooo((com.applovin.impl.tb)obj, (com.applovin.impl.sdk.ad.b_2)arg);
                return;
            case 3:
                AdsMediaSource adsMediaSource = (AdsMediaSource)obj;
                AdsMediaSource.b_2 listener = (AdsMediaSource.b_2)arg;
                // Hands the ad loader the media source itself, three of its fields and the given
                // listener, in the order start expects.
                adsMediaSource.ooOOooo.start(adsMediaSource, adsMediaSource.oOOOooo, adsMediaSource.OOOOooo, adsMediaSource.OoOOooo, listener);
                return;
            default:
                LazyProviderSet providerSet = (LazyProviderSet)obj;
                Provider provider = (Provider) arg;
                // The null check and the add run under the set's own monitor, so no other block
                // synchronized on the same set can swap values in between.
                synchronized (providerSet) {
                    // Until the values are resolved, keep the provider for later.
                    if (providerSet.values == null) {
                        providerSet.providers.add(provider);
                    } else {
                        // Once values exist, the provider is resolved at once with get() and only
                        // its result is kept.
                        providerSet.values.add(provider.get());
                    }
                }
                return;
        }
    }

    public DispatchRunnable2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }
}
