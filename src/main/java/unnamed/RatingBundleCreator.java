/*
 * Implements several unrelated single-method callbacks in one class, and kind changes the
 * behaviour only for the debug view and for the exoplayer2 rating creator. Most of the methods
 * forward to a static method elsewhere. fromBundle_2 rebuilds a rating from a Bundle: kind 5 gives
 * a HeartRating and any other kind gives a StarRating, each after the stored rating type is
 * checked.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceView;

import androidx.arch.core.util.Function;
import androidx.media3.common.Bundleable;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.ThumbRating;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import com.applovin.impl.o2;
import com.applovin.impl.oo;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.util.Assertions;

public final class RatingBundleCreator implements DebugViewProvider, Bundleable.Creator, DrmSessionManager.DrmSessionReference, o2.a_2, Function, com.google.android.exoplayer2.Bundleable.Creator, com.google.android.exoplayer2.util.DebugViewProvider {
    public final int kind;

    public RatingBundleCreator(int i) {
        this.kind = i;
    }

    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.Ooooooo();
    }

    @Override // com.applovin.impl.o2.a_2
    public final o2 a(Bundle bundle) {
        return oo.ooooooo(bundle);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.OOooOoo((com.applovin.impl.tl) obj);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return ThumbRating.Ooooooo(bundle);
    }

    @Override // androidx.media3.common.DebugViewProvider
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        switch (this.kind) {
            case 0:
                // Only kind 0 supplies a surface, and every other kind returns null.
                return DebugViewProvider.ooooooo(i, i2);
            default:
                return null;
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final com.google.android.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 5:
                // The stored type must be 0. A missing key reads as -1, and checkArgument then
                // throws IllegalArgumentException.
                int i3 = bundle.getInt(Rating.ooooooo, -1);
                Assertions.checkArgument(i3 == 0);
                // The rated flag decides between a rated and an unrated HeartRating, and the heart
                // flag is read only for a rated one.
                return bundle.getBoolean(HeartRating.OOooooo, false) ? new HeartRating(bundle.getBoolean(HeartRating.ooOoooo, false)) : new HeartRating();
            default:
                int i = bundle.getInt(Rating.ooooooo, -1);
                Assertions.checkArgument(i == 2);
                // A missing max-stars key defaults to 5. A missing rating defaults to -1, which
                // builds an unrated rating. For example, max 5 with 3.5 stored gives StarRating(5,
                // 3.5f).
                int i2 = bundle.getInt(StarRating.OOooooo, 5);
                float f = bundle.getFloat(StarRating.ooOoooo, -1.0f);
                if (f == -1.0f) {
                    return new StarRating(i2);
                } else {
                    return new StarRating(i2, f);
                }
        }
    }
}
